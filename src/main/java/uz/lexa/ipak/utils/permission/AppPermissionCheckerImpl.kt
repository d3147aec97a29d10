/*
 * Picks which storage permission to request based on the device's API level, then hands the
 * request to AppPermissionUtil, which reports the result to the listener. Both methods use the
 * same cutoff. On API 33 and above, the read check and the write check therefore request the same
 * media-images permission.
 */
package uz.lexa.ipak.utils.permission

import android.Manifest
import android.app.Activity
import android.os.Build

import androidx.activity.ComponentActivity

import javax.inject.Inject

class AppPermissionCheckerImpl @Inject constructor(
    private val permissionUtil: AppPermissionUtil
) : AppPermissionChecker {
    override fun checkReadExternalStoragePermission(
        activity: ComponentActivity?,
        listener: AppPermissionListener?
    ) {
        // S_V2 is API 32, so API 32 and below request the legacy storage permission. For example,
        // API 33 takes the else branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionUtil.checkPermission(
                activity, READ_EXTERNAL_STORAGE, listener
            )
        } else {
            permissionUtil.checkPermission(
                activity, READ_MEDIA_IMAGES, listener
            )
        }
    }

    override fun checkWriteExternalStoragePermission(
        activity: Activity?,
        listener: AppPermissionListener?
    ) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionUtil.checkPermission(
                activity, WRITE_EXTERNAL_STORAGE, listener
            )
        } else {
            permissionUtil.checkPermission(
                activity, READ_MEDIA_IMAGES, listener
            )
        }
    }

    companion object {
        private const val READ_EXTERNAL_STORAGE: String = Manifest.permission.READ_EXTERNAL_STORAGE
        private const val WRITE_EXTERNAL_STORAGE: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
        private const val READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES
    }
}
