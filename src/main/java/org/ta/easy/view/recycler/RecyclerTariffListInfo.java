/*
 * Shows a list of tariffs as rounded rows, each with a name, a price, an info icon and a picture,
 * and opens a details dialog when the already selected row is tapped again. Each row is looked up
 * by its adapter position: in the name and car-type maps, in the image, note and description
 * lists, and, through the car type, in the price map. The picture is resolved in order from a
 * bundled drawable, a cached file in the app's external Files folder, or a download from the
 * service host that is then saved there. The field last_item holds the selected row and is written
 * both while binding and on clicks.
 */
package org.ta.easy.view.recycler;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sdsmdg.harjot.vectormaster.utilities.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.order_activity.dialogs.DialogAboutTariff;
import org.ta.easy.activity.order_activity.orderConfirm.FPresenterOrderConfirm;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.TextUtils;
import org.ta.easy.view.ViewUtil;

/**
 * Adapter whose row count comes from the name map, so every list passed in must have at least that
 * many entries.
 */
public class RecyclerTariffListInfo extends RecyclerView.Adapter<RecyclerTariffListInfo.ViewHolder> {

    FPresenterOrderConfirm presenter;

    /**
     * Keyed by adapter position, so keys are expected to run from 0 to size minus one.
     */
    HashMap<Integer, String> mTarifName;
    /**
     * Keyed by the car type as a string; values are pipe-separated and must have at least two
     * fields, or three when the second is blank.
     */
    HashMap<String, String> pre_tarrifs_price;
    /**
     * Position to car type id; the id is what the click listener receives and what is compared
     * against the selected order's tariff.
     */
    HashMap<Integer, Integer> mTarifCartype = new HashMap<>();
    ArrayList<Integer> tariff_image = new ArrayList<Integer>();
    HashMap<Integer, Double> proporse_list = new HashMap<Integer, Double>();


    int item = 0;
    int pos = 0;
    boolean IsFirst = true;

    private ItemClickListener mClickListener;
    private final LayoutInflater mInflater;
    ArrayList<Bitmap> bitmap_list = new ArrayList<>();
    /**
     * Image file names by position; a name's last four characters are treated as its extension
     * when the bundled drawable name is built.
     */
    ArrayList<String> img_list;
    ArrayList<String> note_list;
    ArrayList<String> description_list;

    Activity activity;
    ProgressBar progressBar;
    /**
     * Position of the selected row; a tap on the row equal to this value opens the details dialog.
     */
    int last_item = 0;
    int countAddress = 0;
    private final Context ctx;

    // data is passed into the constructor
    public RecyclerTariffListInfo(Context context,
                                  HashMap<Integer, String> tarif_name_plus_price,
                                  HashMap<Integer, Integer> tarif_icons,
                                  HashMap<String, String> pre_tarrifs_price,
                                  HashMap<Integer, Double> proporse_list,
                                  Activity activity,
                                  ArrayList<String> img_list,
                                  ArrayList<String> note_list,
                                  ArrayList<String> description_list,
                                  ProgressBar progressBar,
                                  int countAddress) {

        // The maps and lists are kept by reference, so changes the caller makes to them show up on
        // the next bind.
        this.mInflater = LayoutInflater.from(context);
        mTarifName = tarif_name_plus_price;
        this.pre_tarrifs_price = pre_tarrifs_price;
        mTarifCartype = tarif_icons;
        this.proporse_list = proporse_list;
        this.activity = activity;
        this.img_list = img_list;
        this.progressBar = progressBar;
        this.note_list = note_list;
        this.description_list = description_list;
        last_item = 0;
        ctx = context;
        this.countAddress = countAddress;
    }


    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself.
        View view = mInflater.inflate(R.layout.item_tarif_list_info, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Writes a downloaded bitmap to the cache folder, and through getOutputMediaFile also displays
     * it in im. The PNG quality value is ignored because PNG is lossless. If the name escapes the
     * folder, nothing is written and im keeps its current image.
     */
    private void storeImage(String i, Bitmap image, ImageView im) {
        File pictureFile = getOutputMediaFile(i, im);
        if (pictureFile == null) {

            return;
        }
        try {

            FileOutputStream fos = new FileOutputStream(pictureFile);

            image.compress(Bitmap.CompressFormat.PNG, 90, fos);

            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
    }

    /**
     * Builds the path Android/data/<package>/Files/<i> under external storage, for example
     * Files/car.png for i = "car.png". As a side effect it posts a Glide load of that file into
     * im, falling back to the defalt drawable.
     */
    private File getOutputMediaFile(String i, ImageView im) {


        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
                + TaxiService.getInstance().getPacKage() + "/Files");

        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + i);
        if (!isInsideDir(mediaStorageDir, mediaFile)) {
            return null;
        }
        // The load is posted rather than run now, so when called on the main thread it runs only
        // after storeImage has written and closed the file.
        new Handler().post(() -> {
            Glide.with(activity)
                    .load(mediaFile)
                    .error(Glide.with(activity).load(R.drawable.defalt))
                    .into(im);

        });
        return mediaFile;
    }

    /**
     * Compares canonical paths, so a name such as "../x" resolves outside dir and is rejected. The
     * added separator keeps a sibling such as Files2/x from matching the Files prefix. Any
     * IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }


    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Lookups use getAdapterPosition; a missing key gives a null name.
        String tariffName = mTarifName.get(holder.getAdapterPosition());
        // A missing car type becomes the string "null", which is then used as the price key.
        String carType = String.valueOf(mTarifCartype.get(holder.getAdapterPosition() ));

        holder.myTextView.setText(tariffName);

        if (pre_tarrifs_price != null && pre_tarrifs_price.get(carType) != null){
            // The pipe is escaped because split takes a regex. For "x|120|from 100", arr[1] is
            // "120" and the row shows 120 followed by the currency; when arr[1] is blank, arr[2]
            // is shown as HTML instead.
            String[] arr = pre_tarrifs_price.get(carType).split("\\|");
            holder.item_tarif_list_info_Price.setTextColor(ColorStyle.getInstance().getLightGray());
            if (arr[1].trim().equals("")){
                holder.item_tarif_list_info_Price.setText(Html.fromHtml(arr[2]));
            }else{
                // Joining the Spanned with a String keeps only its plain text, so markup in arr[1]
                // is stripped.
                holder.item_tarif_list_info_Price.setText(Html.fromHtml(arr[1]) +
                        TaxiService.getInstance().getCurrency());
            }
        }
        // The spinner hides once this row's price exists and shows while the price map is empty;
        // otherwise a recycled holder keeps its previous visibility.
        if (pre_tarrifs_price != null && pre_tarrifs_price.size() > 0 && pre_tarrifs_price.get(carType) != null) {
            holder.progress_info_tarif_list.setVisibility(View.GONE);
        }
        if (pre_tarrifs_price != null && pre_tarrifs_price.size() == 0) {
            holder.progress_info_tarif_list.setVisibility(View.VISIBLE);
        }


        // Default look: the info icon is tinted with the line color, the background uses the
        // tariff fill with a 2 px line-color border, and the corners are 16 dp.
        Bitmap bitmapDescriptor = ViewUtil.bitmapDescriptorFromVector_color(ctx,R.drawable.info_new,ColorStyle.getInstance().getLineColor());

        holder.item_tarif_list_img.setImageBitmap(bitmapDescriptor);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(ColorStyle.getInstance().getTariffColor());
        shape.setStroke(2, ColorStyle.getInstance().getLineColor());
        shape.setCornerRadius(Utils.dpToPx(16));
        // findViewById on a view whose own id matches returns that view, so the background is set
        // on the row layout itself.
        holder.item_tariff_list_linaer.findViewById(R.id.item_tariff_list_linaer).setBackground(shape);


        try {
            // Any failure here, such as the selected order index being outside the active job
            // list, is swallowed and the row keeps the default look.
            if (mTarifCartype != null) {
                // highlight the tariff of the currently selected order
                if (AppDB.getInstance().getDatabase().activeJobDAO().getAll()
                        .get(TaxiService.getInstance().getSelectOrder())
                        .getTariff_car()
                        .equals(String.valueOf(mTarifCartype.get(holder.getAdapterPosition())))) {
                    Bitmap bitmapDescriptors = ViewUtil.bitmapDescriptorFromVector_color(ctx, R.drawable.info_new, TaxiService.getInstance().getBrandColor2());
                    holder.item_tarif_list_img.setImageBitmap(bitmapDescriptors);
                    GradientDrawable shapes = new GradientDrawable();
                    shapes.setColor(ColorStyle.getInstance().getTariffColor());
                    shapes.setStroke(2, TaxiService.getInstance().getBrandColor());
                    shapes.setCornerRadius(Utils.dpToPx(16));
                    holder.item_tariff_list_linaer.findViewById(R.id.item_tariff_list_linaer).setBackground(shapes);
                    holder.item_tariff_list_linaer.setAlpha(1f);
                    // Binding the matching row also records it as selected, so last_item can come
                    // from a bind as well as from a click.
                    last_item = holder.getAdapterPosition();
                }
            }
        }catch (Exception e){

        }

        String iname;
        // The drawable name is "a" plus the file name minus its last four characters: "econom.png"
        // gives "aeconom". Names of four characters or fewer give "a", and null gives an empty
        // name.
        if (img_list.get(holder.getAdapterPosition()) != null) {

            if (img_list.get(holder.getAdapterPosition()).length() > 4) {
                iname = "a" + img_list.get(holder.getAdapterPosition()).substring(0, img_list.get(holder.getAdapterPosition()).length() - 4);
            } else {
                iname = "a";
            }
        }else {
            iname = "";
        }
        // getIdentifier returns 0 when no such drawable exists, which makes the Glide load fail
        // and go to the listener's fallback.
        int resID = activity.getResources().getIdentifier(iname, "drawable", TaxiService.getInstance().getPacKage());
        // Captured at bind time so the delayed callbacks read the same list entry even if the
        // holder's position later changes.
        int boundPosition = holder.getAdapterPosition();
        Glide.with(activity)
                .load(resID)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // no bundled drawable: use the cached file or download the image
                        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + TaxiService.getInstance().getPacKage() + "/Files");
                        boolean var = true;
                        // If the folder is missing and cannot be created, no fallback is tried and
                        // the row keeps the failed load.
                        if (!mediaStorageDir.exists()) {
                            var = mediaStorageDir.mkdirs();
                        }
                        if (var) {

                            File mediaFile;
                            String i = img_list.get(boundPosition);
                            // String concatenation turns a null entry into a file named "null".
                            mediaFile = new File(mediaStorageDir.getPath() + File.separator + i);

                            if (!mediaFile.exists()) {
                                if (img_list.get(boundPosition) != null){

                                    // Blank names and the literal "null" are not downloaded;
                                    // loading the missing file falls back to the defalt drawable.
                                    if (img_list.get(boundPosition).trim().equals("")
                                            || img_list.get(boundPosition).trim().equals("null")) {
                                        progressBar.setVisibility(View.INVISIBLE);
                                        new Handler().post(() -> {
                                            Glide.with(activity)
                                                    .load(mediaFile)
                                                    .error(Glide.with(activity).load(R.drawable.defalt))
                                                    .into(holder.imageView);

                                        });
                                    } else {
                                        // Downloads over plain http from the service host; success
                                        // saves and displays the file through storeImage, so later
                                        // binds find it cached at the exists check.
                                        Glide.with(activity).asBitmap()
                                                .load("http://" + TaxiService.getInstance().getIp() + "/taxi/images/tariffs/" + img_list.get(boundPosition))
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                                        progressBar.setVisibility(View.INVISIBLE);

                                                        storeImage(img_list.get(boundPosition), resource, holder.imageView);

                                                    }

                                                    @Override
                                                    public void onLoadCleared(Drawable placeholder) {
                                                        progressBar.setVisibility(View.INVISIBLE);
                                                    }

                                                    @Override
                                                    public void onLoadFailed(Drawable errorDrawable) {
                                                        // On a failed download the defalt drawable is shown
                                                        // and nothing is cached, so the next bind tries the
                                                        // download again.
                                                        progressBar.setVisibility(View.INVISIBLE);
                                                        new android.os.Handler().post(() -> {
                                                            Glide.with(activity)
                                                                    .load(R.drawable.defalt)
                                                                    .into(holder.imageView);
                                                        });


                                                    }
                                                });
                                    }
                                } else{
                                    progressBar.setVisibility(View.INVISIBLE);
                                    new Handler().post(() -> {
                                        Glide.with(activity)
                                                .load(mediaFile)
                                                .error(Glide.with(activity).load(R.drawable.defalt))
                                                .into(holder.imageView);

                                    });}

                            } else {
                                // Cached file found: it is shown without a network request.
                                progressBar.setVisibility(View.INVISIBLE);
                                new Handler().post(() -> {
                                    Glide.with(activity)
                                            .load(mediaFile)
                                            .error(Glide.with(activity).load(R.drawable.defalt))
                                            .into(holder.imageView);

                                });
                            }
                        }
                        // Returning false leaves normal failure handling to Glide as well.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The progress bar is shared by all rows and is hidden as soon as any
                        // row's image is resolved.
                        progressBar.setVisibility(View.INVISIBLE);
                        return false;
                    }
                })
                .into(holder.imageView);

        // The handler uses the position captured at bind time, not the current adapter position.
        holder.item_tariff_list_linaer.setOnClickListener(view -> {
            if (mClickListener != null)
                mClickListener.onItemClick(holder.itemView, mTarifCartype.get(position), position);
            IsFirst = false;
            // Both the old and the new selected rows are rebound later, not during this call, so
            // the check below still sees the previous last_item. Example: with last_item 2,
            // tapping row 2 opens the dialog; tapping row 3 only selects it.
            notifyItemChanged(last_item);
            notifyItemChanged(position);
            // a second click on the selected tariff opens its details
            if (holder.getAdapterPosition() == last_item) {

                ((Activity) ctx).runOnUiThread(() -> {
                    String dis = "";
                    try {
                        // Pipes are removed and the text is wrapped in big tags, then converted to
                        // plain text: "x|120|from" becomes "x120from". When there is no price, the
                        // exception is caught and dis stays empty.
                        dis = String.valueOf(Html.fromHtml("<big><big><big>" + pre_tarrifs_price.get(carType).replace("|", "") + "</big></big></big>"));
                    } catch (Exception e) {
                        Log.d("holder.item_tariff_list_linaer", "" + e.getMessage());
                    }
                    // Uses the row's current picture as the dialog icon, falling back to the
                    // defalt resource when the view has no drawable.
                    BitmapDrawable img = ((BitmapDrawable) holder.imageView.getDrawable());
                    if (img == null) {

                        img = ((BitmapDrawable) ctx.getResources().getDrawable(R.drawable.defalt));
                    }
                    Bitmap icon = img.getBitmap();
                    try {
                        // Inserts a space between the first digit that is directly followed by a
                        // letter, so "120km" becomes "120 km".
                        dis = dis.replaceFirst("(?<=\\d)(?=\\p{L})", " ");
                    } catch (Exception ignored) {
                    }
                    try {
                        dis = TextUtils.removeFirstNumber(dis);
                    } catch (Exception e) {
                        Log.d("RecyclerTariffListInfo", "removeFirstNumber" + e.getMessage());

                    }

                    // Description and note are read by the bind-time position, so both lists must
                    // be as long as the name map.
                    DialogAboutTariff dialogAboutTariff = new DialogAboutTariff(ctx,
                            description_list.get(position),
                            tariffName,
                            dis,
                            note_list.get(position),
                            icon, countAddress);
                    dialogAboutTariff.show();
                });
            }
            // Set after the check, so the next tap on this same row opens the dialog.
            last_item = position;


        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Only the name map decides the row count; the image list is read for every position, so
        // it must be at least this long.
        return mTarifName.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView myTextView;
        ImageView imageView;
        ImageView item_tarif_list_img;
        LinearLayout item_tariff_list_linaer;
        TextView item_tarif_list_info_Price;
        ProgressBar progress_info_tarif_list;

        /**
         * Views are looked up once per holder; the name color is applied only here, so later
         * ColorStyle changes do not reach existing holders.
         */
        ViewHolder(View itemView) {
            super(itemView);
            item_tarif_list_img = itemView.findViewById(R.id.item_tarif_list_img);
            item_tariff_list_linaer = itemView.findViewById(R.id.item_tariff_list_linaer);
            myTextView = (TextView) itemView.findViewById(R.id.item_tarif_list_info_Name);
            myTextView.setTextColor(ColorStyle.getInstance().getTextMainColor());
            imageView = (ImageView) itemView.findViewById(R.id.item_tarifList_info_imageView);
            item_tarif_list_info_Price = (TextView) itemView.findViewById(R.id.item_tarif_list_info_Price);
            progress_info_tarif_list = (ProgressBar) itemView.findViewById(R.id.progress_info_tarif_list);

        }
    }

    // data is retrieved by calling getItem(int id)
    public String getItem(int id) {
        // Looks up by position key and returns null for a missing one.
        return mTarifName.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // A null listener is allowed; clicks still update the selection and can open the dialog.
        this.mClickListener = itemClickListener;
    }

    // interface with method to communicate clicks to an activity
    public interface ItemClickListener {
        /**
         * item is the row's car type id, which can be null when the map has no entry.
         */
        void onItemClick(View view, int item, int position);
    }


    /**
     * Gives the button a rounded background filled with a single color.
     */
    public void set_buttons(Button t, int color_idd) {
        GradientDrawable shape = new GradientDrawable();

        // The first matching state wins, so the empty default state must stay last; because all
        // four colors are the same, the button looks the same in every state.
        shape.setColor(
                new ColorStateList(
                        // create the 4 states for
                        // pressed, focused, activated and default
                        // the order is important.
                        new int[][]{
                                // pressed
                                new int[]{android.R.attr.state_pressed},
                                // focused
                                new int[]{android.R.attr.state_focused},
                                // activated
                                new int[]{android.R.attr.state_activated},
                                // default
                                new int[]{}
                        },

                        // the colors for the different states
                        new int[]{
                                color_idd,
                                color_idd,
                                color_idd,
                                color_idd
                        }
                )
        );
        // The radius is in pixels, not dp, so it looks smaller on denser screens.
        shape.setCornerRadius(10);
        t.setBackground(shape);

    }
}
