/*
 * Shows the photo whose path TaxiService holds as the camera file, lets the user turn it and pan
 * or zoom it inside a square frame, then saves what is visible. onCreate decodes the file, turns
 * it by the angle BitmapUtil.getImageOrientation reports, and closes at once if the path or the
 * decoded image is null. OK draws the PhotoView as it now appears into a new bitmap, scales it to
 * at most 400 pixels high and writes it as a JPEG. It writes through MediaStore on Android 10 and
 * later, or straight into the public DCIM folder before that. The saved path goes back to
 * TaxiService through setFleBtmp, and the caller gets RESULT_OK only when the write succeeded.
 */
package org.ta.easy.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Objects;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.BitmapUtil;
import org.ta.easy.utils.PathUtil;
import org.ta.easy.utils.api35.UtilsForAndroid15;

public class ChsImgPckrActivity extends BaseActivity  {

    private static final int PICK_IMAGE_CHOOSER_REQUEST_CODE=675;

    @BindView(R.id.cancel_action)
    Button cancel_action;
    @BindView(R.id.ok_action)
    Button ok_action;
    @BindView(R.id.main2)
    LinearLayout main2;


    @BindView(R.id.cropframe)
    FrameLayout cropframe;

    @BindView(R.id.text_error)
    TextView textView6;

    @BindView(R.id.photo_view)
    PhotoView photo_view;

    @BindView(R.id.layout_accept)
    LinearLayout layout_accept;

    /**
     * Current image on screen, replaced by each rotation; while it is null, OK does nothing.
     */
    Bitmap bitmap = null;
    String fileStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chs_img_pckr);
        ButterKnife.bind(this);

        SetStyle();

        // Kept because the orientation is read from this path after decoding.
        fileStr = TaxiService.getInstance().getFileFromCamera();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeFile(TaxiService.getInstance().getFileFromCamera(),options);

        if(fileStr==null || bitmap==null)
            finish();
        else{
            // The stored angle starts the image upright before the user turns it further by hand.
            angle = BitmapUtil.getImageOrientation(fileStr);
            bitmap =  BitmapUtil.RotateBitmap(bitmap, angle);
            photo_view.setImageBitmap(bitmap);

            // Only the text before the first space in the string resource becomes the button
            // label.
            ok_action.setText( getString(R.string.addfyoufoto).split(" ")[0]);
        }

        // SDK above 34 means Android 15 and later.
        if (android.os.Build.VERSION.SDK_INT > 34)
            UtilsForAndroid15.setSettingsOnView(layout_accept);
    }

    int angle = 0;
    public void SetStyle(){
        // Both buttons take the brand color from TaxiService.
        set_buttons(cancel_action, TaxiService.getInstance().getBrandColor());
        set_buttons(ok_action, TaxiService.getInstance().getBrandColor());

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        // Make the crop frame square, as tall as the screen is wide
        cropframe.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the resize run once, so changing the layout
                // params does not fire the listener again.
                cropframe.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) cropframe.getLayoutParams();
                // The frame height is the screen width in pixels; a 1080-pixel-wide screen gives a
                // frame 1080 high.
                params.height = width;
                cropframe.setLayoutParams(params);

                cropframe.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // CENTER_CROP fills the square frame, so what OK captures has no empty bands.
                photo_view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        });
    }

    /**
     * Back does nothing, so this screen closes only through cancel, OK, or the early finish in
     * onCreate.
     */
    @Override
    public void onBackPressed() {
    }


    @OnClick(R.id.cancel_action)
    public void oCancel(View view) {
        // No result is set, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.ok_action)
    public void oOk(View view) {


        if(bitmap!=null){
            //save the image to gallary
            Bitmap bmp = getBitmapFromView(photo_view);
            // The result code depends on whether the save succeeded, and the screen closes either
            // way.
            setResult(saveImageToGallery(bmp) ? RESULT_OK : RESULT_CANCELED);

            finish();
        }

    }

    /**
     * The view must already be laid out, because a zero width or height makes Bitmap.createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        // draw the view on the canvas
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    @OnClick(R.id.rotate)
    public void rotate() {
        // Each tap adds 90 degrees to the current image, so four taps bring it back to where it
        // started.
        bitmap =  BitmapUtil.RotateBitmap(bitmap, 90);
        photo_view.setImageBitmap(bitmap);
    }

    private boolean saveImageToGallery(Bitmap bitmap2) {

        // Scaling keeps the aspect ratio, so a 1080x1080 capture gives ratio 2.7 and becomes
        // 400x400, while images 400 or fewer pixels high are saved as they are.
        if(bitmap2.getHeight() > 400){
            float ratio = bitmap2.getHeight()/400f;
            bitmap2 = BitmapUtil.ResizedBitmap(bitmap2, Math.round(bitmap2.getWidth()/ratio), Math.round(bitmap2.getHeight()/ratio));
        }

        // Any exception in either branch, including a failed insert or an unwritable folder, makes
        // the method return false.
        try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            // The millisecond timestamp in the name keeps successive saves from colliding.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // The file goes into a subfolder of the shared Pictures directory.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TestFolder");
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null Uri from insert throws here and is caught, so the save reports failure.
            OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            Objects.requireNonNull(fos);
            fos.close();
                // The content Uri is turned into a file path, because TaxiService stores a path
                // and not a Uri.
                String path = PathUtil.getPath(this, imageUri);

                TaxiService.getInstance().setFleBtmp(path);
        }
        else {

                // Before Android 10 the JPEG is written directly to the public DCIM directory with
                // a FileOutputStream.
                File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File image = new File(imagesDir, "img"+ System.currentTimeMillis()+".jpeg");

                FileOutputStream out = new FileOutputStream(image);
                bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, out);
                Objects.requireNonNull(out);
                out.close();

                TaxiService.getInstance().setFleBtmp(image.getAbsolutePath());

        }
        }catch (Exception ignored){
            return false;
        }
        return true;
    }

    /**
     * Answers BaseActivity's hook with false, where Cr_WebActivity answers true.
     */
    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }
}
