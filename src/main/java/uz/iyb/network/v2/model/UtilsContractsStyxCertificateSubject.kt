/*
 * Models a certificate subject as nine optional text fields for kotlinx.serialization.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so data missing any of these keys still decodes.
 */
@Serializable
data class UtilsContractsStyxCertificateSubject (
    val commonName: String? = null,
    val locality: String? = null,
    val state: String? = null,
    val street: String? = null,
    val email: String? = null,
    val organisation: String? = null,
    val organisationUnit: String? = null,
    val uzINN: String? = null,
    val uzPINFL: String? = null
)
