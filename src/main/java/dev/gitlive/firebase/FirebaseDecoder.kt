package dev.gitlive.firebase

import kotlinx.serialization.encoding.Decoder

/**
 * Marker type: adds no members beyond the kotlinx.serialization Decoder contract.
 */
interface FirebaseDecoder : Decoder
