/*
 * Shows a tariff's image, name, markdown description, secondary text and note, with one OK button
 * that dismisses. The description is wrapped in an HTML span whose text color follows the dark or
 * light style. When countAddress is above one, characters listed in a resource are stripped from
 * text2 before it is shown.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.databinding.DialogTarifInfoBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.TextUtils;

public class DialogAboutTariff extends DialogA {
    @BindView(R.id.coment_ok) Button comentOk;
    @BindView(R.id.main1) LinearLayout main1;
    @BindView(R.id.imageView13) ImageView imageView13;
    @BindView(R.id.textView15) MarkdownView description;
    @BindView(R.id.textView12) TextView tarifName;
    @BindView(R.id.textView13) TextView textView13;
    @BindView(R.id.textView14) TextView note;

    Context ctx;
    /**
     * text may be null, which leaves the markdown view empty. The other strings go straight into
     * TextViews.
     */
    String text, text2, mTarifName_item, note_s;
    int countAddress;
    Bitmap bitmap;


    public DialogAboutTariff(Context ctx, String text, String mTarifName_item, String text2, String note_s, Bitmap bitmap, int countAddress) {
        super(ctx);
        this.ctx= ctx;
        this.text = text;
        this.text2 = text2;
        this.bitmap = bitmap;
        this.note_s = note_s;
        this.mTarifName_item = mTarifName_item;
        this.countAddress = countAddress;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTarifInfoBinding dialogTarifInfoBinding = DialogTarifInfoBinding.inflate(LayoutInflater.from(ctx));
        setContentView(dialogTarifInfoBinding.getRoot());
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        main1.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        set_buttons(dialogTarifInfoBinding.comentOk,TaxiService.getInstance().getBrandColor());
        imageView13.setImageBitmap(bitmap);

        // The span's color is white for the dark style and black otherwise, so the text contrasts
        // with the window background set below.
        if (text != null) {
            if (ColorStyle.getInstance().isDark()){
                description.loadMarkdown("<span style=\"color:#ffffff;\">" + text + "</span>");
            }else{
                description.loadMarkdown("<span style=\"color:#000000;\">" + text + "</span>");
            }

        }

        // With 0 or 1 addresses, text2 is shown as given. The set of characters to strip comes
        // from a resource read by TextUtils.
        if (countAddress > 1){
            if (TextUtils.containsAnyCharacterFromResource(text2,ctx)){
                text2 = TextUtils.removeCharactersFromResource(text2, ctx);
            }
        }

        description.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow2());
        textView13.setText(text2);
        tarifName.setText(mTarifName_item);
        note.setText(note_s);
    }



    /**
     * Reached through the binding's click listener on coment_ok.
     */
    @OnClick(R.id.coment_ok)
    public void coment_ok() {
        dismiss();
    }
}
