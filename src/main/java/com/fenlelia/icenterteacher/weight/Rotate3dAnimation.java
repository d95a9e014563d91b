/*
 * Each frame, builds a Camera matrix from a Y rotation interpolated between the two angles plus a
 * Z shift, then moves it so the turn happens around (centerX, centerY). The Camera is created in
 * initialize, which the animation framework calls before any frame.
 */
package com.fenlelia.icenterteacher.weight;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its Y axis from one angle to another around (centerX, centerY), moving it
 * depthZ away (reverse: outwards as it turns, else back in).
 */
public class Rotate3dAnimation extends Animation {
    private final float fromDegrees, toDegrees, centerX, centerY;
    private final int depthZ;
    private final boolean reverse;
    private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, int depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        Matrix matrix = transformation.getMatrix();
        camera.save();
        // Example with depthZ 300: with reverse, z goes from 0 to 300 as t runs from 0 to 1;
        // without it, z goes from 300 to 0. At t 0.5 both give 150.
        camera.translate(0, 0, depthZ * (reverse ? t : 1 - t));
        // Example: fromDegrees 0 and toDegrees 90 give 45 degrees at t 0.5.
        camera.rotateY(fromDegrees + (toDegrees - fromDegrees) * t);
        camera.getMatrix(matrix);
        // Restoring undoes this frame's translate and rotate, so the next frame starts from an
        // untouched camera.
        camera.restore();
        // Moving the pivot to the origin before the camera transform, and back afterwards, turns
        // the view around the given point instead of its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
