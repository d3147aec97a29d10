/*
 * Runs a single-permission request through Dexter against the given activity and forwards the
 * grant or denial to the app's listener.
 */
package uz.lexa.ipak.utils.permission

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
        Dexter.withActivity(activity).withPermission(permission).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                listener?.onAllow()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                // With a null listener, both outcomes do nothing. The flag tells whether the user
                // has blocked further prompts for this permission.
                listener?.onDeny(response.isPermanentlyDenied)
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest,
                token: PermissionToken
            ) {
                // Goes straight on to the system dialog without showing a rationale first. The
                // result still arrives through the callbacks above.
                token.continuePermissionRequest()
            }

        }).check()
    }
}
