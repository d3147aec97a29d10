package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so an empty instance is a valid filter. With the
 * library's default Json settings, null defaults are left out of the encoded object rather than
 * sent as null.
 */
@Serializable
/**
 * @property startDate Начальный период
 * @property endDate Дата завершения периода
 * @property accCt Счет учета кредитора
 * @property accDt Счет дебитора
 * @property innCt ИНН кредитора
 * @property innDt ИНН дебитора
 * @property pinfl PINFL дебитора или кредитора
 * @property type Тип документа
 * @property dir Направление документа
 * @property search Переменная имени счета кредитора или дебитора
 * @property docNum Номер документа
 * @property branch Филиал
 * @property nameDt Наименование дебиторки
 * @property currency Значение валюта
 * @property amount Сумма
 * @property purpose Назначение платежа
 * @property purposeCode Код назначения платежа
 * @property status Статус документа
 * @property documentState Состояние документа
 */

data class DtoDocumentsDocumentFilter (
    @SerialName("start_date")
    val startDate: LocalDate? = null,
    @SerialName("end_date")
    val endDate: LocalDate? = null,
    @SerialName("acc_ct")
    val accCt: String? = null,
    @SerialName("acc_dt")
    val accDt: String? = null,
    @SerialName("inn_ct")
    val innCt: String? = null,
    @SerialName("inn_dt")
    val innDt: String? = null,
    @SerialName("pinfl")
    val pinfl: String? = null,
    @SerialName("type")
    val type: Type? = null,
    @SerialName("dir")
    val dir: Dir? = null,
    @SerialName("search")
    val search: String? = null,
    @SerialName("doc_num")
    val docNum: String? = null,
    @SerialName("branch")
    val branch: String? = null,
    @SerialName("name_dt")
    val nameDt: String? = null,
    @SerialName("currency")
    val currency: Currency? = null,
    @SerialName("amount")
    val amount: Long? = null,
    @SerialName("purpose")
    val purpose: String? = null,
    @SerialName("purpose_code")
    val purposeCode: String? = null,
    @SerialName("status")
    val status: Status? = null,
    @SerialName("document_state")
    val documentState: DocumentState? = null
    ) {


    /**
    * Тип документа
    */
    @Serializable
    enum class Type(val value: String){
        /**
         * Each entry is encoded by its name, not by value. The two are kept identical here, so
         * renaming an entry changes the string on the wire while value still holds the old one.
         */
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
        Sentinel("Sentinel")
    }

    /**
    * Направление документа
    */
    @Serializable
    enum class Dir(val value: String){
        BetweenClientAccounts("BetweenClientAccounts"),
        Outgoing("Outgoing"),
        Incoming("Incoming")
    }

    /**
    * Статус документа
    */
    @Serializable
    enum class Status(val value: String){
        /**
         * Decoding a string that matches no entry name fails the whole object. A status the server
         * adds later must be added here before it can be read.
         */
        Unknown("Unknown"),
        Inserted("Inserted"),
        Approved("Approved"),
        Transfered("Transfered"),
        Deleted("Deleted"),
        RejectedByProcessing("RejectedByProcessing"),
        Terminated("Terminated"),
        Pending("Pending"),
        SentToProcessing("SentToProcessing"),
        SentToHQ("SentToHQ"),
        Created("Created"),
        InProcessing("InProcessing")
    }

    /**
    * Состояние документа
    */
    @Serializable
    enum class DocumentState(val value: String){
        Unknown("Unknown"),
        Created("Created"),
        Accepted("Accepted"),
        Sent("Sent"),
        AwaitSign("AwaitSign"),
        InProcess("InProcess"),
        Success("Success"),
        PartiallyPaid("PartiallyPaid"),
        Paid("Paid"),
        Rejected("Rejected"),
        Returned("Returned"),
        Revoked("Revoked"),
        RejectedByPay("RejectedByPay"),
        AcceptedByPay("AcceptedByPay"),
        BookedK1("BookedK1"),
        BookedK2("BookedK2"),
        Expired("Expired"),
        Received("Received")
    }

    /**
     * These entries are also serialized by name, so each name must match the code the server
     * expects exactly, including case.
     */
    @Serializable
    enum class Currency(val value: String){
        UZS("UZS"),
        CNY("CNY"),
        JPY("JPY"),
        KZT("KZT"),
        RUB("RUB"),
        CHF("CHF"),
        AED("AED"),
        TRL("TRL"),
        GBP("GBP"),
        USD("USD"),
        EUR("EUR")
    }

}
