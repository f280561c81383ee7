/*
 * A stepper that shows a float value and moves it by mIncrease with minus and plus buttons, kept
 * within mMin and mMax. A tap steps once through getIncrease. A long press sets an auto flag and
 * posts RptUpdater, which steps and reposts itself every 100 ms until the touch listener clears
 * the flag on release or cancel, or getIncrease clears it at a bound. The text comes from a
 * replaceable TextFormatter and is rendered as HTML. Both buttons get an oval background in the
 * brand color from TaxiService.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import org.ta.easy.R;
import org.ta.easy.instances.TaxiService;

public class SwitchPriceView extends LinearLayout {

    /**
     * With these defaults the range is 0 to Float.MAX_VALUE with a step of 1, until callers change
     * them through setMin, setMax and setIncrease.
     */
    protected float                 mMin = 0f, mIncrease = 1f, mMax = Float.MAX_VALUE;
    private   float                 mCurrentValue = 0f;
    /**
     * Bound to the looper of the thread that builds the view, so each RptUpdater step runs there.
     */
    private   Handler               mRepeatUpdateHandler = new Handler();
    /**
     * Set by a long press and cleared on release, on cancel or on reaching a bound. RptUpdater
     * keeps reposting while either flag is true.
     */
    private   boolean               mAutoIncrement = false;
    private   boolean               mAutoDecrement = false;
    private   TextFormatter         textFormatter = new LocalFormatter();

    private final TextView         mTextValue;

    public SwitchPriceView(Context context, AttributeSet attribs) {
        super(context, attribs);

        inflate(getContext(), R.layout.dialog_propose_price, this);

        mTextValue   = findViewById(R.id.value);
        findViewById(R.id.plus).setOnClickListener(getButtonsLister());

        int color = TaxiService.getInstance().getBrandColor();
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        gd.setShape(GradientDrawable.OVAL);
        // The stroke has the same color as the fill, so the border blends into the oval.
        gd.setStroke(5, color);

        findViewById(R.id.minus).setBackground(gd);
        findViewById(R.id.plus).setBackground(gd);
        findViewById(R.id.minus).setOnClickListener(getButtonsLister());

        // Returning true consumes the long press, so releasing the button fires no extra click
        // step.
        findViewById(R.id.plus).setOnLongClickListener(getButtonHoldListener( ));
        findViewById(R.id.minus).setOnLongClickListener(getButtonHoldListener());
        findViewById(R.id.plus).setOnTouchListener(getButtonTouchListener());
        findViewById(R.id.minus).setOnTouchListener(getButtonTouchListener());
    }

    public SwitchPriceView(Context context) {
        this(context, null);
    }

    private OnClickListener getButtonsLister(){
        return new OnClickListener() {
            @Override
            public void onClick(View p0) {
                // The same listener serves both buttons, so it picks the step direction from the
                // clicked view's id.
                getIncrease(p0.getId());
            }
        };

    }

    private OnLongClickListener getButtonHoldListener(){
        return new OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                int id = p0.getId();
                if (id == R.id.minus) {
                    mAutoDecrement = true;
                    // Starts the repeat chain on the next handler pass; RptUpdater then schedules
                    // each later step itself.
                    mRepeatUpdateHandler.post(new RptUpdater());
                } else if (id == R.id.plus) {
                    mAutoIncrement = true;
                    mRepeatUpdateHandler.post(new RptUpdater());
                }
                return true;
            }
        };

    }

    private  OnTouchListener getButtonTouchListener() {
        return new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only release and cancel are handled. Returning false leaves the event to the
                // button's own click and long-press handling.
                if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    int id = view.getId();
                    if (id == R.id.minus) {
                        if (mAutoDecrement) {
                            mAutoDecrement = false;
                        }
                    } else if (id == R.id.plus) {
                        if (mAutoIncrement) {
                            mAutoIncrement = false;
                        }
                    }
                }
                return false;
            }
        };
    }

    public void setMax(float val) {
        mMax         = val;
    }
    public void setMin(float val) {
        mMin         = val;
    }
    public void setCurrentValue(float val) {
        mCurrentValue = val;
        // The value is stored and shown as given, with no clamping to mMin or mMax and no change
        // to the buttons' enabled state.
        mTextValue.setText(Html.fromHtml(formatValue(val)), TextView.BufferType.SPANNABLE);
    }
    public void setIncrease(float val) {
        mIncrease = val;
    }
    public float getCurrentValue(){
        return mCurrentValue;
    }
    public void setTextFormatter(TextFormatter formatter){
        this.textFormatter = formatter;
    }
    public interface TextFormatter{
        String format(float value);
    }

    private class LocalFormatter implements TextFormatter{
        @Override public String format(float value) {
            // With %f, 12.5 shows as 12.500000, and the decimal separator follows the default
            // locale.
            return String.format(Locale.getDefault(), "%f", value);
        }
    }
    private String formatValue(float value){
        return  textFormatter.format(value);
    }
    /**
     * Steps only when mCurrentValue is already within mMin to mMax, so a value set outside the
     * range makes every press do nothing. Example with min 10, max 50, step 15, starting at 40:
     * plus would give 55, which is above 50, so the value becomes 50 and auto-increment stops.
     * Minus then gives 35.
     */
    private void getIncrease(int resId) {
        if (!(mCurrentValue < mMin)){
            if(!(mCurrentValue > mMax)){
                if (resId == R.id.minus) {
                    if(mCurrentValue - mIncrease >= mMin){
                        mCurrentValue -= mIncrease;
                    }else if(mCurrentValue - mIncrease < mMin){
                        mAutoDecrement = false;
                        mCurrentValue = mMin;
                    }
                } else if (resId == R.id.plus) {
                    if(mCurrentValue + mIncrease <= mMax){
                        mCurrentValue += mIncrease;
                    }else if(mCurrentValue + mIncrease > mMax){
                        mAutoIncrement = false;
                        mCurrentValue = mMax;
                    }
                }
                mTextValue.setText(Html.fromHtml(formatValue(mCurrentValue)), TextView.BufferType.SPANNABLE);
                // The value is set to the bound itself when clamping, so these equality checks
                // disable plus at exactly mMax and minus at exactly mMin.
                findViewById(R.id.plus).setEnabled(mCurrentValue != mMax);
                findViewById(R.id.minus).setEnabled(mCurrentValue != mMin);
            }
        }
    }

    // Repeats the step while a button is held down
    class RptUpdater implements Runnable {
        /**
         * Each run steps once and posts a fresh RptUpdater 100 ms later. If both flags are set,
         * increment wins. Once both are false nothing is posted, which ends the chain.
         */
        public void run() {
            if( mAutoIncrement ) {
                getIncrease(R.id.plus);
                mRepeatUpdateHandler.postDelayed( new RptUpdater(), 100);
            } else if( mAutoDecrement ){
                getIncrease(R.id.minus);
                mRepeatUpdateHandler.postDelayed( new RptUpdater(), 100);
            }
        }
    }

}
