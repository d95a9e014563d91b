/*
 * Reports an image load's outcome: either the failure as text or the loaded resource of type R.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.utils.image;

public interface ImageLoaderRequestListener<R> {

    boolean onLoadFailed(String e, boolean isFirstResource);

    boolean onResourceReady(R resource, boolean isFirstResource);
}
