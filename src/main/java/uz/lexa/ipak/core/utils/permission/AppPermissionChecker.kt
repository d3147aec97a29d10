/*
 * Declares the storage permission checks, which report their outcome to an AppPermissionListener
 * rather than returning a value.
 */
package uz.lexa.ipak.core.utils.permission

import android.app.Activity
import androidx.activity.ComponentActivity

interface AppPermissionChecker {
    fun checkReadExternalStoragePermission(
        activity: ComponentActivity?,
        listener: AppPermissionListener?
    )
    fun checkWriteExternalStoragePermission(
        activity: Activity?,
        listener: AppPermissionListener?
    )
}
