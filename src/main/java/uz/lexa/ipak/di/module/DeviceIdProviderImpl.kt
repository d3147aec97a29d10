/*
 * Keeps the Firebase installation ID in private shared preferences so that get can return it
 * synchronously, without waiting on a Firebase task.
 */
package uz.lexa.ipak.di.module

import android.content.Context
import androidx.core.content.edit
import com.google.firebase.installations.FirebaseInstallations
import uz.iyb.feature.deviceInfo.DeviceIdProvider

class DeviceIdProviderImpl(context: Context) : DeviceIdProvider {
    private val prefs = context.getSharedPreferences("device_prefs", Context.MODE_PRIVATE)

    /**
     * Requests the ID only when none is cached yet. The write happens later, in the success
     * listener, so until it runs, or if the task fails, get returns the fallback string.
     */
    fun init(firebaseInstallations: FirebaseInstallations) {
        if (!prefs.contains("cached_fid")) {
            firebaseInstallations.id.addOnSuccessListener { id ->
                prefs.edit { putString("cached_fid", id) }
            }
        }
    }

    override fun get(): String {
        return prefs.getString("cached_fid", null) ?: "pending_or_default"
    }
}
