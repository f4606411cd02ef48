/*
 * Sets the given bitmap on the given image view as soon as it is constructed, and stores the
 * activity.
 */
package com.bririnia.BusinessLogic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class Cls_SetBitMapToImageView {

    public Activity mActivity;

    public Cls_SetBitMapToImageView(ImageView mIgView, Bitmap bitmap, Activity c) {
        mActivity = c;
        mIgView.setImageBitmap(bitmap);
    }
}
