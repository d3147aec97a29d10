/*
 * Holds a certificate response decoded with kotlinx.serialization, where the certificate itself is
 * a nested serializable type.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode without error; only the key request_id
 * is renamed, to requestId.
 */
@Serializable
data class DtoStyxSDKResponseGetCertificateResponse (

    val status: String? = null,

    val message: String? = null,

    val mode: String? = null,

    val certificate: DtoStyxSDKResponseCertificateStyxSdk? = null,

    val serialnumber: String? = null,

    @SerialName("request_id")
    val requestId: Int? = null,

    )
