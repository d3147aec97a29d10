/*
 * A serializable record with no property defaults, so decoding needs every key, and only the
 * String fields may hold null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoCreditsSapFromSapMaxLoanAmountRequest(
    val ID_MOBILE: String?,
    val NCI_PARTNER: String?,
    val CLIENTTYPE: String?,
    val BRANCH: String?,
    val MAX_AMOUNT: Double,
    val CURRENCY: String?,
    val RESULT_CODE: Int
)
