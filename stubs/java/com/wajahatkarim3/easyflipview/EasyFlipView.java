/*
 * Stand-in for EasyFlipView (a two-sided flip card, not served here): a FrameLayout with two
 * children, the first the back side and the second, drawn on top, the front side. Only the side
 * showing is visible; it starts on the front. flipTheView turns the card over, with a turn about
 * the vertical axis that lasts the flip duration (400 ms unless set) or at once, and then tells the
 * flip listener which side now shows. A flip asked for while one is running first finishes that
 * one.
 */
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    public enum FlipState {
        FRONT_SIDE,
        BACK_SIDE
    }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private int flipDuration = 400;
    private OnFlipAnimationListener onFlipListener;
    private AnimatorSet flipAnimation;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    private View backSide() {
        return getChildAt(0);
    }

    private View frontSide() {
        return getChildAt(1);
    }

    private void showSide() {
        boolean front = flipState == FlipState.FRONT_SIDE;
        frontSide().setVisibility(front ? VISIBLE : INVISIBLE);
        backSide().setVisibility(front ? INVISIBLE : VISIBLE);
    }

    public boolean isFrontSide() {
        return flipState == FlipState.FRONT_SIDE;
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public void setOnFlipListener(OnFlipAnimationListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }

    public void flipTheView(boolean withAnimation) {
        if (flipAnimation != null) flipAnimation.end();
        if (!withAnimation) {
            turnOver();
            return;
        }
        // The card turns edge-on, the other side is put in place, and the card turns back flat.
        ObjectAnimator away = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f);
        away.setDuration(flipDuration / 2);
        away.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                switchSide();
            }
        });
        ObjectAnimator back = ObjectAnimator.ofFloat(this, View.ROTATION_Y, -90f, 0f);
        back.setDuration(flipDuration - flipDuration / 2);
        flipAnimation = new AnimatorSet();
        flipAnimation.playSequentially(away, back);
        flipAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flipAnimation = null;
                if (onFlipListener != null) onFlipListener.onViewFlipCompleted(EasyFlipView.this, flipState);
            }
        });
        flipAnimation.start();
    }

    private void switchSide() {
        flipState = isFrontSide() ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide();
    }

    private void turnOver() {
        switchSide();
        if (onFlipListener != null) onFlipListener.onViewFlipCompleted(this, flipState);
    }
}
