/*
 * Switches the app's launcher icon between two fixed components by toggling their enabled state
 * through the PackageManager. The helper keeps no state. Each call disables the component that was
 * not chosen and enables the chosen one, so exactly one stays active.
 */
package uz.lexa.ipak

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject
import uz.lexa.ipak.domain.local.LauncherIconType

class LauncherIconHelper @Inject constructor() {

    fun setupLauncherIcon(context: Context, iconType: LauncherIconType) {
        val packageManager = context.packageManager
        // Both names use the fixed package uz.lexa.ipak rather than context.packageName, so these
        // components must be declared under that name or the calls below fail.
        val defaultIconComponent = ComponentName("uz.lexa.ipak", "uz.lexa.ipak.LauncherIconDefault")
        val newYearIconComponent = ComponentName("uz.lexa.ipak", "uz.lexa.ipak.LauncherIconNewYear")


        when (iconType) {
            LauncherIconType.DEFAULT -> {
                // DONT_KILL_APP lets the component state change without the running process being
                // stopped. Calling again with the same type just reapplies the same states.
                packageManager.setComponentEnabledSetting(
                    newYearIconComponent,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                packageManager.setComponentEnabledSetting(
                    defaultIconComponent,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
            LauncherIconType.NEW_YEAR -> {
                packageManager.setComponentEnabledSetting(
                    defaultIconComponent,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                packageManager.setComponentEnabledSetting(
                    newYearIconComponent,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }
}
