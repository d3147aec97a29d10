/*
 * Holds one payment document as carried in JSON: the debit and credit parties' bank, account,
 * identify code and name, the amount, currency id, several dates, and status, rejection and
 * acceptance details. kotlinx.serialization generates the serializer from this class, and each
 * @SerialName maps a snake_case JSON key to its camelCase property. Dates stay raw strings, so any
 * parsing happens where they are read.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so an object missing any key, even an empty one,
 * still decodes with those fields null, and every reader must null-check each value.
 */
@Serializable
data class DtoDocumentsK1Document(

    @SerialName("site_id")
    val siteId: Int? = null,

    @SerialName("document_number")
    val documentNumber: String? = null,

    @SerialName("document_date")
    val documentDate: String? = null,

    @SerialName("accept_date")
    val acceptDate: String? = null,

    @SerialName("process_date")
    val processDate: String? = null,

    @SerialName("expect_date")
    val expectDate: String? = null,

    @SerialName("id")
    val id: Long? = null,

    @SerialName("debit_bank")
    val debitBank: String? = null,

    @SerialName("debit_account")
    val debitAccount: String? = null,

    @SerialName("debit_identify_code")
    val debitIdentifyCode: String? = null,

    @SerialName("debit_name")
    val debitName: String? = null,

    @SerialName("credit_bank")
    val creditBank: String? = null,

    @SerialName("credit_account")
    val creditAccount: String? = null,

    @SerialName("credit_identify_code")
    val creditIdentifyCode: String? = null,

    @SerialName("credit_name")
    val creditName: String? = null,

    @SerialName("payment_purpose")
    val paymentPurpose: String? = null,

    @SerialName("amount")
    val amount: Double? = null,

    @SerialName("currency_id")
    val currencyId: Int? = null,

    @SerialName("status_id")
    val statusId: Int? = null,

    @SerialName("status_name")
    val statusName: String? = null,

    @SerialName("payment_type_id")
    val paymentTypeId: Int? = null,

    @SerialName("payment_purpose_for_unpaid_document_id")
    val paymentPurposeForUnpaidDocumentId: Int? = null,

    @SerialName("name_purpose_id")
    val namePurposeId: Int? = null,

    @SerialName("non_payment_cipher_id")
    val nonPaymentCipherId: Int? = null,

    @SerialName("rejection_reason")
    val rejectionReason: String? = null,

    @SerialName("extend_reason")
    val extendReason: String? = null,

    @SerialName("accept_id")
    val acceptId: Int? = null,

    @SerialName("accept_name")
    val acceptName: String? = null
)
