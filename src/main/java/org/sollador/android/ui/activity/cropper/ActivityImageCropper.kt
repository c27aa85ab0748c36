/*
 * Full-screen image cropping built on the CropImageView library view. A caller starts it through
 * Launcher.start with a file path and request code 203. onCreate loads that file asynchronously,
 * and the set-image callback applies the initial crop window and rotation. Listeners are attached
 * in onStart and detached in onStop, so callbacks arrive only while the activity is visible.
 * Saving runs saveCroppedImageAsync into getOutputUri, and the result goes back in the launching
 * intent with RESULT_OK, 204 or RESULT_CANCELED.
 */
package org.sollador.android.ui.activity.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import app.ui.base.UserStatusViewModel
import com.quaretia.app.gapkids.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import app.databinding.BaseCropBinding
import java.io.File
import java.io.IOException

class ActivityImageCropper : BaseActivity<BaseCropBinding, UserStatusViewModel>(),
    CropImageView.OnSetImageUriCompleteListener,View.OnClickListener,CropImageView.OnCropImageCompleteListener{

   /**
    * Created in onCreate, so the non-null assertions in the other methods hold only after that.
    */
   private var options:CropImageOptions?=null

    override val layoutId: Int get() {
        return R.layout.activity_image_cropper
    }

    companion object Launcher {
        /**
         * The path travels under the _EXTRA.IMAGE_PATH extra, which onCreate reads back.
         */
        fun start(fragment: Fragment, path: String) {
            val intent =
                Intent(fragment.context, ActivityImageCropper::class.java)
            intent.putExtra("_EXTRA.IMAGE_PATH", path)
            fragment.startActivityForResult(intent, 203)
        }
    }

    /** Perform crop of selected image.  */
    fun performCrop() {
        val outputUri = getOutputUri()
        binding.cropImageView.saveCroppedImageAsync(
            outputUri,
            options?.outputCompressFormat,
            options!!.outputCompressQuality,
            options!!.outputRequestWidth,
            options!!.outputRequestHeight,
            options?.outputRequestSizeOptions
        )
    }

    /** Get Android uri to save the cropped image into.
     * Use the given in options or create a temp file.  */
    fun getOutputUri(): Uri {
        var outputUri = options?.outputUri
        // Uri.EMPTY is treated like null, so either one falls back to a temp file in cacheDir.
        if (outputUri == null || outputUri == Uri.EMPTY) {
            try {
                val ext =
                    if (options?.outputCompressFormat == Bitmap.CompressFormat.JPEG) ".jpg" else if (options?.outputCompressFormat == Bitmap.CompressFormat.PNG) ".png" else ".webp"
                outputUri = Uri.fromFile(File.createTempFile("cropped", ext, cacheDir))
            } catch (e: IOException) {
                // An IOException from createTempFile is rethrown unchecked, so a failed temp file
                // ends the save instead of returning an unusable uri.
                throw RuntimeException("Failed to create temp file for output image", e)
            }
        }
        return outputUri
    }

    /** Intent carrying the cropped image data or the error.  */
    fun getResultIntent(
        uri: Uri?,
        error: java.lang.Exception?,
        sampleSize: Int
    ): Intent {

        val result = CropImage.ActivityResult(
            binding.cropImageView.imageUri,
            uri,
            error,
            binding.cropImageView.cropPoints,
            binding.cropImageView.cropRect,
            binding.cropImageView.rotatedDegrees,
            binding.cropImageView.wholeImageRect,
            sampleSize
        )
        // The launch intent is reused, so the caller also gets back its _EXTRA.IMAGE_PATH extra
        // alongside the result.
        val intent = getIntent()
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result)
        return intent
    }

    /** Result with cropped image data or error if failed.  */
    fun setResult(
        uri: Uri?,
        error: java.lang.Exception?,
        sampleSize: Int
    ) {
        // The result code is RESULT_OK when error is null and 204 otherwise; for example, a failed
        // image load arrives as setResult(null, error, 1) and returns 204.
        setResult(if (error == null) Activity.RESULT_OK else 204, getResultIntent(uri, error, sampleSize))
        finish()
    }

    fun cancelCrop() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onSetImageUriComplete(view: CropImageView?, uri: Uri?, error: java.lang.Exception?) {
        if (error == null) {
            if (options?.initialCropWindowRectangle != null) {
                binding.cropImageView.setCropRect(options?.initialCropWindowRectangle)
            }
            if (options!!.initialRotation > -1) {
                binding.cropImageView.setRotatedDegrees(options!!.initialRotation)
            }
        } else {
            setResult(null, error, 1)
        }
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        setResult(result.uri, result.error, result.sampleSize)
    }

    override fun onClick(view:View) {
        when (view.getId()) {
            R.id.btn_rotate -> binding.cropImageView.rotateImage(options!!.rotationDegrees)
            R.id.btn_flip_horizontal -> binding.cropImageView.flipImageHorizontally()
            R.id.btn_flip_vertical -> binding.cropImageView.flipImageVertically()
            R.id.btn_save -> performCrop()
            R.id.btn_back -> cancelCrop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        options=CropImageOptions()
        var imagePath =  getIntent().getStringExtra("_EXTRA.IMAGE_PATH")
        // The extra is read as a file path and wrapped with Uri.fromFile. Loading is asynchronous
        // and finishes in onSetImageUriComplete once the listener from onStart is attached.
        binding.cropImageView.setImageUriAsync(Uri.fromFile(File(imagePath)))
        binding.saveButton.setOnClickListener(this)
            }

    override fun onStart() {
        super.onStart()
        binding.cropImageView.setOnSetImageUriCompleteListener(this)
        binding.cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding.cropImageView.setOnSetImageUriCompleteListener(null)
        binding.cropImageView.setOnCropImageCompleteListener(null)
    }

}
