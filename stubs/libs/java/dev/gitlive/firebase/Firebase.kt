/*
 * Stand-in for the GitLive Firebase Kotlin SDK (dev.gitlive:firebase-config / firebase-analytics),
 * whose Android artifacts no registry here serves. Only the members the feature flags call
 * (KmpRemoteConfigDataSource) exist; see remoteconfig/ and analytics/ beside this file.
 */
package dev.gitlive.firebase

/** Entry point the per-service extension properties hang on. */
object Firebase
