/*
 * Crops a picture to a centred square and, on confirm, writes that square to the cache directory.
 * onCreate decodes and crops once into clipped, which both the preview and save() use. If the
 * picture can't be read, the screen closes at once.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the centre square of the picture in the intent's Uri; "确定" saves it as a JPEG and returns
 * its file Uri as the result's data, "取消" returns nothing.
 */
public class ClipImageActivity extends AppCompatActivity {

    private Bitmap clipped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            // Example: a 400x300 picture gives side 300, and the square starts at x 50, y 0, so
            // the longer side loses equal margins.
            int side = Math.min(source.getWidth(), source.getHeight());
            clipped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        } catch (Exception e) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here means no listeners are set on a screen that is already closing.
            return;
        }
        ((ImageView) findViewById(R.id.iv_clip)).setImageBitmap(clipped);
        // Cancel sets no result, so the caller gets RESULT_CANCELED.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> save());
    }

    private void save() {
        // The timestamp in the name keeps each save from overwriting an earlier file.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            // If writing fails, the screen stays open so the user can confirm again.
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
