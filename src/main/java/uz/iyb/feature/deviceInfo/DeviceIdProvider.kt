/*
 * Declares a single operation that returns a device identifier string.
 */
package uz.iyb.feature.deviceInfo

interface DeviceIdProvider {
    fun get(): String
}
