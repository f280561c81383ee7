/*
 * Stand-in for VectorMaster's VectorMasterDrawable (not served here): a Drawable made from a
 * vector drawable resource whose paths can be recoloured by name before it is drawn. It reads the
 * <vector> size and viewport and each <path> (name, pathData, fillColor, strokeColor,
 * strokeWidth), placing paths inside <group>s by the groups' translate, scale and rotation. Other
 * vector features (alpha, gradients, clip paths) are not read.
 */
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class VectorMasterDrawable extends Drawable {

    // Attribute ids in ascending order, as obtainAttributes requires.
    private static final int[] VECTOR_ATTRS = {android.R.attr.height, android.R.attr.width,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    private static final int[] GROUP_ATTRS = {android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY};
    private static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor,
            android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth};

    /**
     * Paths go into one flat list with each group's transform already applied to their
     * coordinates, so no group models are kept. VectorMaster keeps its groups and clip paths as
     * models that can be looked up by name; here only paths can be looked up and recoloured, and a
     * group cannot be moved, scaled or turned after loading.
     */
    private final List<PathModel> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;
    private int height;
    private float viewportWidth;
    private float viewportHeight;
    private int alpha = 255;

    public VectorMasterDrawable(Context context, int resId) {
        Resources resources = context.getResources();
        try (XmlResourceParser parser = resources.getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            Deque<Matrix> groups = new ArrayDeque<>();
            groups.push(new Matrix());
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    switch (parser.getName()) {
                        case "vector":
                            readVector(resources, attrs);
                            break;
                        case "group":
                            groups.push(readGroup(resources, attrs, groups.peek()));
                            break;
                        case "path":
                            paths.add(readPath(resources, attrs, groups.peek()));
                            break;
                    }
                } else if (event == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                    groups.pop();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read the vector drawable " + resId, e);
        }
        if (viewportWidth <= 0 || viewportHeight <= 0) {
            throw new IllegalArgumentException("Resource " + resId + " is not a vector drawable");
        }
    }

    private void readVector(Resources resources, AttributeSet attrs) {
        TypedArray a = resources.obtainAttributes(attrs, VECTOR_ATTRS);
        height = Math.round(a.getDimension(0, 0));
        width = Math.round(a.getDimension(1, 0));
        viewportWidth = a.getFloat(2, 0);
        viewportHeight = a.getFloat(3, 0);
        a.recycle();
    }

    private static Matrix readGroup(Resources resources, AttributeSet attrs, Matrix parent) {
        TypedArray a = resources.obtainAttributes(attrs, GROUP_ATTRS);
        float pivotX = a.getFloat(0, 0);
        float pivotY = a.getFloat(1, 0);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-pivotX, -pivotY);
        matrix.postScale(a.getFloat(2, 1), a.getFloat(3, 1));
        matrix.postRotate(a.getFloat(4, 0));
        matrix.postTranslate(a.getFloat(5, 0) + pivotX, a.getFloat(6, 0) + pivotY);
        matrix.postConcat(parent);
        a.recycle();
        return matrix;
    }

    private static PathModel readPath(Resources resources, AttributeSet attrs, Matrix group) {
        TypedArray a = resources.obtainAttributes(attrs, PATH_ATTRS);
        Path path = PathParser.createPathFromPathData(a.getString(2));
        path.transform(group);
        PathModel model = new PathModel(a.getString(0), path, a.getColor(1, 0), a.getColor(3, 0), a.getFloat(4, 0));
        a.recycle();
        return model;
    }

    /**
     * The first path with that name, or null when there is none.
     */
    public PathModel getPathModelByName(String name) {
        for (PathModel path : paths) {
            if (name.equals(path.getName())) return path;
        }
        return null;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (alpha < 255) {
            canvas.saveLayerAlpha(bounds.left, bounds.top, bounds.right, bounds.bottom, alpha);
        } else {
            canvas.save();
        }
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
        for (PathModel path : paths) {
            path.draw(canvas, paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
