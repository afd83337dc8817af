// Stand-in for the RFID reader SDK, which no registry serves: told of each tag the reader reports.
package rfidevent;

import rfidmsg.TagInfo;

public interface TagListener {
    void onTag(String readerName, TagInfo tagInfo);
}
