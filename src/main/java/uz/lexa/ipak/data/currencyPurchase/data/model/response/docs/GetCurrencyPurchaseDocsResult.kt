package uz.lexa.ipak.data.currencyPurchase.data.model.response.docs

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCurrencyPurchaseDocsResult(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("acc_cl_sum")
    val accClSum: String? = null,
    @SerializedName("acc_cl_val")
    val accClVal: String? = null,
    @SerializedName("acc_cl_val_22613")
    val accClVal22613: String? = null,
    @SerializedName("acc_cl_val_sp")
    val accClValSp: String? = null,
    @SerializedName("contract_date")
    val contractDate: String? = null,
    @SerializedName("contract_no")
    val contractNo: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("id_purpose")
    val idPurpose: String? = null,
    @SerializedName("idn")
    val idn: String? = null,
    @SerializedName("max_course")
    val maxCourse: Long? = null,
    @SerializedName("purpose")
    val purpose: String? = null,
    @SerializedName("purpose_dop")
    val purposeDop: String? = null,
    @SerializedName("s901")
    val s901: String? = null,
    @SerializedName("summa")
    val summa: Long? = null,
    @SerializedName("val_name")
    val valName: String? = null,
    @SerializedName("val_summ")
    val valSumm: Long? = null,
    @SerializedName("deal")
    val deal: String? = null,
    @SerializedName("name_cl")
    val nameCl: String? = null,
    @SerializedName("state")
    val state: String? = null
)
