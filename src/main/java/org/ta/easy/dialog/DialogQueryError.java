/*
 * Shows an attention dialog with a caller-supplied message rendered as markdown at 20px, coloured
 * white in dark style and black in light style. The caller sets the message through setText and
 * then shows the dialog; onCreate reads it once, binds the views and paints the heading,
 * background and brand-coloured close button.
 */
package org.ta.easy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class DialogQueryError extends DialogA {

    @BindView(R.id.main)
    LinearLayout main;
    String text = "";
    @BindView(R.id.textView2)
    MarkdownView textView2;
    @BindView(R.id.textView)
    TextView textView;
    Context ctx;

    public DialogQueryError(Context context) {
        super(new ContextThemeWrapper(context, R.style.FullDialog));
        ctx = context;
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads text only once;
     * later calls do not change what is displayed.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_error);
        ButterKnife.bind(this);
        onStartSize(95);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());

        Button button = (Button) findViewById(R.id.coment_ok);
        set_buttons(button, TaxiService.getInstance().getBrandColor());
        button.setOnClickListener(view -> dismiss());
        // For this one package name the button text is forced to md_black_1000.
        if (TaxiService.getInstance().getPacKage().equals("zipzip.taxi")) {
            button.setTextColor(ctx.getResources().getColor(R.color.md_black_1000));
        }


        // This unbraced if guards only the following if/else, so a null text skips the markdown
        // load while the heading and background below are still set.
        if (text != null)
            if (ColorStyle.getInstance().isDark()) {
                // Both branches use a 20px font size; only the colour differs between dark and
                // light style.
                textView2.loadMarkdown("<span style=\"color:#ffffff; font-size:20px;\">"

                        + text
                        + "</span>");
            } else {
                textView2.loadMarkdown("<span style=\"color:#000000;font-size:20px;\">"

                        + text
                        + "</span>");
            }
        // The heading follows the same dark/light rule but uses fixed white or black instead of a
        // ColorStyle colour.
        if (ColorStyle.getInstance().isDark()) {
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setTextColor(Color.parseColor("#000000"));

        }
        textView.setText(ctx.getResources().getString(R.string.attemption));
        textView2.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow2());

    }


}
