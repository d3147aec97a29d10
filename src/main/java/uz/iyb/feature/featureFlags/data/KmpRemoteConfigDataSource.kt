/*
 * Wraps Firebase Remote Config and Analytics, via the GitLive multiplatform SDK, behind
 * RemoteConfigDataSource. Each Remote Config call catches ordinary exceptions and falls back to
 * false or does nothing, printing failures to stdout. CancellationException is always rethrown, so
 * cancelling a coroutine still stops it.
 */
package uz.iyb.feature.featureflags.data

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.analytics.FirebaseAnalytics
import dev.gitlive.firebase.analytics.analytics
import dev.gitlive.firebase.remoteconfig.FirebaseRemoteConfig
import dev.gitlive.firebase.remoteconfig.remoteConfig
import java.util.concurrent.CancellationException

/**
 * KMP/GitLive implementation of [RemoteConfigDataSource].
 */
class KmpRemoteConfigDataSource(
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig,
    private val analytics: FirebaseAnalytics = Firebase.analytics
) : RemoteConfigDataSource {

    override fun getBoolean(key: String): Boolean {
        return try {
            // A missing or unreadable value reads as false, the same as a disabled flag.
            remoteConfig.getValue(key).asBoolean()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
    }

    override suspend fun fetchAndActivate(): Boolean {
        return try {
            // A failed fetch also returns false, so callers cannot tell it apart from a fetch that
            // activated nothing.
            remoteConfig.fetchAndActivate()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            println("Remote Config Fetch Failed: $e")
            false
        }
    }

    override suspend fun setDefaults(defaults: Map<String, Any>) {
        try {
            // The SDK takes key/value pairs as varargs, so the map is spread as an array of Pairs.
            remoteConfig.setDefaults(*defaults.toList().toTypedArray())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            println("Remote Config Set Defaults Failed: $e")
        }
    }

    override fun setUserProperty(key: String, value: String) {
        analytics.setUserProperty(key, value)
    }

    /**
     * Configures the settings for the remote config.
     */
    suspend fun configureSettings(debug: Boolean) {
        // Debug builds use 0 so every fetch reaches the server; otherwise fetched values are
        // reused for 3600 seconds (one hour).
        val interval = if (debug) 0L else 3600L
        try {
            remoteConfig.settings {
                minimumFetchIntervalInSeconds = interval
                fetchTimeoutInSeconds = 60L
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            println("Remote Config Settings Failed: $e")
        }
    }
}
