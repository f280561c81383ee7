package org.ta.easy.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows the image picked for the profile photo in the avatar view.
 */
public class AvatarLoader {

    private final Activity mActivity;
    private final CircleImageView mAvatar;

    public AvatarLoader(Activity activity, CircleImageView avatar) {
        mActivity = activity;
        mAvatar = avatar;
    }

    /**
     * data is the picker's result; its Uri is read through the content resolver. An image that
     * cannot be opened or decoded is reported as IOException.
     */
    public void setAvatar(Intent data) throws IOException {
        Uri uri = data.getData();
        Bitmap bitmap;
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        mAvatar.setImageBitmap(bitmap);
    }
}
