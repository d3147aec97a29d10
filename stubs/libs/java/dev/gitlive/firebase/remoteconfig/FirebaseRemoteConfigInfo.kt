/* Copy of a GitLive Remote Config type (dev.gitlive:firebase-config), kept with the stand-in in this folder. */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package dev.gitlive.firebase.remoteconfig

import kotlin.time.Instant

public data class FirebaseRemoteConfigInfo internal constructor(
    val configSettings: FirebaseRemoteConfigSettings,
    val fetchTime: Instant,
    val lastFetchStatus: FetchStatus,
) {

    /**
     * Milliseconds since the Unix epoch, recomputed from fetchTime on every read.
     */
    @Deprecated("Replaced with Kotlin Duration", ReplaceWith("fetchTime"))
    val fetchTimeMillis: Long
        get() = fetchTime.toEpochMilliseconds()
}
