// Stand-in for Matisse (not served by any registry here): only the members the app calls.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The picker screen: a grid of the device's images of the asked types (from the MediaStore and
 * the Pictures and DCIM folders, newest first). A tap selects or unselects an image (with one
 * image allowed, a tap replaces the choice); Apply ({@code android.R.id.button1}) returns the
 * chosen paths. The grid is {@code android.R.id.list}.
 */
public class MatisseActivity extends Activity {
    private final List<String> images = new ArrayList<>();
    /**
     * In this stub the selection lives only in this list and is lost when the activity is
     * re-created, unlike Matisse, which saves it in the instance state and restores it.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private SelectionSpec spec;
    private TextView applyView;
    private BaseAdapter adapter;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        images.addAll(findImages());

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int columns = spec.gridExpectedSize > 0 ? Math.max(1, screenWidth / spec.gridExpectedSize) : 3;
        cellSize = screenWidth / columns;
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("Images");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        applyView = new TextView(this);
        applyView.setId(android.R.id.button1);
        applyView.setOnClickListener(v -> apply());
        bar.addView(applyView);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(columns);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));
        TextView empty = new TextView(this);
        empty.setId(android.R.id.empty);
        empty.setText("No images");
        empty.setGravity(Gravity.CENTER);
        grid.setEmptyView(empty);
        FrameLayout body = new FrameLayout(this);
        body.addView(grid);
        body.addView(empty);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateApply();
    }

    private void toggle(String path) {
        if (!selected.remove(path)) {
            if (spec.maxSelectable == 1) {
                selected.clear();
            }
            if (selected.size() < spec.maxSelectable) {
                selected.add(path);
            }
        }
        adapter.notifyDataSetChanged();
        updateApply();
    }

    private void updateApply() {
        applyView.setText(selected.isEmpty() ? "Apply" : "Apply (" + selected.size() + ")");
        applyView.setEnabled(!selected.isEmpty());
    }

    private void apply() {
        if (selected.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        // Only the paths are returned in this stub; Matisse also puts the chosen content Uris into
        // the result under a separate extra.
        data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    private List<String> findImages() {
        Set<String> found = new LinkedHashSet<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && (accepted(cursor.getString(1)) || accepted(path)) && new File(path).isFile()) {
                    found.add(path);
                }
            }
        } catch (RuntimeException e) {
            // No MediaStore to ask: the folders below still count.
        }
        List<File> files = new ArrayList<>();
        // Scanning the Pictures and DCIM folders is this stub's own addition; Matisse lists images
        // through MediaStore queries only.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files, 2);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files, 2);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            found.add(file.getAbsolutePath());
        }
        return new ArrayList<>(found);
    }

    private void collect(File dir, List<File> out, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory() && depth > 0) {
                collect(child, out, depth - 1);
            } else if (child.isFile() && accepted(child.getName())) {
                out.add(child);
            }
        }
    }

    private boolean accepted(String mimeTypeOrPath) {
        Set<MimeType> types = spec.mimeTypeSet;
        for (MimeType type : types != null ? types : Arrays.asList(MimeType.values())) {
            if (type.matches(mimeTypeOrPath)) {
                return true;
            }
        }
        return false;
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView badge = new TextView(MatisseActivity.this);
                badge.setTextColor(Color.WHITE);
                badge.setBackgroundColor(Color.argb(0x99, 0x33, 0x99, 0xfe));
                badge.setGravity(Gravity.CENTER);
                cell.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = images.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            int resize = Math.max(1, Math.round(cellSize * spec.thumbnailScale));
            // With no engine set, this stub decodes a down-sampled bitmap itself, whereas Matisse
            // sets a Glide-based engine by default when its options are reset.
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, resize, null, image, Uri.fromFile(new File(path)));
            } else {
                image.setImageBitmap(thumbnail(path, resize));
            }
            TextView badge = (TextView) cell.getChildAt(1);
            int index = selected.indexOf(path);
            badge.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
            badge.setText(spec.countable ? String.valueOf(index + 1) : "\u2713");
            return cell;
        }

        private Bitmap thumbnail(String path, int size) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            return BitmapFactory.decodeFile(path, options);
        }
    }
}
