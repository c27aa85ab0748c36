// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served): the crop screen's settings.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

public class CropImageOptions {
    /** Where the crop is saved; empty: the caller picks a file. */
    public Uri outputUri = Uri.EMPTY;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    /** Size limits of the saved crop; 0 = no limit. */
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
    /** The crop window to start with; null = the whole image. */
    public Rect initialCropWindowRectangle;
    /** The rotation to start with; -1 = as loaded. */
    public int initialRotation = -1;
    /** How far one rotate step turns the image. */
    public int rotationDegrees = 90;
}
