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
