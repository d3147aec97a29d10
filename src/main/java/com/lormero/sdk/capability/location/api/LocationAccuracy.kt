package com.lormero.sdk.capability.location.api

import com.lormero.sdk.Preserve

/**
 * Location accuracy level. Determines expected noise radius added to the distance threshold.
 *
 * @param noiseRadiusMeters Expected noise radius in meters for this level.
 */
@Preserve
enum class LocationAccuracy(val noiseRadiusMeters: Float) {
    /**
     * HIGH adds no noise, so allowedDistance equals emitDistanceM exactly.
     */
    HIGH(0f),
    MEDIUM(100f),
    LOW(3000f);
}
