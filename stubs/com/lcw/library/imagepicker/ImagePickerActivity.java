// Stand-in for lcw ImagePicker (com.lcw.library.imagepicker): lists the device's images/videos (MediaStore and the public Pictures, DCIM and Movies folders) and returns the ticked paths in the extra "selectItems".
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ImagePickerActivity extends Activity {
    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif"};
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".mkv", ".mov", ".avi", ".webm"};
    private final ImagePicker config = ImagePicker.getInstance();
    private final List<String> files = new ArrayList<>();
    private final Set<String> selected = new LinkedHashSet<>();
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Set<String> found = new LinkedHashSet<>();
        if (config.showImage) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, found);
        if (config.showVideo) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, found);
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES}) {
            scan(Environment.getExternalStoragePublicDirectory(dir), found);
        }
        files.addAll(found);
        if (config.imagePaths != null) selected.addAll(config.imagePaths);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextSize(18);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(selected)));
                finish();
            }
        });
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);
        final ListView list = new ListView(this);
        final FileAdapter adapter = new FileAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(files.get(position));
                adapter.notifyDataSetChanged();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void query(Uri uri, Set<String> out) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) return;
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (path != null && accepted(path)) out.add(path);
        }
        cursor.close();
    }

    private void scan(File dir, Set<String> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File file : children) {
            if (file.isDirectory()) {
                scan(file, out);
            } else if (accepted(file.getPath())) {
                out.add(file.getPath());
            }
        }
    }

    private static boolean endsWith(String path, String[] types) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String type : types) if (lower.endsWith(type)) return true;
        return false;
    }

    private boolean accepted(String path) {
        if (config.filterGif && path.toLowerCase(Locale.ROOT).endsWith(".gif")) return false;
        return (config.showImage && endsWith(path, IMAGE_TYPES)) || (config.showVideo && endsWith(path, VIDEO_TYPES));
    }

    private void toggle(String path) {
        if (!selected.remove(path)) {
            boolean video = endsWith(path, VIDEO_TYPES);
            for (String other : selected) {
                if (config.singleType && endsWith(other, VIDEO_TYPES) != video) return;
            }
            if (selected.size() >= config.maxCount - config.selectedNum) return;
            selected.add(path);
        }
        updateDone();
    }

    private void updateDone() {
        done.setText("确定(" + selected.size() + "/" + (config.maxCount - config.selectedNum) + ")");
    }

    private class FileAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(ImagePickerActivity.this);
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                row.addView(new ImageView(ImagePickerActivity.this), new LinearLayout.LayoutParams(size, size));
                row.addView(new TextView(ImagePickerActivity.this));
            }
            String path = files.get(position);
            if (config.imageLoader != null) config.imageLoader.loadImage((ImageView) row.getChildAt(0), path);
            ((TextView) row.getChildAt(1)).setText(new File(path).getName());
            row.setBackgroundColor(selected.contains(path) ? 0x332196f3 : Color.TRANSPARENT);
            return row;
        }
    }
}
