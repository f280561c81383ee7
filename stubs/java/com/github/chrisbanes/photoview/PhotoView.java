/*
 * Stand-in for PhotoView (a zoomable ImageView, not served here): an ImageView whose image a
 * two-finger pinch zooms, from the size it was shown at up to 3x, and a one-finger drag moves
 * while zoomed. The zoom lives in the image matrix, so drawing the view gives what is seen. A new
 * image is shown unzoomed again.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MAX_ZOOM = 3f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;
    private float zoom = 1f;
    /**
     * The scale type the image had before the first zoom; null while unzoomed.
     */
    private ScaleType unzoomedScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startZoom();
                float factor = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())) / zoom;
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (unzoomedScaleType == null) return false;
                matrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * Takes over the matrix the image is drawn with, so zooming starts from what is shown.
     */
    private void startZoom() {
        if (unzoomedScaleType != null) return;
        unzoomedScaleType = getScaleType();
        matrix.set(getImageMatrix());
        zoom = 1f;
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called from ImageView's constructor, before this class's fields are set.
        if (unzoomedScaleType != null) {
            setScaleType(unzoomedScaleType);
            unzoomedScaleType = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) dragDetector.onTouchEvent(event);
        return true;
    }
}
