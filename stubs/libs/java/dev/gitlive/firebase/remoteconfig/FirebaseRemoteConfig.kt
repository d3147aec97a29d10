/*
 * Stand-in for GitLive's Remote Config (dev.gitlive:firebase-config), not served here. A plain
 * stand-in: values come from the defaults the app sets; there is no Remote Config backend, so a
 * fetch fails and the values already active stay in use.
 */
package dev.gitlive.firebase.remoteconfig

import dev.gitlive.firebase.Firebase
import java.io.IOException

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, Any?>()
    private val configSettings = FirebaseRemoteConfigSettings()

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(defaults[key])

    suspend fun setDefaults(vararg defaults: Pair<String, Any?>) {
        this.defaults.putAll(defaults)
    }

    suspend fun settings(init: FirebaseRemoteConfigSettings.() -> Unit) {
        configSettings.init()
    }

    suspend fun fetchAndActivate(): Boolean =
        throw IOException("Remote Config backend not reachable")

    internal companion object {
        val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigSettings(
    var fetchTimeoutInSeconds: Long = 0L,
    var minimumFetchIntervalInSeconds: Long = 0L,
)

enum class FetchStatus { NoFetchYet, Success, Failure }

/** One config value; a key with no value reads as false. */
class FirebaseRemoteConfigValue internal constructor(private val raw: Any?) {
    /**
     * A string outside this set reads as false here, whereas Firebase's Android SDK throws
     * IllegalArgumentException unless it is a recognised false form.
     */
    fun asBoolean(): Boolean = when (raw) {
        null -> false
        is Boolean -> raw
        else -> raw.toString().trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    }
}
