/*
 * Lets a signed-in user edit first, middle and last name and email, and pick or take a profile
 * photo. On create it reads the first stored settings row (profile values and field requirements)
 * and the local MyInfo row, fills the fields and shows only the required ones. Save validates the
 * fields, then sends a PersonalInfo request with the phone and SMS code from MyInfo and
 * re-authorizes on success. The photo flow goes avatar tap, permission check, ListIntent chooser,
 * onActivityResult, ChsImgPckrActivity, upload. The chosen file path passes between these steps
 * through fileStr, mCameraUri and the TaxiService singleton.
 */
package org.ta.easy.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.BaseAuthorizationActivity;
import org.ta.easy.R;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.settings.Profile;
import org.ta.easy.bd_data.settings.Requirements;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.PersonalInfo;
import org.ta.easy.queries.api.PhotoUpload;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.AvatarLoader;
import org.ta.easy.utils.KeyboardUtils;
import org.ta.easy.utils.PathUtil;
import org.ta.easy.utils.UIUtil;
import org.ta.easy.utils.api35.UtilsForAndroid15;

/**
 * Screen bound by ButterKnife; every view field below is filled by the binding class before any
 * method touches it.
 */
public class ProfileEdit extends BaseAuthorizationActivity {
  @BindView(R.id.img_user) ImageView img_user;
  @BindView(R.id.first) EditText mFirstName;
  @BindView(R.id.middle) EditText mMiddleName;
  @BindView(R.id.last) EditText mLastName;
  @BindView(R.id.email) EditText mEmail;
  @BindView(R.id.btnAction) Button btnAction;
  @BindView(R.id.profile_photo)
  CircleImageView mAvatar;
  @BindView(R.id.llMainContainer) LinearLayout llMainContainer;
  @BindView(R.id.flToolbarContainer) FrameLayout flToolbarContainer;
  @BindView(R.id.buttons) LinearLayout buttons;
  @BindView(R.id.llInnerContainer) LinearLayout llInnerContainer;
  /**
   * Profile values from the first settings row, used only to prefill the fields and the photo.
   */
  private Profile personInfo;
  /**
   * Per-field display and required flags that drive settingView, checkFields and the email format
   * check.
   */
  private Requirements mRequirements;
  /**
   * Created in doAction and dismissed by onPause and the error callback, so it stays null until
   * the first save attempt.
   */
  private ProgressDialog mProgressDialog;
  private AvatarLoader mAvatarLoader;
  /**
   * Local row with id 1 that supplies the phone and SMS code sent with each save.
   */
  MyInfo myInfo;

  @Override
  public boolean setDisplayHomeAsUpEnabled() {
    return false;
  }

  /**
   * Disables save so no second submit can start, then restarts at the phone login screen;
   * CLEAR_TASK with NEW_TASK empties the back stack so Back cannot return here.
   */
  @Override public void baseRegistrationLoad() {
    if (btnAction != null) {
      btnAction.setEnabled(false);
    }

    Intent start = new Intent(getBaseContext(), AuthPhoneActivity.class);
    start.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    start.putExtra("NUMBER_PARAMS", TaxiService.getInstance());
    startActivity(start);
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks up every bound id in it and
    // fails if one is missing.
    DataBindingUtil.setContentView(this, R.layout.activity_profile2);
    ButterKnife.bind(this);
    getWindow().setStatusBarColor(ColorStyle.getInstance()._BcGroundWindow2());
    getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow2());
    getToolbar().setVisibility(View.INVISIBLE);

    // Runs only from API 35 up, and replaces the navigation bar color set just above.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      EdgeToEdge.enable(this);
      UtilsForAndroid15.setSettingsOnView(llInnerContainer);
      llMainContainer.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroid15(this));
      getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
    }

    // get(0) needs at least one stored settings row; an empty table throws here before any view is
    // filled.
    personInfo = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0)
        .getResponse().getProfile();
    mRequirements = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0)
        .getResponse().getInfo().getRequirements();
    myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }

    // The first two permission entries decide between opening the chooser and asking: read and
    // write storage below API 33, media images and camera from API 33.
    img_user.setOnClickListener(view -> {
      String[] perms = {
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA
      };
      if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
        perms = new String[] {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
        };
      }

      if ((ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_GRANTED)
          && (ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_GRANTED)) {
        // From API 30 the chooser opens only when the app is not an external storage manager;
        // below API 30 it always opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          if (!Environment.isExternalStorageManager()) {
            ListIntent(675);
          }
        } else {
          ListIntent(675);
        }
      } else {
        // Answered in onRequestPermissionsResult under the same code 222.
        ActivityCompat.requestPermissions(this, perms, 222);
      }
    });

    fillField();
    initView();
  }

  @Override protected void onPause() {
    super.onPause();
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  public void initView() {
    // Hides the middle name for one service package whatever the requirements say; settingView
    // repeats this because it runs afterwards and would show the field again.
    if (TaxiService.getInstance().getPacKage().equals("vaven.taxi")) {
      mMiddleName.setVisibility(View.GONE);
    }

    mAvatar.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
    mAvatarLoader = new AvatarLoader(this, mAvatar);
    settingView();
    // Same view as btnAction, styled with the service brand color before its text and click
    // handler are set.
    set_buttons((Button) findViewById(R.id.btnAction), TaxiService.getInstance().getBrandColor());
    btnAction.setText(R.string.save);
    btnAction.setOnClickListener((View view) -> {
      doAction();
    });
  }

  /**
   * For 222 below API 33 only the first grant (read storage) is checked; from API 33 the chooser
   * opens whatever was granted. Code 121 opens the chooser under result code 211.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 222) {
      if (Build.VERSION.SDK_INT < 33) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          ListIntent(675);
        } else {
          Toast.makeText(this, "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT)
              .show();
        }
      } else {
        ListIntent(675);
      }
    }

    if (requestCode == 121) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        ListIntent(211);
      } else {
        Toast.makeText(this, "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT)
            .show();
      }
    }
  }

  /**
   * Path of the picked image or of the camera target, shared with TaxiService so the picker
   * activity can read it.
   */
  String fileStr;
  /**
   * MediaStore row made for a camera shot; onActivityResult deletes it if unused and clears it.
   */
  private Uri mCameraUri;

  /**
   * Builds a chooser with the camera capture as the main intent and the gallery picker as an extra
   * option, started under request code ret. If no camera app resolves, the camera intent is still
   * offered, without an output target.
   */
  public void ListIntent(int ret){
    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    if (camera_intent.resolveActivity(getPackageManager()) != null) {
      StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          // From API 29 an empty JPEG row is inserted into MediaStore; the camera writes into it
          // through EXTRA_OUTPUT, and ClipData plus the grant flags give the camera app write
          // access.
          ContentValues values = new ContentValues(1);
          values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
          final Uri uri = getContentResolver().insert(
              MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
          mCameraUri = uri;

          fileStr = PathUtil.getPath(this, uri);
          TaxiService.getInstance().setFileFromCamera(fileStr);
          camera_intent.setClipData(ClipData.newRawUri("", uri));
          camera_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
              | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
          camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, uri );
        } else {
          // Below API 29 the target is a DCIM file named from the current millisecond time, so
          // repeated shots get distinct names.
          File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
          File myFile = new File(dir, "img" + System.currentTimeMillis() + ".jpeg");
          fileStr = myFile.getAbsolutePath();
          TaxiService.getInstance().setFileFromCamera(fileStr);
          final Uri imgUri = Uri.fromFile(myFile);

          camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        }
      } catch (Exception e) {
      }
    }

    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);

    // The list holds gallery then camera, so the camera becomes the main intent and gallery is
    // left as the one extra initial intent.
    List<Intent> listIntents = new ArrayList<Intent>();
    listIntents.add(intent);
    listIntents.add(camera_intent);

    Intent mainIntent;
    if (listIntents.isEmpty()) {
      mainIntent = new Intent();
    } else {
      mainIntent = listIntents.get(listIntents.size() - 1);
      listIntents.remove(listIntents.size() - 1);
    }

    Intent chooserIntent = Intent.createChooser(mainIntent, getString(R.string.addfyoufoto));
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
        listIntents.toArray(new Parcelable[listIntents.size()]));
    startActivityForResult(chooserIntent, ret);
  }

  /**
   * Each field is visible only when its display flag is true; a field hidden here can still be
   * marked required.
   */
  private void settingView() {
    mEmail.setVisibility(mRequirements.getEmail().getDisplay() ? View.VISIBLE : View.GONE);
    mFirstName.setVisibility(mRequirements.getFirstName().getDisplay() ? View.VISIBLE : View.GONE);
    mLastName.setVisibility(mRequirements.getLastName().getDisplay() ? View.VISIBLE : View.GONE);
    mMiddleName.setVisibility(
        mRequirements.getMiddleName().getDisplay() ? View.VISIBLE : View.GONE);

    if (TaxiService.getInstance().getPacKage().equals("vaven.taxi")) {
      mMiddleName.setVisibility(View.GONE);
    }
  }

  /**
   * The email format is checked only when email is required; otherwise any text, including an
   * empty one, is sent.
   */
  public void doAction() {
    if (checkFields(mRequirements)) {
      if (mRequirements.getEmail().getRequired()) {
        if (!UIUtil.isValidEmail(mEmail.getText().toString())) {
          Toasty.error(ProfileEdit.this, (R.string.validate_email), Toast.LENGTH_SHORT).show();
          return;
        }
      }

      KeyboardUtils.hideKeyboard(ProfileEdit.this);
      mProgressDialog = new ProgressDialog(ProfileEdit.this, R.style.DialogStyle);
      mProgressDialog.setCanceledOnTouchOutside(false);
      mProgressDialog.setMessage(getResources().getString(R.string.save_personal_info));
      mProgressDialog.show();

      PersonalInfo.Profile profile = new PersonalInfo.Profile(
          TaxiService.getInstance(),
          myInfo.get_phone(),
          myInfo.get_sms(),
          mFirstName.getText().toString(),
          mMiddleName.getText().toString(),
          mLastName.getText().toString(),
          mEmail.getText().toString());

      // Success hops to the UI thread to disable save and re-run authorization; failure dismisses
      // the dialog and shows a specific message for NOT_FOUND and a retry message otherwise.
      PersonalInfo personalInfo = new PersonalInfo(profile, new PersonalInfo.OnUpdatePersonalInfoListener() {
        @Override public void onSuccess() {
          ProfileEdit.this.runOnUiThread(() -> {
            btnAction.setEnabled(false);
            Authorization();
          });
        }

        @Override public void onError(ServerFails fail) {
          if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
          }
          if (fail == ServerFails.NOT_FOUND) {
            Toasty.info(getBaseContext(), R.string.profile_change_error).show();
          } else {
            Toasty.info(getBaseContext(), R.string.try_again).show();
          }
        }
      }, ProfileEdit.this);
    } else {
      Toasty.info(getBaseContext(), R.string.incomplete_registration).show();
    }
  }

  /**
   * A null requirements object passes. Otherwise all four checks run before returning, so every
   * missing field is marked at once. Example: first name required and empty, email required and
   * filled gives a red first-name hint and a return of false.
   */
  private boolean checkFields(Requirements requirements) {
    boolean isValid = true;
    if (requirements == null) {
      return true;
    }

    boolean validateFirstName =
        mRequirements.getFirstName().getRequired() && mFirstName.getText().length() == 0;
    boolean validateMiddleName =
        mRequirements.getMiddleName().getRequired() && mMiddleName.getText().length() == 0;
    boolean validateLastName =
        mRequirements.getLastName().getRequired() && mLastName.getText().length() == 0;
    boolean validateEmail = mRequirements.getEmail().getRequired() && mEmail.getText().length() == 0;

    int colorRed = ContextCompat.getColor(getBaseContext(), R.color.md_red_300);
    if (validateFirstName) {
      mFirstName.setHintTextColor(colorRed);
      mFirstName.setHint(Html.fromHtml(getString(R.string.required_name)));
    }
    if (validateMiddleName) {
      mMiddleName.setHintTextColor(colorRed);
      mMiddleName.setHint(Html.fromHtml(getString(R.string.required_middle_name)));
    }
    if (validateLastName) {
      mLastName.setHintTextColor(colorRed);
      mLastName.setHint(Html.fromHtml(getString(R.string.required_last_name)));
    }
    if (validateEmail) {
      mEmail.setHintTextColor(colorRed);
      mEmail.setHint(Html.fromHtml(getString(R.string.required_email)));
    }

    if (validateFirstName || validateMiddleName || validateLastName || validateEmail) {
      return false;
    }
    return isValid;
  }

  private void fillField() {
    mFirstName.setText(personInfo.getFirstName());
    mMiddleName.setText(personInfo.getMiddleName());
    mLastName.setText(personInfo.getLastName());
    mEmail.setText(personInfo.getEmail());

    // The stored image value is resolved against the service base Uri; Glide shows the default
    // icon while it loads, then draws it circle-cropped.
    if (personInfo.getImg() != null) {
      // The gray tint from the default branch is cleared first so it does not color the loaded
      // photo.
      img_user.setImageBitmap(null);
      img_user.setColorFilter(null);
      Uri uri = TaxiService.getInstance().getServiceUri(personInfo.getImg()).build();
      Glide.with(this)
          .load(uri)
          .apply(new RequestOptions().placeholder(R.drawable.ic_user))
          .circleCrop()
          .into(img_user);
    } else {
      img_user.setImageResource(R.drawable.ic_user);
      img_user.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
    }
  }

  /**
   * A null or empty path is skipped; any exception while building the upload is shown as an error
   * toast with its message.
   */
  private void uploadMultipart(String filePath) {
    if (filePath != null && !filePath.isEmpty()) {
      try {
        File uploadingFile = new File(filePath);
        new PhotoUpload(uploadingFile);
      } catch (Exception exc) {
        Toasty.error(this, exc.getMessage(), Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The MediaStore row made for the camera is removed when the camera did not fill it.
    if ((requestCode == 675 || requestCode == 211) && mCameraUri != null) {
      Uri picked = data != null ? data.getData() : null;
      // Cancellation, or a gallery Uri different from the camera row, deletes the row. A
      // successful camera result with no data keeps it as the photo.
      if (resultCode != RESULT_OK || (picked != null && !picked.equals(mCameraUri))) {
        getContentResolver().delete(mCameraUri, null, null);
      }
      mCameraUri = null;
    }

    // Code 123 hands the returned intent to AvatarLoader, which may throw IOException while
    // reading it.
    if (resultCode == RESULT_OK && requestCode == 123 && null != data && data.getData() != null) {
      try {
        img_user.setColorFilter(null);
        img_user.setImageBitmap(null);
        mAvatarLoader.setAvatar(data);
      } catch (IOException e1) {
        e1.printStackTrace();
      }
    }

    // A gallery pick replaces the stored path with the picked file's path. A camera result without
    // a Uri keeps the target path set in ListIntent, so both cases continue to the picker activity
    // under code 990.
    if (requestCode == 675 && resultCode == RESULT_OK) {
      Uri selectedUri;
      if (data != null) {
        selectedUri = data.getData();
        if (selectedUri != null) {
          try {
            fileStr = PathUtil.getPath(this, selectedUri);
            TaxiService.getInstance().setFileFromCamera(fileStr);
          } catch (URISyntaxException e) {
            e.printStackTrace();
          }
        }
      }

      if (TaxiService.getInstance().getFileFromCamera() != null) {
        startActivityForResult(new Intent(ProfileEdit.this, ChsImgPckrActivity.class), 990);
      }
    }

    // Unlike 675, this branch runs for any result code and hands off under code 111.
    if (requestCode == 211) {
      Uri selectedUri;
      if (data != null) {
        selectedUri = data.getData();
        if (selectedUri != null) {
          try {
            fileStr = PathUtil.getPath(this, selectedUri);
            TaxiService.getInstance().setFileFromCamera(fileStr);
          } catch (URISyntaxException e) {
            e.printStackTrace();
          }
        }
      }

      if (TaxiService.getInstance().getFileFromCamera() != null) {
        startActivityForResult(new Intent(ProfileEdit.this, ChsImgPckrActivity.class), 111);
      }
    }

    // The picker activity leaves its output path in getFleBtmp. That file is uploaded, then
    // decoded to an ARGB_8888 bitmap and shown circle-cropped.
    if (requestCode == 990 && resultCode == RESULT_OK && TaxiService.getInstance().getFleBtmp() != null) {
      uploadMultipart(TaxiService.getInstance().getFleBtmp());

      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inPreferredConfig = Bitmap.Config.ARGB_8888;
      img_user.setImageBitmap(null);
      img_user.setColorFilter(null);
      Bitmap bitmap = BitmapFactory.decodeFile(TaxiService.getInstance().getFleBtmp(), options);
      Glide.with(getApplicationContext()).load(bitmap).circleCrop().into(img_user);
    }
  }
}
