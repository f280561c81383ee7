/*
 * Shows an about dialog whose markdown body is read from the first stored settings record and
 * wrapped in a span coloured for the current dark or light style. The dialog is themed through
 * FullDialog, while ctx keeps the caller's unwrapped context for resource lookups. Views are bound
 * in onCreate, so the widgets exist only after the dialog is first shown.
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
import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class DialogAbout extends DialogA {

    @BindView(R.id.coment_ok)
    Button coment_ok;
    @BindView(R.id.textView2)
    MarkdownView textView2;
    String text = "";
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.textView)
    TextView textView;
    Context ctx;

    public DialogAbout(Context context) {
        // Wrapping the context applies the FullDialog style to this dialog's window only;
        // resources are still read through ctx.
        super(new ContextThemeWrapper(context, R.style.FullDialog));

        ctx = context;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_error);
        ButterKnife.bind(this);
        onStartSize(95);

        // A transparent window background leaves the background resource set on main below as the
        // only visible frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());

        set_buttons(coment_ok, TaxiService.getInstance().getBrandColor());
        coment_ok.setOnClickListener(view -> dismiss());
        // For this one package name the button text is set to md_black_1000; every other package
        // keeps whatever colour set_buttons left on it.
        if (TaxiService.getInstance().getPacKage().equals("zipzip.taxi")) {
            coment_ok.setTextColor(ctx.getResources().getColor(R.color.md_black_1000));
        }


        // This chain assumes at least one stored settings row and non-null objects along the way;
        // only a null about text itself is handled below.
        String text1 = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getInfo().getAbout();
        if (text1 != null) {
            // The stored text holds literal backslash-n pairs, not real newlines, so for example
            // the characters a\nb become a<br>b and the markdown view breaks the line there.
            text1 = text1.replace("\\n", "<br>");
            // The span colour is white in dark style and black otherwise.
            if (ColorStyle.getInstance().isDark()) {
                textView2.loadMarkdown("<span style=\"color:#ffffff;\">"

                        + text1
                        + "</span>");
            } else {
                textView2.loadMarkdown("<span style=\"color:#000000;\">"

                        + text1
                        + "</span>");
            }
        }
        textView2.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow2());
        textView.setTextColor(ColorStyle.getInstance().getLightGray());

    }


}
