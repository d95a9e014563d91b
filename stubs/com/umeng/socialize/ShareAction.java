// Stand-in for the Umeng share SDK's ShareAction: records the share and reports it to the listener.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    /** The last share asked for, kept for inspection. */
    public static ShareAction last;

    public SHARE_MEDIA platform;
    public String text;
    public BaseMediaObject media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    /**
     * Calls onStart then onResult at once; the SDK opens the target app and reports only after the
     * user returns from it.
     */
    public void share() {
        last = this;
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }

    /** The board closes on the first platform of the display list, which is then shared. */
    public void open(ShareBoardConfig config) {
        if (config != null && config.dismissListener != null) {
            config.dismissListener.onDismiss();
        }
        if (displayList.length > 0) {
            platform = displayList[0];
        }
        share();
    }
}
