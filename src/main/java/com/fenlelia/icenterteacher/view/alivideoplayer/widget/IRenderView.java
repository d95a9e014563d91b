/*
 * Describes a view that renders onto a Surface: callers get the backing View and register
 * callbacks for the surface's creation, size changes and destruction.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.widget;

import android.view.Surface;
import android.view.View;

public interface IRenderView {

    View getView();

    void addRenderCallback(IRenderCallback callback);


    interface IRenderCallback {

        void onSurfaceCreate(Surface surface);

        void onSurfaceChanged(int width, int height);

        void onSurfaceDestroyed();
    }
}
