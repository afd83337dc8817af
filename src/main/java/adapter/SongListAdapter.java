/*
 * Backs a list widget with Song rows. getCount and getItem read the list handed to the
 * constructor. getView reuses a recycled row when one is offered, caching its child views in a
 * holder kept as the row's tag, and fills the row with the song's title, singer and formatted
 * duration.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pospal.www.mo.Song;
import cn.pospal.www.pospal_pos_android_new.activity.setting.MainAD;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;

import java.util.ArrayList;
import java.util.List;

public class SongListAdapter extends BaseAdapter {
    private List<Song> songs = new ArrayList<>(); // 存放歌曲数据

    public SongListAdapter(List<Song> songs) {
        // The argument replaces the empty default list and is kept by reference, not copied; a
        // null argument makes getCount throw NullPointerException.
        this.songs = songs;
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public Song getItem(int position) {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the song's int hashCode widened to long.
        return songs.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SongViewHolder songViewHolder;
        // With no row to recycle, a new one is inflated with attachToRoot false because the list
        // attaches it itself, and its holder is stored as the tag. A recycled row hands that
        // holder back, so findViewById runs once per row view, not once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_song, parent, false);
            songViewHolder = new SongViewHolder(convertView);
            convertView.setTag(songViewHolder);
        } else {
            songViewHolder = (SongViewHolder) convertView.getTag();
        }

        Song song = songs.get(position);
        songViewHolder.nameView.setText(song.getTitle());
        songViewHolder.artistView.setText(song.getSinger());
        songViewHolder.durationView.setText(MainAD.formatDuration(song.getDuration()));

        return convertView;
    }

    private class SongViewHolder {
        public TextView nameView;
        public TextView artistView;
        public TextView durationView;
        public ImageView checkView;

        public SongViewHolder(View view) {
            nameView = view.findViewById(R.id.tv_song_name);
            artistView = view.findViewById(R.id.tv_song_author);
            durationView = view.findViewById(R.id.tv_song_duration);
            checkView = view.findViewById(R.id.check_iv);
        }
    }
}
