/*
 * A lazily created singleton that shows confirm prompts through DeleteDialog. Each public method
 * supplies a message and the action to run on confirm, and the private delete helper empties a
 * directory tree.
 */
package com.fenlelia.icenterteacher.weight;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import java.io.File;

/**
 * The app's shared confirm dialogs.
 */
public class PublicNoticeView {

    public interface OnConfirmListener {
        void confirm();
    }

    private static PublicNoticeView instance;

    public static synchronized PublicNoticeView getInstance() {
        if (instance == null) {
            instance = new PublicNoticeView();
        }
        return instance;
    }

    /**
     * On "确定" deletes everything under files and shows "0M" in tv.
     */
    public void clearCacheDialog(Activity activity, File files, TextView tv) {
        // Shows "0M" without checking whether every file was deleted.
        confirm(activity, "确定清除缓存吗？", () -> {
            delete(files);
            tv.setText("0M");
        });
    }

    /**
     * On "确定" opens the app's settings page, where notifications are switched on.
     */
    public void showSystemNoticeDiaLog(Activity activity) {
        confirm(activity, "通知权限未开启，是否前往设置打开？", () -> activity.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))));
    }

    public void deleteCheck(Activity activity, OnConfirmListener listener) {
        confirm(activity, "删除不可恢复，确定删除吗？", listener);
    }

    private void confirm(Activity activity, String message, OnConfirmListener listener) {
        // The method reference is adapted to the dialog's callback type, so the listener runs when
        // the dialog reports a confirm.
        DeleteDialog dialog = new DeleteDialog(activity, (DeleteDialog.CallBackListener) listener::confirm);
        dialog.setTitle(message);
        dialog.showDialog();
    }

    private void delete(File dir) {
        // listFiles returns null for a plain file or on a read error, which ends the recursion
        // there.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                // Failed deletes are ignored, and the top directory itself is kept.
                delete(child);
                child.delete();
            }
        }
    }
}
