/*
 * Holds one video's title, cover bitmap and duration text for display; all three are fixed at
 * construction and read back unchecked, so a null cover is kept as null.
 */
package adapter;

import android.graphics.Bitmap;

public class Video {
    private final String title;
    private final Bitmap cover;
    private final String duration;

    public Video(String title, Bitmap cover, String duration) {
        this.title = title;
        this.cover = cover;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getCover() {
        return cover;
    }

    public String getDuration() {
        return duration;
    }
}
