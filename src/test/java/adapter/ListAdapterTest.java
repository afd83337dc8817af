/*
 * Robolectric tests for the song and video list adapters; each checks row texts through a shared
 * ListView. The texts helper joins the text views of a row by id, in the order given. The song
 * test builds a row and then passes it back as the convertView for reuse. The video test measures
 * and lays out the list so that the ListView creates its rows itself.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.pospal.www.mo.Song;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {
    private final ListView listView = new ListView(RuntimeEnvironment.getApplication());

    /**
     * The texts are joined with spaces, and trim drops the trailing one; for example, "Blue",
     * "Ann" and "03:05" give "Blue Ann 03:05".
     */
    private static String texts(View row, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(((TextView) row.findViewById(id)).getText()).append(' ');
        }
        return texts.toString().trim();
    }

    @Test
    public void songRowsShowTitleSingerAndDurationAndRecycle() {
        // 185000 ms is 185 s, or three minutes and five seconds, which gives "03:05"; 59000 gives
        // "00:59".
        SongListAdapter adapter = new SongListAdapter(Arrays.asList(new Song("Blue", "Ann", 185_000), new Song("Red", "Bo", 59_000)));
        View row = adapter.getView(0, null, listView);
        assertEquals("Blue Ann 03:05", texts(row, R.id.tv_song_name, R.id.tv_song_author, R.id.tv_song_duration));
        // A row passed as convertView must come back as the same object, rebound to the second
        // song.
        assertSame(row, adapter.getView(1, row, listView));
        assertEquals("Red Bo 00:59", texts(row, R.id.tv_song_name, R.id.tv_song_author, R.id.tv_song_duration));
    }

    @Test
    public void aListViewShowsAVideoRowForEachItem() {
        Bitmap cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The second video has a null cover, and only its texts are checked.
        listView.setAdapter(new VideoListAdapter(Arrays.asList(new Video("Intro", cover, "01:30"), new Video("Tour", null, "12:00"))));
        // Exact sizes of 480 by 800 followed by layout make the ListView create its children; both
        // rows fit, so two children exist.
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 800);
        assertEquals(2, listView.getChildCount());
        assertEquals("Intro 01:30", texts(listView.getChildAt(0), R.id.tv_vid_name, R.id.tv_vid_duration));
        assertEquals("Tour 12:00", texts(listView.getChildAt(1), R.id.tv_vid_name, R.id.tv_vid_duration));
        // The cover ImageView must hold a BitmapDrawable that wraps the very bitmap given, which
        // is checked by identity.
        assertSame(cover, ((BitmapDrawable) ((ImageView) listView.getChildAt(0).findViewById(R.id.iv_vid_cover)).getDrawable()).getBitmap());
    }
}
