/*
 * Declares two storage-permission checks that take a nullable activity and report the outcome to a
 * nullable listener.
 */
package uz.lexa.ipak.utils.permission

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
