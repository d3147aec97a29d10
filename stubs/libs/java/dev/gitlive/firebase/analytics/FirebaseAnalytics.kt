/*
 * Stand-in for GitLive's Analytics (dev.gitlive:firebase-analytics), not served here. A plain
 * stand-in: user properties are kept in memory and sent nowhere.
 */
package dev.gitlive.firebase.analytics

import dev.gitlive.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

class FirebaseAnalytics private constructor() {

    private val userProperties = mutableMapOf<String, String>()

    fun setUserProperty(name: String, value: String) {
        userProperties[name] = value
    }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
