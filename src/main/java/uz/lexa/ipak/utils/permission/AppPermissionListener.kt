/*
 * Callback for a permission check. onDeny is optional and does nothing unless overridden.
 */
package uz.lexa.ipak.utils.permission

interface AppPermissionListener {
    fun onAllow()
    fun onDeny(isPermanentlyDenied: Boolean) {}
}
