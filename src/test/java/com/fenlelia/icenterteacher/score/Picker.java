/*
 * Drives the options picker dialog in tests, as a user would. choose finds the first NumberPicker
 * in the latest dialog, moves it to the wanted option and presses the confirm button. title reads
 * the dialog's first text view that isn't a button. Both search the dialog's view tree depth first
 * through find, so they depend on the picker being the latest dialog shown and on the order of
 * views in its layout.
 */
package com.fenlelia.icenterteacher.score;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Chooses in the options picker dialog now showing, as a user turns its wheel and confirms. */
final class Picker {

    static void choose(String option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class, null);
        // The option's place in the displayed values is used as the wheel value, which holds only
        // when the wheel's minimum is 0; an option that isn't shown gives -1.
        int index = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(option);
        int old = wheel.getValue();
        wheel.setValue(index);
        // NumberPicker.setValue doesn't notify listeners, so the listener the shadow recorded is
        // called by hand with the old and new values, as a user's scroll would call it.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
        // Confirm is found by its exact label, so a dialog whose confirm button has other text
        // gives null and throws here.
        find(dialog.getWindow().getDecorView(), Button.class, "确定").performClick();
    }

    static String title() {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, null).getText().toString();
    }

    /**
     * Depth-first search for the first view of the type whose text also matches when text is
     * given, or null if none matches. Button extends TextView, so buttons are skipped when a plain
     * TextView is asked for; this keeps title from returning a button label.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && !(type == TextView.class && view instanceof Button)
                && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
