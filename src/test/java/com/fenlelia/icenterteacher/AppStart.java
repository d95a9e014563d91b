/*
 * Walks the app's start path. It builds and runs SplashActivity, waits for it to start
 * LoginActivity, builds that activity from the captured intent and prints every visible text in
 * its window. The inherited @Before has already pointed the app at the local API server and reset
 * the server's data.
 */
package com.fenlelia.icenterteacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start: runs the launcher against the stand-in server and prints the texts of the
 * screen it reaches (not part of the test run: mvn test -Dtest=AppStart).
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        System.out.println("stand-in API server: " + server.baseUrl());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric only records startActivity calls, so the intent is taken from the record and
        // the next activity is built by hand.
        Intent next = waitForStart(LoginActivity.class);
        Activity screen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty texts fall back to the hint in brackets, so empty input fields still appear;
            // views with neither text nor hint are skipped.
            String shown = text.getText().length() > 0 ? text.getText().toString() : (text.getHint() == null ? "" : "[" + text.getHint() + "]");
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order. An invisible or gone group is skipped along with all of
            // its children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
