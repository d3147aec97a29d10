/*
 * Models one payment-requirement document for serialization with kotlinx.serialization, holding
 * document number and date, bank, account and contragent details for the credit and debit sides,
 * payment purpose, amount and several ids, each mapped to a snake_case JSON key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so any key may be missing when decoding. With
 * the default Json setting of encodeDefaults false, null fields are left out when encoding. Amount
 * is the only numeric field, a Long. The date and the ids stay plain strings and are never parsed
 * or checked here.
 */
@Serializable
data class DtoDocumentsSavePaymentRequirementItem(
    @SerialName("document_number") val documentNumber: String? = null,
    @SerialName("document_date") val documentDate: String? = null,
    @SerialName("credit_bank") val creditBank: String? = null,
    @SerialName("credit_account") val creditAccount: String? = null,
    @SerialName("credit_contragent_identify_code") val creditContragentIdentifyCode: String? = null,
    @SerialName("credit_contragent_name") val creditContragentName: String? = null,
    @SerialName("debit_bank") val debitBank: String? = null,
    @SerialName("debit_account") val debitAccount: String? = null,
    @SerialName("debit_contragent_identify_code") val debitContragentIdentifyCode: String? = null,
    @SerialName("debit_contragent_name") val debitContragentName: String? = null,
    @SerialName("payment_purpose") val paymentPurpose: String? = null,
    @SerialName("amount") val amount: Long? = null,
    @SerialName("payment_type_id") val paymentTypeId: String? = null,
    @SerialName("payment_purpose_for_unpaid_document_id") val paymentPurposeForUnpaidDocumentId: String? = null,
    @SerialName("purpose_name_id") val purposeNameId: String? = null,
)
