/*
 * Chooses which storage permission to request based on the running API level. It then passes the
 * activity, the permission and the listener to AppPermissionUtil, so the result arrives only
 * through listener callbacks.
 */
package uz.lexa.ipak.core.utils.permission

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.ComponentActivity
import javax.inject.Inject

class AppPermissionCheckerImpl @Inject constructor(private val permissionUtil: AppPermissionUtil) :
    AppPermissionChecker {
    override fun checkReadExternalStoragePermission(
        activity: ComponentActivity?,
        listener: AppPermissionListener?
    ) {
        // Up to API 32 (S_V2), the legacy READ_EXTERNAL_STORAGE permission applies. From API 33
        // onward, image access is requested through READ_MEDIA_IMAGES instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionUtil.checkPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                listener
            )
        } else {
            permissionUtil.checkPermission(
                activity,
                Manifest.permission.READ_MEDIA_IMAGES,
                listener
            )
        }
    }

    override fun checkWriteExternalStoragePermission(
        activity: Activity?,
        listener: AppPermissionListener?
    ) {
        // On API 33 and above, this write check requests READ_MEDIA_IMAGES, the same permission
        // the read check uses.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionUtil.checkPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                listener
            )
        } else {
            permissionUtil.checkPermission(
                activity,
                Manifest.permission.READ_MEDIA_IMAGES,
                listener
            )
        }
    }
}
