/*
 * Describes the JSON body for creating a payment document: dates, purpose, amount and two enum
 * classifiers, plus two mirrored groups of mfo, acc, name and inn fields suffixed _dt and _ct.
 * kotlinx.serialization maps each property to the snake_case key named in its @SerialName, and the
 * nested enums serialize as the names listed on their entries.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default Json configuration, keys for properties without a default must be present when
 * decoding, including nullable ones such as num, though those accept null. The five properties
 * that default to null may be absent, and are left out when encoding unless encodeDefaults is on.
 * ddate and vdate travel as kotlinx-datetime ISO-8601 date strings, and stime and datetime as
 * ISO-8601 date-time strings.
 */
@Serializable

public data class DtoDocumentsPaymentDtoCreatePaymentDto (

    @SerialName(value = "num") val num: kotlin.String?,

    @SerialName(value = "branch") val branch: kotlin.String?,

    @SerialName(value = "ddate") val ddate: LocalDate,

    @SerialName(value = "vdate") val vdate: LocalDate,

    @SerialName(value = "mfo_dt") val mfoDt: kotlin.String?,

    @SerialName(value = "acc_dt") val accDt: kotlin.String?,

    @SerialName(value = "name_dt") val nameDt: kotlin.String?,

    @SerialName(value = "mfo_ct") val mfoCt: kotlin.String?,

    @SerialName(value = "acc_ct") val accCt: kotlin.String?,

    @SerialName(value = "name_ct") val nameCt: kotlin.String?,

    @SerialName(value = "purpose") val purpose: kotlin.String?,

    @SerialName(value = "purp_code") val purpCode: kotlin.String?,

    @SerialName(value = "amount") val amount: kotlin.Double,

    @SerialName(value = "dtype") val dtype: Dtype,

    @SerialName(value = "anor") val anor: Anor,

    @SerialName(value = "client_id") val clientId: kotlin.Long? = null,

    @SerialName(value = "stime") val stime: LocalDateTime? = null,

    @SerialName(value = "inn_dt") val innDt: kotlin.String? = null,

    @SerialName(value = "inn_ct") val innCt: kotlin.String? = null,

    @SerialName(value = "datetime") val datetime: LocalDateTime? = null

) {

    /**
     * Values: PaymentOrder,PaymentRequirement,ExpenseCashOrder,AccreditivApplication,MemorialOrder,CorrectionalMemorialOrder,CollectionOrder,CommercialBankSettlementChecks,PaymentOrderDBO,ElectronicPaymentOrder,InetbankPaymentOrder,IncomingCashOrder,PaymentToTreasury,PaymentToBudget,Sentinel
     */

    @Serializable
    public enum class Dtype(val value: kotlin.String) {

        /**
         * The SerialName, not the Kotlin entry name or its position, is what gets written and
         * matched in JSON, so renaming one changes the wire format. value repeats the same text
         * for callers that need the plain string. Decoding a dtype string not listed here fails
         * with a SerializationException.
         */
        @SerialName(value = "PaymentOrder") PaymentOrder("PaymentOrder"),
        @SerialName(value = "PaymentRequirement") PaymentRequirement("PaymentRequirement"),
        @SerialName(value = "ExpenseCashOrder") ExpenseCashOrder("ExpenseCashOrder"),
        @SerialName(value = "AccreditivApplication") AccreditivApplication("AccreditivApplication"),
        @SerialName(value = "MemorialOrder") MemorialOrder("MemorialOrder"),
        @SerialName(value = "CorrectionalMemorialOrder") CorrectionalMemorialOrder("CorrectionalMemorialOrder"),
        @SerialName(value = "CollectionOrder") CollectionOrder("CollectionOrder"),
        @SerialName(value = "CommercialBankSettlementChecks") CommercialBankSettlementChecks("CommercialBankSettlementChecks"),
        @SerialName(value = "PaymentOrderDBO") PaymentOrderDBO("PaymentOrderDBO"),
        @SerialName(value = "ElectronicPaymentOrder") ElectronicPaymentOrder("ElectronicPaymentOrder"),
        @SerialName(value = "InetbankPaymentOrder") InetbankPaymentOrder("InetbankPaymentOrder"),
        @SerialName(value = "IncomingCashOrder") IncomingCashOrder("IncomingCashOrder"),
        @SerialName(value = "PaymentToTreasury") PaymentToTreasury("PaymentToTreasury"),
        @SerialName(value = "PaymentToBudget") PaymentToBudget("PaymentToBudget"),
        @SerialName(value = "Sentinel") Sentinel("Sentinel")
    }

    /**
     * Values: Default,AnorDocument
     */

    @Serializable
    public enum class Anor(val value: kotlin.String) {

        /**
         * Works the same way as Dtype: these are the only two accepted strings for anor, and any
         * other string makes decoding fail.
         */
        @SerialName(value = "Default") Default("Default"),
        @SerialName(value = "AnorDocument") AnorDocument("AnorDocument")
    }

}
