/*
 * Runs a single runtime permission request through Dexter and forwards the result to an optional
 * AppPermissionListener. Nothing is returned, and a null listener simply drops the outcome.
 */
package uz.lexa.ipak.core.utils.permission

import android.app.Activity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class AppPermissionUtil {
    fun checkPermission(
        activity: Activity?,
        permission: String,
        listener: AppPermissionListener?
    ) {
        Dexter.withActivity(activity)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    listener?.onAllow()
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    // isPermanentlyDenied is passed through so the listener can tell a permanent
                    // refusal apart from one that may be asked again.
                    listener?.onDeny(permissionDeniedResponse.isPermanentlyDenied)
                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continues directly to the system permission dialog without showing any
                    // rationale screen of its own.
                    token.continuePermissionRequest()
                }
            }).check()
    }
}
