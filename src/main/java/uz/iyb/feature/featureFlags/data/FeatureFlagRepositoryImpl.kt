/*
 * Resolves feature flags by checking local overrides first and then the remote config source.
 * Every change, whether from defaults, a successful fetch or an override, emits Unit into a shared
 * trigger flow. Observers re-read flag values when that trigger fires. Callers should run
 * initialize before relying on values, because it installs the enum defaults ahead of the first
 * fetch.
 */
package uz.iyb.feature.featureflags.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import uz.iyb.feature.featureflags.domain.AppFeature
import uz.iyb.feature.featureflags.domain.FeatureFlagRepository

class FeatureFlagRepositoryImpl(
    private val remoteDataSource: RemoteConfigDataSource,
    private val localOverrides: MutableMap<String, Boolean> = mutableMapOf(),
) : FeatureFlagRepository {
    /**
     * A replay of 1 means late collectors still receive the most recent change signal.
     */
    private val configUpdates = MutableSharedFlow<Unit>(replay = 1)

    /** Initialize defaults from enum entries and fetch from remote. */
    suspend fun initialize() {
        val defaults = AppFeature.entries.associate { it.key to it.defaultValue }
        // Defaults are set before fetching, so a failed fetch still leaves each flag with its enum
        // default.
        remoteDataSource.setDefaults(defaults)
        configUpdates.emit(Unit)
        // The fetch result is ignored here, so failures during initialize surface only as
        // unchanged values.
        fetchAndActivateInternal()
    }

    override fun isEnabled(feature: AppFeature): Boolean {
        // An override always wins, whether it is true or false. Clearing one requires removing its
        // key from the map.
        return localOverrides[feature.key]
            ?: remoteDataSource.getBoolean(feature.key)
    }

    override fun observeEnabled(feature: AppFeature): Flow<Boolean> {
        return configUpdates
            .onStart { emit(Unit) }
            .map { isEnabled(feature) }
    }

    override suspend fun sync(): Result<Unit> {
        return fetchAndActivateInternal()
    }

    private suspend fun fetchAndActivateInternal(): Result<Unit> {
        return try {
            // On an exception, nothing is emitted, so observers keep their previous values.
            remoteDataSource.fetchAndActivate()
            configUpdates.emit(Unit)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun setUserProperties(properties: Map<String, String>) {
        properties.forEach { (key, value) ->
            remoteDataSource.setUserProperty(key, value)
        }
        // Re-fetch with the new properties
        sync()
    }

    /** Override a feature flag locally. */
    fun setOverride(feature: AppFeature, enabled: Boolean) {
        localOverrides[feature.key] = enabled
        // This uses the non-suspending emit because setOverride is not a suspend function.
        configUpdates.tryEmit(Unit)
    }

}
