package dev.gitlive.firebase

import kotlinx.serialization.encoding.Encoder

/**
 * Marker type: adds no members beyond the kotlinx.serialization Encoder contract.
 */
interface FirebaseEncoder : Encoder
