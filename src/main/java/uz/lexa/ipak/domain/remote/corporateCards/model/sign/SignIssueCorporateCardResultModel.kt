/*
 * Signing result with a numeric method code, certificate number and signature.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.sign

data class SignIssueCorporateCardResultModel(
    val method: Int,
    val certificateNum: String,
    val signature: String
)
