package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param result  (optional)
 * @param status &#x60;success&#x60; - успешно &#x60;error&#x60; - ошибка  (optional)
 * @param errorCode  (optional)
 * @param message  (optional)
 */

@Serializable
data class AccountsDtoV1ResponseAccountsGetHumoAccountsResponse (

    val result: List<DtoAccountsAccountBranch>? = null,

    val status: Status? = null,

    @SerialName(value = "error_code") val errorCode: String? = null,

    val message: String? = null

) {

    /**
    * `success` - успешно `error` - ошибка
    * Values: Error,Success
    */

    @Serializable
    enum class Status(val value: String)
    {
        /**
         * The JSON status must match this exact string, case included; under default Json settings
         * any other value makes the whole response fail to decode.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }
}
