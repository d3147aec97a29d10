/*
 * Holds the fields of a payment document for JSON exchange through kotlinx.serialization. These
 * fields include debit and credit branch, account, name and tax number, plus dates, purpose,
 * amount and two enum classifiers. The nested enums fix which strings are accepted for the
 * document type and anor fields.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, every field without a default must appear in the JSON. This holds
 * even for nullable ones, which may then carry null. Only the last five fields have null defaults
 * and may be left out. The dates use the ISO-8601 string form from kotlinx.datetime, and amount is
 * a Double.
 */
@Serializable
public data class CommunicationModelsDtoCreatePaymentDto(
    @SerialName(value = "document_number")
  public val documentNumber: String?,
  public val branch: String?,
  @SerialName(value = "document_date")
  public val documentDate: LocalDate,
  @SerialName(value = "v_date")
  public val vDate: LocalDate,
  @SerialName(value = "debit_branch")
  public val debitBranch: String?,
  @SerialName(value = "debit_account")
  public val debitAccount: String?,
  @SerialName(value = "debit_name")
  public val debitName: String?,
  @SerialName(value = "credit_branch")
  public val creditBranch: String?,
  @SerialName(value = "credit_account")
  public val creditAccount: String?,
  @SerialName(value = "credit_name")
  public val creditName: String?,
  public val purpose: String?,
  @SerialName(value = "purpose_code")
  public val purposeCode: String?,
  public val amount: Double,
  @SerialName(value = "document_type")
  public val documentType: DocumentType,
  public val anor: Anor,
  @SerialName(value = "organization_id")
  public val organizationId: Long? = null,
  @SerialName(value = "s_time")
  public val sTime: LocalDateTime? = null,
  @SerialName(value = "debit_inn")
  public val debitInn: String? = null,
  @SerialName(value = "credit_inn")
  public val creditInn: String? = null,
  @SerialName(value = "date_time")
  public val dateTime: LocalDateTime? = null,
) {
  /**
   * Each constant is written and read by its SerialName, which matches its value string. So value
   * gives the same text in code without going through the serializer. With default Json settings,
   * any other string fails to decode.
   */
  @Serializable
  public enum class Anor(
    public val `value`: String,
  ) {
    @SerialName(value = "Default")
    Default("Default"),
    @SerialName(value = "AnorDocument")
    AnorDocument("AnorDocument"),
  }
  /**
   * Follows the same scheme as Anor, where each wire name equals its value. Unknown is an ordinary
   * constant here, and this code never picks it as a fallback for unlisted strings.
   */
  @Serializable
  public enum class DocumentType(
    public val `value`: String,
  ) {
    @SerialName(value = "Unknown")
    Unknown("Unknown"),
    @SerialName(value = "PaymentOrder")
    PaymentOrder("PaymentOrder"),
    @SerialName(value = "PaymentRequirement")
    PaymentRequirement("PaymentRequirement"),
    @SerialName(value = "ExpenseCashOrder")
    ExpenseCashOrder("ExpenseCashOrder"),
    @SerialName(value = "AccreditivApplication")
    AccreditivApplication("AccreditivApplication"),
    @SerialName(value = "MemorialOrder")
    MemorialOrder("MemorialOrder"),
    @SerialName(value = "CorrectionalMemorialOrder")
    CorrectionalMemorialOrder("CorrectionalMemorialOrder"),
    @SerialName(value = "CollectionOrder")
    CollectionOrder("CollectionOrder"),
    @SerialName(value = "CommercialBankSettlementChecks")
    CommercialBankSettlementChecks("CommercialBankSettlementChecks"),
    @SerialName(value = "PaymentOrderDBO")
    PaymentOrderDBO("PaymentOrderDBO"),
    @SerialName(value = "ElectronicPaymentOrder")
    ElectronicPaymentOrder("ElectronicPaymentOrder"),
    @SerialName(value = "InetbankPaymentOrder")
    InetbankPaymentOrder("InetbankPaymentOrder"),
    @SerialName(value = "IncomingCashOrder")
    IncomingCashOrder("IncomingCashOrder"),
    @SerialName(value = "PaymentToTreasury")
    PaymentToTreasury("PaymentToTreasury"),
    @SerialName(value = "PaymentToBudget")
    PaymentToBudget("PaymentToBudget"),
  }
}
