// Stand-in for the MuPDF viewer activity: no PDF rendering; it shows the name of the document it was opened with.
package com.artifex.mupdf.viewer;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class DocumentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setText(uri == null ? "" : uri.getLastPathSegment());
        setContentView(name);
    }
}
