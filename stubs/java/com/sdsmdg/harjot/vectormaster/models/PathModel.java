/*
 * Stand-in for VectorMaster's PathModel (not served here): one named path of a vector drawable,
 * with the fill and stroke it is drawn with. A colour of 0 (transparent) draws nothing.
 */
package com.sdsmdg.harjot.vectormaster.models;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class PathModel {

    private final String name;
    private final Path path;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public PathModel(String name, Path path, int fillColor, int strokeColor, float strokeWidth) {
        this.name = name;
        this.path = path;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public String getName() {
        return name;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Draws the path in viewport units onto a canvas already scaled to them: the fill first, then
     * the stroke over it.
     */
    public void draw(Canvas canvas, Paint paint) {
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
        if (strokeColor != 0 && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, paint);
        }
    }
}
