/*
 * Holds a serializable result made of an optional error code and message, plus a numeric state
 * with its name.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON payload missing any of these keys still decodes.
 */
@Serializable
data class DocumentsDataContractsResponseV2HandleK1ResponseHandleK1Result(

    @SerialName("error_code")
    val errorCode: Long? = null,

    @SerialName("error_message")
    val errorMessage: String? = null,

    @SerialName("state")
    val state: Long? = null,

    @SerialName("state_name")
    val stateName: String? = null,

)
