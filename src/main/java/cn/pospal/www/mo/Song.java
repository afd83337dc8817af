/*
 * Immutable song entry holding a title, a singer and a duration in milliseconds; for example,
 * 185000 is three minutes and five seconds.
 */
package cn.pospal.www.mo;

public class Song {
    private final String title;
    private final String singer;
    private final long duration;

    // duration in milliseconds
    public Song(String title, String singer, long duration) {
        this.title = title;
        this.singer = singer;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getSinger() {
        return singer;
    }

    public long getDuration() {
        return duration;
    }
}
