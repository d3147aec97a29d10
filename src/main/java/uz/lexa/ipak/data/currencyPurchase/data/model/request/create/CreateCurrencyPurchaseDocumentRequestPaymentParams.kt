/*
 * Payment details of a currency purchase request: the client's accounts, the amounts and the rate
 * limit, and the purpose and contract data, all written as flat JSON keys.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.create

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Only maxCourse, summa and valSumm are non-null Long values, so they are always written. Every
 * other field is a nullable String that Gson leaves out when it is null. This is a plain class,
 * not a data class, so it has no generated equals, hashCode, copy or toString.
 */
@Serializable
class CreateCurrencyPurchaseDocumentRequestPaymentParams constructor(
    @SerializedName("acc_cl_sum")
    val accClSum: String?,
    @SerializedName("acc_cl_val")
    val accClVal: String?,
    @SerializedName("acc_cl_val_sp")
    val accClValSp: String?,
    @SerializedName("acc_cl_val_22613")
    val accClVal22613: String?,
    @SerializedName("max_course")
    val maxCourse: Long,
    @SerializedName("s901")
    val s901: String?,
    @SerializedName("summa")
    val summa: Long,
    @SerializedName("val_name")
    val valName: String?,
    @SerializedName("val_summ")
    val valSumm: Long,

    @SerializedName("idn")
    val idn: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("id_purpose")
    val idPurpose: String?,
    @SerializedName("contract_no")
    val contractNo: String?,
    @SerializedName("purpose_dop")
    val purposeDop: String?,
    @SerializedName("contract_date")
    val contractDate: String?,
)
