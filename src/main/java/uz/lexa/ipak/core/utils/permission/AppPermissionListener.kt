/*
 * Callback pair that receives a permission outcome; onDeny does nothing unless overridden.
 */
package uz.lexa.ipak.core.utils.permission

interface AppPermissionListener {
    fun onAllow()
    fun onDeny(isPermanentlyDenied:Boolean) {}
}
