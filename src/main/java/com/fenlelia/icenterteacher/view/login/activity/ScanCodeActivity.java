/*
 * Returns the result of reading a picked image, and both success and failure finish with
 * RESULT_OK, so callers must tell them apart by result_type alone. A button opens the system
 * content picker. onActivityResult then opens the chosen image, turns its pixels into a luminance
 * source for the QR reader, and puts the outcome into the result intent.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;

/**
 * Reads a QR code from a picture the user picks and hands back its text: result_type 1 with
 * result_string, or result_type 2 when no code could be read.
 */
public class ScanCodeActivity extends AppCompatActivity {

    /**
     * This request code is matched in onActivityResult so that other results are ignored.
     */
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        findViewById(R.id.btn_pick_qr_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick returns here without finishing, so the screen stays open for
        // another try.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // decodeStream returns null for data that is not an image. The getWidth() call that
            // follows then throws, and the catch reports result_type 2.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            // Pixels are copied row by row with a stride equal to the width, the layout that
            // RGBLuminanceSource expects.
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            // QRCodeReader throws when it finds no code, which also ends in the catch.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", text);
        } catch (Exception e) {
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
        }
        Intent result = new Intent();
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }
}
