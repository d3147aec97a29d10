/* Copy of a GitLive Firebase SDK type (dev.gitlive:firebase-common), kept with the stand-in in this folder. */
package dev.gitlive.firebase

import kotlinx.serialization.encoding.Encoder

/**
 * Marker type: adds no members beyond the kotlinx.serialization Encoder contract.
 */
interface FirebaseEncoder : Encoder
