/*
 * Backs a list widget with Video rows the same way. getCount and getItem read the constructor's
 * list, and getView binds a recycled or newly inflated row to the video's title, cover bitmap and
 * duration; the row's child views are cached in a holder stored as its tag.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseAdapter {
    private List<Video> videos = new ArrayList<>();

    public VideoListAdapter(List<Video> videos) {
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Video getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return videos.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder videoViewHolder;
        // convertView is null only when no row can be reused. In that case the layout is inflated
        // without attaching to parent, and its holder is saved as the tag for later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_video, parent, false);
            videoViewHolder = new VideoViewHolder(convertView);
            convertView.setTag(videoViewHolder);
        } else {
            videoViewHolder = (VideoViewHolder) convertView.getTag();
        }

        Video video = videos.get(position);
        videoViewHolder.titleView.setText(video.getTitle());
        // The cover is set on every bind, so a reused row shows this video's bitmap rather than
        // the one from its previous position.
        videoViewHolder.coverView.setImageBitmap(video.getCover());
        videoViewHolder.durationView.setText(video.getDuration());

        return convertView;
    }

    private class VideoViewHolder {
        public ImageView coverView;
        public TextView titleView;
        public TextView durationView;

        public VideoViewHolder(View view) {
            coverView = view.findViewById(R.id.iv_vid_cover);
            titleView = view.findViewById(R.id.tv_vid_name);
            durationView = view.findViewById(R.id.tv_vid_duration);
        }
    }
}
