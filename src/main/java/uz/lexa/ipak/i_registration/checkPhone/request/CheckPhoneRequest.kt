/*
 * Request body for the phone check, carrying only the phone number under the JSON key phone for
 * both Gson and kotlinx serialization.
 */
package uz.lexa.ipak.i_registration.checkPhone.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
internal data class CheckPhoneRequest(
    @SerializedName("phone")
    val phone: String
)
