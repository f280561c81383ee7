/*
 * The profile: a save without the required first name is refused on the screen; names
 * and e-mail are saved on the server and sign-in goes on to the main map. A photo picked from
 * the gallery goes through the crop screen (ChsImgPckrActivity: rotated, scaled to at most about
 * 400 px, stored in the media store) and is uploaded as the customer's photo, in native graphics;
 * one that cannot be stored is neither sent nor shown.
 */
package org.ta.easy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;

@RunWith(AppRunner.class)
public class ProfileEditTest {

    /** Plays the device's media store: each inserted image is a file whose path the _data column gives. */
    public static class MediaStoreHost extends ContentProvider {
        private final List<File> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            images.add(new File(getContext().getCacheDir(), "image" + images.size() + ".jpg"));
            return ContentUris.withAppendedId(uri, images.size() - 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{images.get((int) ContentUris.parseId(uri)).getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(images.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A media store that takes no more images, as on a full storage. */
    public static class FullMediaStoreHost extends MediaStoreHost {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private String token;
    private ProfileEdit screen;

    @Before
    public void openTheProfile() throws Exception {
        token = StandIn.signIn();
        StandIn.settings();
        screen = Robolectric.buildActivity(ProfileEdit.class).setup().get();
    }

    @Test
    public void namesAreSavedAndTheMapOpens_noFirstNameIsRefused() throws Exception {
        ((EditText) screen.findViewById(R.id.email)).setText("anna@example.org");
        screen.findViewById(R.id.btnAction).performClick();
        assertEquals(screen.getString(R.string.incomplete_registration), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.first)).setText("Anna");
        ((EditText) screen.findViewById(R.id.last)).setText("Brook");
        screen.findViewById(R.id.btnAction).performClick();
        StandIn.next(MapAddressPickUp.class);

        JsonObject profile = profile();
        assertEquals("Anna", profile.get("firstName").getAsString());
        assertEquals("Brook", profile.get("lastName").getAsString());
        assertEquals("anna@example.org", profile.get("email").getAsString());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoIsRotatedScaledAndUploaded() throws Exception {
        // The device: a media store and shared storage.
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        Intent crop = pickPhoto();
        ChsImgPckrActivity cropScreen = Robolectric.buildActivity(ChsImgPckrActivity.class, crop).setup().get();
        cropScreen.findViewById(R.id.rotate).performClick();
        StandIn.waitFor(() -> true);
        cropScreen.findViewById(R.id.ok_action).performClick();
        assertTrue(cropScreen.isFinishing());
        shadowOf(screen).receiveResult(crop, shadowOf(cropScreen).getResultCode(), null);

        StandIn.waitFor(() -> !profile().get("img").isJsonNull());
        String img = profile().get("img").getAsString();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url("https://" + StandIn.HOST + img).build()).execute()) {
            byte[] photo = response.body().bytes();
            Bitmap uploaded = BitmapFactory.decodeByteArray(photo, 0, photo.length);
            // The square crop frame is 960 px wide on this screen; the photo is sent 400 px high.
            assertEquals(400, uploaded.getHeight());
        }
        StandIn.waitFor(() -> img.equals(AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getProfile().getImg()));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoThatCannotBeStoredIsNeitherSentNorShown() throws Exception {
        // An earlier photo's file is still named; the media store takes no new one.
        Robolectric.setupContentProvider(FullMediaStoreHost.class, MediaStore.AUTHORITY);
        TaxiService.getInstance().setFleBtmp(new File(app.getCacheDir(), "earlier.jpg").getPath());
        Intent crop = pickPhoto();
        ChsImgPckrActivity cropScreen = Robolectric.buildActivity(ChsImgPckrActivity.class, crop).setup().get();
        cropScreen.findViewById(R.id.ok_action).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropScreen).getResultCode());
        shadowOf(screen).receiveResult(crop, shadowOf(cropScreen).getResultCode(), null);
        // The placeholder stays, greyed.
        assertNotNull(((ImageView) screen.findViewById(R.id.img_user)).getColorFilter());
    }

    /**
     * Shared storage; the app holds the media permissions but no all-files access. The user taps the
     * photo and picks a 1200×1600 picture; the crop screen the profile then starts.
     */
    private Intent pickPhoto() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        File picked = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        screen.findViewById(R.id.img_user).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    private JsonObject profile() {
        try {
            return StandIn.call("GET", "/taxi/api/v2/customer/settings", null, token).getAsJsonObject("response").getAsJsonObject("profile");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
