/*
 * Models one payment requirement document received over the network. kotlinx.serialization decodes
 * it from JSON, with @SerialName mapping the snake_case keys onto camelCase properties. Every
 * field is nullable, so a consumer must handle null for each one. The three nested enums fix the
 * allowed currencies, directions and document states, and each one decodes from its constant name.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Immutable holder. Every property except the three leading date strings defaults to null, so code
 * constructing it must pass those three and may omit the rest. Dates stay as raw strings and are
 * not parsed here.
 */
@Serializable
data class DtoDocumentsPaymentRequirementItem(
    @SerialName("accept_date") val acceptDate: String?,

    @SerialName("process_date") val processDate: String?,

    @SerialName("expect_date") val expectDate: String?,

    // To‘lovni o‘tkazgan mijozning filiali kodi
    val branch: Int? = null,

    val direction: Direction? = null,

    val accepted: Int? = null,

    @SerialName("document_number") val documentNumber: String? = null,

    @SerialName("document_date") val documentDate: String? = null,

    val id: Long? = null,

    // To‘lovni o‘tkazayotgan bank nomi
    @SerialName("debit_bank") val debitBank: String? = null,

    @SerialName("debit_account") val debitAccount: String? = null,

    // To‘lovni o‘tkazayotgan hamyon identification_code
    @SerialName("debit_identify_code") val debitIdentifyCode: String? = null,

    // To‘lovni o‘tkazayotgan foydalanuvchini
    @SerialName("debit_name") val debitName: String? = null,

    // To‘lovni qabul qilayotgan bank nomi
    @SerialName("credit_bank") val creditBank: String? = null,

    @SerialName("credit_account") val creditAccount: String? = null,

    // To‘lovni qabul qilayotgan hamyon identification_code
    @SerialName("credit_identify_code") val creditIdentifyCode: String? = null,

    // To‘lovni qabul qilayotgan foydalanuvchini
    @SerialName("credit_name") val creditName: String? = null,

    // To‘lov maqsadi
    @SerialName("payment_purpose") val paymentPurpose: String? = null,

    // To‘lov summasi
    val amount: Long? = null,

    // To‘lov valyutasi nomi
    @SerialName("currency_name") val currencyName: CurrencyName? = null,

    // To‘lov valyutasi IDsi
    @SerialName("currency_id") val currencyId: Int? = null,

    // Holati statusi IDsi
    @SerialName("status_id") val statusId: Int? = null,

    @SerialName("status_name") val statusName: String? = null,

    // To‘lov turi
    @SerialName("payment_type_id") val paymentTypeId: String? = null,

    @SerialName("payment_purpose_for_unpaid_document_id") val paymentPurposeForUnpaidDocumentId: String? = null,

    // Nomning destination IDsi
    @SerialName("name_purpose_id") val namePurposeId: String? = null,

    @SerialName("non_payment_cipher_id") val nonPaymentCipherId: Int? = null,

    // Qaytarilish sababi
    @SerialName("rejection_reason") val rejectionReason: String? = null,

    // Talabnamani qayta ishlash jarayonidagi xatolik matni
    @SerialName("error_text") val errorText: String? = null,

    // To‘lov hujjati statusi
    @SerialName("document_state") val documentState: DocumentState? = null,

    @SerialName("document_state_localized") val documentStateLocalized: String? = null
) {
    // Entries carry no @SerialName, so the serializer matches JSON against the constant name, and
    // the value property is not consulted. Under a default Json configuration, a currency string
    // outside this list makes decoding of the whole item fail.
    @Serializable
    enum class CurrencyName(val value: String) {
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

    // Decoded by constant name, like CurrencyName, so under default Json settings the input must
    // match one of these four spellings exactly, case included.
    @Serializable
    enum class Direction(val value: String) {
        Outgoing("Outgoing"),

        Incoming("Incoming"),

        OutgoingWithdrawal("OutgoingWithdrawal"),

        IncomingWithdrawal("IncomingWithdrawal")
    }

    @Serializable
    enum class DocumentState(val value: String) {
        /**
         * An ordinary constant. An unlisted state string is not mapped here; it fails decoding or,
         * with coerceInputValues enabled, falls back to the property default of null.
         */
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
}
