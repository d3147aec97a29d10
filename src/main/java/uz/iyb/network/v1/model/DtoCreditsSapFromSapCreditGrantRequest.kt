/*
 * Carries a credit grant request as JSON, mapping seven nullable properties to snake_case keys
 * through kotlinx.serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any of these keys still decodes; only statusCode
 * is numeric.
 */
@Serializable
data class DtoCreditsSapFromSapCreditGrantRequest(

    @SerialName("id_mobile")
    val idMobile: String? = null,

    @SerialName("nci_partner")
    val nciPartner: String? = null,

    @SerialName("clienttype")
    val clienttype: String? = null,

    @SerialName("branch")
    val branch: String? = null,

    @SerialName("request_id")
    val requestId: String? = null,

    @SerialName("form_id")
    val formId: String? = null,

    @SerialName("status_code")
    val statusCode: Int? = null
)
