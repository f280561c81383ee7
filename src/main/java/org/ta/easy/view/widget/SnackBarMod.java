/*
 * Builds a styled Material Snackbar in two phases. The fluent setters only record text, colors,
 * fonts, icons, duration and gravity in fields; build then creates the Snackbar on mView and
 * applies them all. show, isShowing and dismiss act on that built instance and do nothing before
 * build, so the order is configure, build, then show. Each build replaces the previous Snackbar.
 * The enums map the caller's choices to Snackbar and android.view.Gravity constants.
 */
package org.ta.easy.view.widget;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import org.ta.easy.R;

public class SnackBarMod extends ContextWrapper {
    private final View mView;

    private String mTitleText;
    private String mActionText;
    private int mBackgroundColor;
    private int mDuration;
    private int mGravity;
    private IconPosition mIconPositionTitle = IconPosition.LEFT;
    private IconPosition mIconPositionAction = IconPosition.RIGHT;
    private View.OnClickListener mOnActionClickListener;

    private boolean mDismissOnClick = false;

    private int mTitleTextColor = Color.WHITE;
    private int mActionTextColor = Color.YELLOW;

    private Typeface mTfTitle = Typeface.DEFAULT;
    private Typeface mTfAction = Typeface.DEFAULT;

    private Drawable mTitleIconDrawable = null;
    private Drawable mActionIconDrawable = null;

    private int mIconTitlePadding = 0;
    private int mIconActionPadding = 0;

    private Snackbar snackbar;

    public SnackBarMod(Activity activity) {
        super(activity);
        // The anchor is the first child of the activity's content frame, so the activity's content
        // view must already be set.
        mView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        mBackgroundColor = activity.getResources().getColor(R.color.colorAccent);
        // Defaults are the accent background, a short duration and bottom placement.
        mDuration = Duration.SHORT.getId();
        mGravity = Gravity.BOTTOM.getId();
    }

    public SnackBarMod(View view) {
        super(view.getContext());
        mView = view;
        mBackgroundColor = view.getContext().getResources().getColor(R.color.colorAccent);
        mDuration = Duration.SHORT.getId();
        mGravity = Gravity.BOTTOM.getId();
    }

    public SnackBarMod setMessage(String message, int color) {
        mTitleText = message;
        mTitleTextColor = color;
        return this;
    }

    public SnackBarMod setMessage(String message) {
        return setMessage(message, Color.WHITE);
    }

    public SnackBarMod setMessage(int message) {
        // Resolves the string resource through this wrapper's own context before storing it.
        return setMessage(this.getString(message), Color.WHITE);
    }


    public SnackBarMod setDismissible() {
        mDismissOnClick = true;
        return this;
    }

    public SnackBarMod setAction(String text, int textPixelColor, View.OnClickListener listener) {
        mOnActionClickListener = listener;
        mActionText = text;
        mActionTextColor = textPixelColor;
        return this;
    }

    public SnackBarMod setAction(String actionText) {
        // A null listener means build does not attach this action, so the text alone is never
        // shown; only the overloads that take a listener give a visible action.
        return setAction(actionText, Color.WHITE, null);
    }

    public SnackBarMod setAction(int actionID) {
        return setAction(mView.getContext().getString(actionID), Color.WHITE, null);
    }

    public SnackBarMod setAction(String actionText, View.OnClickListener onClickListener) {
        return setAction(actionText, Color.WHITE, onClickListener);
    }

    public SnackBarMod setAction(int actionID, View.OnClickListener onClickListener) {
        return setAction(mView.getContext().getString(actionID), Color.WHITE, onClickListener);
    }

    public SnackBarMod setAction(View.OnClickListener onClickListener) {
        // The action label defaults to the cancel string.
        return setAction(mView.getContext().getString(R.string.cancel), Color.WHITE, onClickListener);
    }

    public SnackBarMod setBackground(int color) {
        mBackgroundColor = color;
        return this;
    }

    public SnackBarMod setDuration(Duration duration) {
        mDuration = duration.getId();
        return this;
    }

    /**
     * Takes a raw Snackbar duration, either one of its LENGTH constants or a time in milliseconds.
     */
    public SnackBarMod setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public SnackBarMod setGravity(Gravity gravity) {
        mGravity = gravity.getId();
        return this;
    }

    public SnackBarMod setTitleFont(Typeface tf) {
        mTfTitle = tf;
        return this;
    }

    public SnackBarMod setActionFont(Typeface tf) {
        mTfAction = tf;
        return this;
    }

    public SnackBarMod setTitleIcon(Drawable d, IconPosition position, int padding) {
        mTitleIconDrawable = d;
        mIconPositionTitle = position;
        mIconTitlePadding = padding;
        return this;
    }

    public SnackBarMod setActionIcon(Drawable d, IconPosition position, int padding) {
        mActionIconDrawable = d;
        mIconPositionAction = position;
        mIconActionPadding = padding;
        return this;
    }

    public SnackBarMod build() {
        if (mView == null)
            throw new SnackbarModException("view mast be set");

        // The message and duration are fixed at this point; setter calls made afterwards have no
        // effect until build runs again.
        snackbar = Snackbar.make(mView, mTitleText, mDuration);

        if (mOnActionClickListener != null) {
            snackbar.setAction(mActionText, mOnActionClickListener);
        }

        // Only TOP changes the layout; BOTTOM keeps the Snackbar's default position. The
        // LayoutParams type depends on the parent, so both the CoordinatorLayout and FrameLayout
        // variants are handled.
        if (mGravity == Gravity.TOP.getId()) {
            ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) layoutParams).gravity = android.view.Gravity.TOP;
            } else {
                ((FrameLayout.LayoutParams) layoutParams).gravity = android.view.Gravity.TOP;
            }
            snackbar.getView().setLayoutParams(layoutParams);
        }

        View snackbarView = snackbar.getView();

        // With dismiss-on-click enabled, a tap anywhere on the bar closes it.
        if (mDismissOnClick) {
            snackbarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
        }

        // These are the Material library's own message and action views inside the Snackbar
        // layout.
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        TextView actionView = (TextView) snackbarView.findViewById(R.id.snackbar_action);

        textView.setTextColor(mTitleTextColor);
        actionView.setTextColor(mActionTextColor);

        snackbarView.setBackgroundColor(mBackgroundColor);
        textView.setTypeface(mTfTitle);
        actionView.setTypeface(mTfAction);

        // The message icon is centered vertically beside its text, while the action text and icon
        // are centered both ways.
        setIcon(textView, mTitleIconDrawable, mIconPositionTitle, android.view.Gravity.CENTER_VERTICAL,
                mIconTitlePadding);
        setIcon(actionView, mActionIconDrawable, mIconPositionAction, android.view.Gravity.CENTER,
                mIconActionPadding);

        return this;
    }

    private void setIcon(TextView view, Drawable icon, IconPosition iconPosition, int gravity,
                         int padding) {
        // Each call replaces all four compound drawables, so a null icon clears any icon on that
        // view. A padding of 0 puts the icon flush against the text.
        view.setGravity(gravity);
        view.setCompoundDrawablePadding(padding);
        switch (iconPosition) {
            case LEFT:
                view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                break;
            case RIGHT:
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                break;
            case TOP:
                view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                break;
            case BOTTOM:
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
                break;
        }
    }

    public void show() {
        if (snackbar != null) {
            snackbar.show();
        }
    }

    public void show(long millis) {
        // The null check runs when the delay ends, so build may still be called after this, as
        // long as it runs before the delay expires.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (snackbar != null)
                    snackbar.show();
            }
        }, millis);
    }

    public boolean isShowing() {
        // Returns false until build has run.
        return snackbar != null && snackbar.isShown();
    }

    public void dismiss() {
        if (snackbar != null)
            snackbar.dismiss();
    }

    enum IconPosition {
        LEFT, RIGHT, TOP, BOTTOM
    }

    public enum Duration {
        /**
         * Each constant holds the matching Snackbar length value, which build passes straight to
         * Snackbar.make.
         */
        SHORT(Snackbar.LENGTH_SHORT),
        LONG(Snackbar.LENGTH_LONG),
        INDEFINITE(Snackbar.LENGTH_INDEFINITE);

        private final int id;

        Duration(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public enum Gravity {
        /**
         * The ids are android.view.Gravity values, and build compares only against TOP.
         */
        TOP(android.view.Gravity.TOP),
        BOTTOM(android.view.Gravity.BOTTOM);

        private final int id;

        Gravity(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public class SnackbarModException extends RuntimeException {

        SnackbarModException(String s) {
            super(s);
        }
    }
}
