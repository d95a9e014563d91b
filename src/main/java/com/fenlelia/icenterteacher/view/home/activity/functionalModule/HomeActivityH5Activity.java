package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.support.v7.app.AppCompatActivity;

/**
 * Placeholder the home grids start; the web-page screens' session writes the screen.
 */
public class HomeActivityH5Activity extends AppCompatActivity {
}
