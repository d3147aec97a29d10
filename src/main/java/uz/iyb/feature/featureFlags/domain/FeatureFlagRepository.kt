package uz.iyb.feature.featureflags.domain

import kotlinx.coroutines.flow.Flow

/**
 * Repository for managing feature flags.
 */
interface FeatureFlagRepository {
    /**
     * Checks if the given feature is enabled.
     */
    fun isEnabled(feature: AppFeature): Boolean

    /**
     * Observes feature flag as a Flow.
     */
    fun observeEnabled(feature: AppFeature): Flow<Boolean>

    /**
     * Fetches latest feature flags from the remote source.
     */
    suspend fun sync(): Result<Unit>

    /**
     * Sets user properties for target audiences.
     */
    suspend fun setUserProperties(properties: Map<String, String>)
}
