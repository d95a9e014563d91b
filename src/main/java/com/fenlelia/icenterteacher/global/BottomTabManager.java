/*
 * Switches fragments from a RadioGroup: the index of the checked button among the group's children
 * picks the fragment at the same index in the list. Each switch adds the chosen fragment on first
 * use, shows it, hides every other added fragment, commits at once and then notifies the listener.
 */
package com.fenlelia.icenterteacher.global;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Tab bar of a RadioGroup over fragments: the fragment at the checked button's position is
 * shown in the container, the others are hidden, and the listener hears each switch.
 */
public class BottomTabManager implements RadioGroup.OnCheckedChangeListener {

    public interface OnBottomTabSelectListener {
        void onBottomTabSelectListener(RadioGroup group, int checkedId, int position);
    }

    private final List<? extends Fragment> fragments;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final OnBottomTabSelectListener listener;

    public BottomTabManager(List<? extends Fragment> fragments, RadioGroup radioGroup, FragmentManager fragmentManager,
                            int containerId, OnBottomTabSelectListener listener) {
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.listener = listener;
        // Registers itself before selecting, so the check below runs through onCheckedChanged and
        // the first tab is shown at once.
        radioGroup.setOnCheckedChangeListener(this);
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            radioGroup.check(radioGroup.getChildAt(0).getId());
        } else {
            // Checking a button that is already checked does not fire the listener again, so the
            // current choice is applied directly.
            onCheckedChanged(radioGroup, radioGroup.getCheckedRadioButtonId());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int position = group.indexOfChild(group.findViewById(checkedId));
        // A button with no fragment, such as a fourth button over three fragments, is ignored, and
        // the listener is not called.
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Runs the transaction synchronously and does not throw after state has been saved, so the
        // fragment is already visible when the listener runs.
        transaction.commitNowAllowingStateLoss();
        if (listener != null) {
            listener.onBottomTabSelectListener(group, checkedId, position);
        }
    }
}
