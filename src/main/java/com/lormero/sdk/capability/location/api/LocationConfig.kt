package com.lormero.sdk.capability.location.api

import com.lormero.sdk.Preserve

/**
 * Location capability configuration.
 *
 * @property timeoutInterval Location request timeout in milliseconds.
 * @property accuracy Accuracy level (HIGH / MEDIUM / LOW). Defaults to HIGH.
 * @property maxPerPacket Maximum buffered locations sent in a single packet.
 * @property emitDistanceM Movement distance in meters used as the emit threshold.
 * @property emitEveryMs Emit interval in milliseconds.
 */
@Preserve
data class LocationConfig(
    val timeoutInterval: Long = DEFAULT_TIMEOUT_INTERVAL,
    val accuracy: LocationAccuracy = LocationAccuracy.HIGH,
    val maxPerPacket: Int = DEFAULT_MAX_PER_PACKET,
    val emitDistanceM: Float = MIN_UPDATE_DIST_METERS,
    val emitEveryMs: Long = MIN_UPDATE_TIME_MS,
) {

    /**
     * Emit distance plus the noise radius of the configured accuracy level.
     */
    val allowedDistance: Float get() = emitDistanceM + accuracy.noiseRadiusMeters

    companion object {
        /**
         * Same 60-second value as MIN_UPDATE_TIME_MS, but the two are separate constants.
         */
        const val DEFAULT_TIMEOUT_INTERVAL = 60_000L

        /**
         * With defaults, allowedDistance is 500 + 0 = 500 m for HIGH, 600 m for MEDIUM and 3500 m
         * for LOW.
         */
        const val MIN_UPDATE_DIST_METERS = 500f
        const val MIN_UPDATE_TIME_MS = 60_000L

        const val ALLOWED_RUNTIME_MS = 10_000L
        const val MAX_AGE_MS = 30_000L
        const val DEFAULT_MAX_PER_PACKET = 5
    }
}
