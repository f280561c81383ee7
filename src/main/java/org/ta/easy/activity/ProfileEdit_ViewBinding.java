/*
 * Fills ProfileEdit's view fields from a view tree and clears them again in unbind. The
 * one-argument constructor uses the activity's decor view as that tree. Each lookup fails at once
 * if an id is missing or the view has a different type, naming the field in the error. After
 * unbind, the target fields are null and a second unbind throws.
 */
package org.ta.easy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.ta.easy.R;

/**
 * Holds the activity only between construction and unbind.
 */
public class ProfileEdit_ViewBinding implements Unbinder {
  private ProfileEdit target;

  public ProfileEdit_ViewBinding(ProfileEdit target) {
    // The decor view holds the whole layout set by setContentView, so every id is found only after
    // that call.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEdit_ViewBinding(ProfileEdit target, View source) {
    this.target = target;

    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first, "field 'mFirstName'", EditText.class);
    target.mMiddleName = Utils.findRequiredViewAsType(source, R.id.middle, "field 'mMiddleName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.last, "field 'mLastName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", Button.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.profile_photo, "field 'mAvatar'", CircleImageView.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.flToolbarContainer = Utils.findRequiredViewAsType(source, R.id.flToolbarContainer, "field 'flToolbarContainer'", FrameLayout.class);
    target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", LinearLayout.class);
    target.llInnerContainer = Utils.findRequiredViewAsType(source, R.id.llInnerContainer, "field 'llInnerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileEdit target = this.target;
    // Clearing the target first makes a repeat call fail rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user = null;
    target.mFirstName = null;
    target.mMiddleName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.btnAction = null;
    target.mAvatar = null;
    target.llMainContainer = null;
    target.flToolbarContainer = null;
    target.buttons = null;
    target.llInnerContainer = null;
  }
}
