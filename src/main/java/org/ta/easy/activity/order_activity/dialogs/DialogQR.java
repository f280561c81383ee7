/*
 * Renders the given link as a QR code bitmap and offers three buttons. Share sends the link as
 * plain text through a chooser, open views it as a URI, and close dismisses. Share and open also
 * dismiss once their activity is started. The Context must be an Activity, because both actions
 * cast it.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidmads.library.qrgenearator.QRGEncoder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.databinding.QrDialogBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class DialogQR extends DialogA {
    @BindView(R.id.main) LinearLayout main;
    @BindView(R.id.share_link) Button share_link;
    @BindView(R.id.qr_image) ImageView qr_image;
    @BindView(R.id.open_link) Button open_link;
    @BindView(R.id.close_dialog) Button close_dialog;

    String Link;
    Context context;

    public DialogQR(Context context, String link) {
        super(context);
        this.Link = link;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QrDialogBinding qrDialogBinding = QrDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(qrDialogBinding.getRoot());
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        set_buttons(share_link, TaxiService.getInstance().getBrandColor());
        set_buttons(open_link, TaxiService.getInstance().getBrandColor());
        set_buttons(close_dialog, TaxiService.getInstance().getBrandColor());
        // The link is encoded as text; 600 is the requested bitmap size, and no extra bundle is
        // given.
        QRGEncoder qrgEncoder = new QRGEncoder(Link, null, "TEXT_TYPE", 600);
        // The dark modules are drawn in color 0, which is fully transparent, and the light modules
        // in the theme's main text color.
        qrgEncoder.setColorBlack(0);
        qrgEncoder.setColorWhite(ColorStyle.getInstance().getTextMainColor());
        Bitmap qrBits = qrgEncoder.getBitmap();
        qr_image.setImageBitmap(qrBits);

    }

    @OnClick(R.id.share_link)
    public void share_link() {
        // The link goes in EXTRA_TEXT with MIME type text/plain, so any app that accepts plain
        // text can receive it.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share check");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Link);
        ((Activity) context).startActivity(Intent.createChooser(sharingIntent, "Share URL"));
        dismiss();
    }

    @OnClick(R.id.open_link)
    public void open_link() {

        String url = Link;
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException
        // before the transition and dismiss run.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.left_to_rigth_vis, R.anim.fade);

        dismiss();

    }

    @OnClick(R.id.close_dialog)
    public void close_dialog() {
        dismiss();
    }
}
