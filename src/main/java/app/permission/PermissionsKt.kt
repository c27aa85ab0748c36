/*
 * Runs the runtime-permission flow that a FragmentSetting goes through before opening an image
 * picker. Each request function opens the picker if all permissions are held, shows a rationale
 * dialog if the system asks for one, or else requests the permissions directly. Request codes 0
 * (camera plus storage) and 1 (storage only) route the system's answer into
 * onRequestPermissionsResult, which the fragment must forward.
 */
package app.permission

import android.Manifest
import app.usage.util.PermissionUtils

val cameraAndStoragePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * Request code 0 here must match the 0 branch in onRequestPermissionsResult and the code used by
 * CameraStorageRationaleCallback.
 */
fun requestCameraPermission(fragmentSetting: FragmentSetting) {
  if (PermissionUtils.hasPermissions(fragmentSetting.requireActivity(), *cameraAndStoragePermissions)) {
    fragmentSetting.openImagePicker()
  } else if (PermissionUtils.shouldShowRationale(fragmentSetting, *cameraAndStoragePermissions)) {
    fragmentSetting.showPermissionRequestDialog(CameraStorageRationaleCallback(fragmentSetting))
  } else {
    fragmentSetting.requestPermissions(cameraAndStoragePermissions, 0)
  }
}

/**
 * Request code 1 must match the 1 branch in onRequestPermissionsResult and the code used by
 * StorageRationaleCallback.
 */
fun requestStoragePermission(fragmentSetting: FragmentSetting) {
  if (PermissionUtils.hasPermissions(fragmentSetting.requireActivity(), *storagePermissions)) {
    fragmentSetting.openGalleryPicker()
  } else if (PermissionUtils.shouldShowRationale(fragmentSetting, *storagePermissions)) {
    fragmentSetting.showStoragePermissionRequestDialog(StorageRationaleCallback(fragmentSetting))
  } else {
    fragmentSetting.requestPermissions(storagePermissions, 1)
  }
}

fun onRequestPermissionsResult(fragmentSetting: FragmentSetting, requestCode: Int, grantResults: IntArray) {
  // Any request code other than 0 or 1 is ignored.
  when (requestCode) {
    0 -> {
      if (PermissionUtils.allGranted(*grantResults)) {
        fragmentSetting.openImagePicker()
      } else if (!PermissionUtils.shouldShowRationale(fragmentSetting, *cameraAndStoragePermissions)) {
        fragmentSetting.showCameraPermissionSettingsDialog()
      } else {
        fragmentSetting.showPermissionDeniedDialog()
      }
    }
    1 -> {
      if (PermissionUtils.allGranted(*grantResults)) {
        fragmentSetting.openGalleryPicker()
      } else if (!PermissionUtils.shouldShowRationale(fragmentSetting, *storagePermissions)) {
        fragmentSetting.showStoragePermissionSettingsDialog()
      } else {
        fragmentSetting.showPermissionDeniedRetryDialog()
      }
    }
  }
}

/**
 * The positive button sends the same request as requestCameraPermission, so the answer lands in
 * the code-0 branch.
 */
private class CameraStorageRationaleCallback(private val fragmentSetting: FragmentSetting) : PermissionRequestCallback {
  override fun onPositiveButtonCallback() {
    fragmentSetting.requestPermissions(cameraAndStoragePermissions, 0)
  }
  /**
   * Cancelling the rationale makes no request and opens no picker.
   */
  override fun onNegativeButtonCallback() {
  }
}

private class StorageRationaleCallback(private val fragmentSetting: FragmentSetting) : PermissionRequestCallback {
  override fun onPositiveButtonCallback() {
    fragmentSetting.requestPermissions(storagePermissions, 1)
  }
  override fun onNegativeButtonCallback() {
  }
}
