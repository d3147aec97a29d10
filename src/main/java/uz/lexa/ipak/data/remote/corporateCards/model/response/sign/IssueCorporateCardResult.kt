/*
 * Holds the method, certificate number and signature sent back for an issued corporate card, and
 * maps them into SignIssueCorporateCardResultModel.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.sign

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.corporateCards.model.sign.SignIssueCorporateCardResultModel

@Serializable
data class IssueCorporateCardResult(
    @SerializedName("method")
    val method: Int? = null,

    @SerializedName("sert_num")
    val certificateNum: String? = null,

    @SerializedName("signature")
    val signature: String? = null
)

/**
 * A null receiver or a missing sert_num or signature yields empty strings, while a missing method
 * is left to orZero.
 */
fun IssueCorporateCardResult?.toDomain() = SignIssueCorporateCardResultModel(
    method = this?.method.orZero(),
    certificateNum = this?.certificateNum ?: "",
    signature = this?.signature ?: ""
)
