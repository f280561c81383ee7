/*
 * Formats a card number as the user types and draws a card icon inside the field's right edge. A
 * text watcher registered in init does both jobs. On each change it tests the text against the
 * regex table and loads the drawable of the first match, or the default, into mCurrentDrawable.
 * After each change it removes or inserts separators at group boundaries. onDraw paints the
 * drawable the watcher last loaded, so nothing is drawn before the first text change.
 */
package org.ta.easy.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ta.easy.R;

public class CreditCardEditText extends AppCompatEditText {
    private static final char space = ' ';
    private final char mSeparator = ' ';
    private final int mDefaultDrawableResId = R.drawable.ic_credit_card;
    /**
     * Maps a drawable resource id to the regex that selects it, and is walked in the SparseArray's
     * ascending key order.
     */
    private SparseArray<Pattern> mCCPatterns = null;
    private int mCurrentDrawableResId = 0;
    private Drawable mCurrentDrawable;

    public CreditCardEditText(Context context) {
        super(context);
        init();
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (mCCPatterns == null) {
            mCCPatterns = new SparseArray<>();
            mCCPatterns.put(R.drawable.ic_credit_card, Pattern.compile("^4[0-9]{2,12}(?:[0-9]{3})?$"));
            mCCPatterns.put(R.drawable.ic_credit_card, Pattern.compile("^5[1-5][0-9]{1,14}$"));
            mCCPatterns.put(R.drawable.ic_credit_card, Pattern.compile("^3[47][0-9]{1,13}$"));
        }

        addTextChangedListener(getTextChangeListener());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mCurrentDrawable == null) {
            return;
        }

        // Horizontal space held back at the right for the error indicator; it is zero when no
        // error text is set.
        int err = 0;
        if (getError() != null && getError().length() > 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            err = (int) metrics.density * 32;
        }
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int bottom = getHeight() - paddingBottom;
        int top = paddingTop;
        int right = getWidth() - getPaddingRight() - err;
        // The icon fills the padded content height, keeps its aspect ratio and is right-aligned.
        // For example, a 48x32 drawable has a ratio of 1.5, so in a content area 40 px tall it is
        // 60 px wide and left = right - 60.
        float ratio = (float) mCurrentDrawable.getIntrinsicWidth() / (float) mCurrentDrawable.getIntrinsicHeight();
        int left = (int) (right - (bottom - top) * ratio);
        mCurrentDrawable.setBounds(left, top, right, bottom);
        mCurrentDrawable.draw(canvas);
    }

    private TextWatcher getTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mCCPatterns == null) {
                    init();
                }
                // Resource ids are nonzero, so 0 means no pattern matched.
                int lastMatch = 0;
                for (int i = 0; i < mCCPatterns.size(); i++) {
                    int key = mCCPatterns.keyAt(i);
                    // get the pattern
                    Pattern p = mCCPatterns.get(key);
                    // check if the pattern matches the credit card number
                    Matcher m = p.matcher(s);
                    // find with patterns anchored by ^ and $ still needs the whole text to match,
                    // so "4" alone fails until at least three digits are typed.
                    if (m.find()) {
                        // pattern matches
                        lastMatch = key;
                        // break on first match
                        break;
                    }
                }
                if (lastMatch > 0 && lastMatch != mCurrentDrawableResId) {
                    // update drawable
                    mCurrentDrawableResId = lastMatch;
                } else if (lastMatch == 0) {
                    // fallback to default
                    mCurrentDrawableResId = mDefaultDrawableResId;
                }
                mCurrentDrawable = AppCompatResources.getDrawable(getContext(), mCurrentDrawableResId);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // A length that is a multiple of 5 and ends in a space means a digit was just
                // deleted back to a group boundary, so the trailing separator goes as well: "1234
                // " becomes "1234".
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if (space == c) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                // Insert char where needed.
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    char c = s.charAt(s.length() - 1);
                    // Only if its a digit where there should be a mSeparator we insert a mSeparator
                    if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(mSeparator)).length <= 3) {
                        // Inserting before the last character turns "12345" into "1234 5". The
                        // edit re-enters this watcher, but the new length of 6 is not a multiple
                        // of 5, so it stops. The split check caps the text at three separators.
                        s.insert(s.length() - 1, String.valueOf(mSeparator));
                    }
                }
            }
        };
    }

    /**
     * Empties the view's own callback; the TextWatcher above is a separate path and still runs.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    }
}
