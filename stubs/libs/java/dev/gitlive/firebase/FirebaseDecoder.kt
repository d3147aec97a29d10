/* Copy of a GitLive Firebase SDK type (dev.gitlive:firebase-common), kept with the stand-in in this folder. */
package dev.gitlive.firebase

import kotlinx.serialization.encoding.Decoder

/**
 * Marker type: adds no members beyond the kotlinx.serialization Decoder contract.
 */
interface FirebaseDecoder : Decoder
