/*
 * Holds the subject fields of a user in a Styx SDK response as a kotlinx.serialization data class,
 * with each property bound to the JSON key of the same name.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so an object missing any of these keys still
 * decodes and the missing fields read as null.
 */
@Serializable
data class DtoStyxSDKResponseUserStyxSubject(
    @SerialName("commonName")
    val commonName: String? = null,
    @SerialName("surName")
    val surName: String? = null,
    @SerialName("locality")
    val locality: String? = null,
    @SerialName("state")
    val state: String? = null,
    @SerialName("country")
    val country: String? = null,
    @SerialName("street")
    val street: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("organisation")
    val organisation: String? = null,
    @SerialName("organisationUnit")
    val organisationUnit: String? = null,
    @SerialName("uzINN")
    val uzINN: String? = null,
    @SerialName("uzPINFL")
    val uzPINFL: String? = null
)
