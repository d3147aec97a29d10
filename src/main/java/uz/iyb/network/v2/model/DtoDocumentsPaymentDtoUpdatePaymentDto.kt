/*
 * Holds the fields of a payment document as a serializable value that kotlinx.serialization turns
 * to and from JSON. Only uniq is required. Every other property defaults to null, so a decoded
 * object may carry any subset of fields. SerialName maps the snake_case wire keys onto camelCase
 * properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsPaymentDtoUpdatePaymentDto (

    val uniq: String,

    @SerialName("client_id")
    val clientId: Long? = null,

    val anor: Anor? = null,

    val num: String? = null,

    @SerialName("mfo_dt")
    val mfoDt: String? = null,

    @SerialName("acc_dt")
    val accDt: String? = null,

    @SerialName("name_dt")
    val nameDt: String? = null,

    @SerialName("mfo_ct")
    val mfoCt: String? = null,

    @SerialName("acc_ct")
    val accCt: String? = null,

    @SerialName("name_ct")
    val nameCt: String? = null,

    @SerialName("purp_code")
    val purpCode: String? = null,

    val purpose: String? = null,

    val amount: Double? = null,

    @SerialName("inn_ct")
    val innCt: String? = null,

    val ddate: String? = null,

    val dtype: Dtype? = null
) {
    /**
     * No entry has its own SerialName, so the serializer reads and writes the constant name; value
     * repeats that name, as in AnorDocument.
     */
    @Serializable
    enum class Anor(val value: String) {
        Default("Default"),
        AnorDocument("AnorDocument");
    }

    /**
     * Dtype is encoded by constant name in the same way. An unrecognised dtype string fails
     * decoding instead of falling back to Sentinel.
     */
    @Serializable
    enum class Dtype(val value: String) {
        PaymentOrder("PaymentOrder"),
        PaymentRequirement("PaymentRequirement"),
        ExpenseCashOrder("ExpenseCashOrder"),
        AccreditivApplication("AccreditivApplication"),
        MemorialOrder("MemorialOrder"),
        CorrectionalMemorialOrder("CorrectionalMemorialOrder"),
        CollectionOrder("CollectionOrder"),
        CommercialBankSettlementChecks("CommercialBankSettlementChecks"),
        PaymentOrderDBO("PaymentOrderDBO"),
        ElectronicPaymentOrder("ElectronicPaymentOrder"),
        InetbankPaymentOrder("InetbankPaymentOrder"),
        IncomingCashOrder("IncomingCashOrder"),
        PaymentToTreasury("PaymentToTreasury"),
        PaymentToBudget("PaymentToBudget"),
        Sentinel("Sentinel");
    }
}
