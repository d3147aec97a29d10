package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a key missing from the JSON decodes as null
 * rather than failing. Callers must handle null for each value, including currency. Amounts and
 * rate are whole Long numbers with no fractional part. The dates use the kotlinx.datetime
 * LocalDateTime serializer, which reads ISO-8601 text with no time zone or offset.
 */
@Serializable
/**
 * Индивидуальная информация по кредиту.
 *
 * @param creditId ID кредита в СЭКС
 * @param ldNum Номер Кредитного договора
 * @param target Цель кредита
 * @param branchName Филиал банка
 * @param account Счет увязки
 * @param creditAmount Сумма кредита
 * @param leftoverAmount Остаток кредитной задолженности по кредиту
 * @param overdueAmount Общая просроченная задолженность
 * @param rate Ставка по кредиту
 * @param dateOpen Дата открытия кредита
 * @param dateClose Дата закрытия кредита
 * @param orgMainActivity Основная деятельность организации 
 * @param savingsAccount Счет накопления
 * @param accumulationSum Сумма накоплений по Счету накоплений
 * @param repaymentSum Сумма погашения по кредиту
 * @param immediateInterest Текущие проценты по кредиту
 */
data class DtoCreditsCreditInfoDto (
    /* ID кредита в СЭКС */
    @SerialName(value = "credit_id") val creditId: kotlin.Long? = null,
    /* Номер Кредитного договора */
    @SerialName(value = "ld_num") val ldNum: kotlin.String? = null,
    /* Цель кредита */
    @SerialName(value = "target") val target: kotlin.String? = null,
    /* Филиал банка */
    @SerialName(value = "branch_name") val branchName: kotlin.String? = null,
    /* Счет увязки */
    @SerialName(value = "account") val account: kotlin.String? = null,
    /* Сумма кредита */
    @SerialName(value = "credit_amount") val creditAmount: kotlin.Long? = null,
    /* Остаток кредитной задолженности по кредиту */
    @SerialName(value = "leftover_amount") val leftoverAmount: kotlin.Long? = null,
    /* Общая просроченная задолженность */
    @SerialName(value = "overdue_amount") val overdueAmount: kotlin.Long? = null,
    /* Ставка по кредиту */
    @SerialName(value = "rate") val rate: kotlin.Long? = null,
    /* Дата открытия кредита */
    @SerialName(value = "date_open") val dateOpen: kotlinx.datetime.LocalDateTime? = null,
    /* Дата закрытия кредита */
    @SerialName(value = "date_close") val dateClose: kotlinx.datetime.LocalDateTime? = null,
    /* Основная деятельность организации  */
    @SerialName(value = "org_main_activity") val orgMainActivity: kotlin.String? = null,
    @SerialName(value = "currency") val currency: DtoCreditsCreditInfoDto.Currency? = null,
    /* Счет накопления */
    @SerialName(value = "savings_account") val savingsAccount: kotlin.String? = null,
    /* Сумма накоплений по Счету накоплений */
    @SerialName(value = "accumulation_sum") val accumulationSum: kotlin.Long? = null,
    /* Сумма погашения по кредиту */
    @SerialName(value = "repayment_sum") val repaymentSum: kotlin.Long? = null,
    /* Текущие проценты по кредиту */
    @SerialName(value = "immediate_interest") val immediateInterest: kotlin.Long? = null
) {

    /**
     * Values: UZS,CNY,JPY,KZT,RUB,CHF,AED,TRL,GBP,USD,EUR
     */
    @Serializable
    enum class Currency(val value: kotlin.String) {
        @SerialName(value = "UZS") UZS("UZS"),
        @SerialName(value = "CNY") CNY("CNY"),
        @SerialName(value = "JPY") JPY("JPY"),
        @SerialName(value = "KZT") KZT("KZT"),
        @SerialName(value = "RUB") RUB("RUB"),
        @SerialName(value = "CHF") CHF("CHF"),
        @SerialName(value = "AED") AED("AED"),
        @SerialName(value = "TRL") TRL("TRL"),
        @SerialName(value = "GBP") GBP("GBP"),
        @SerialName(value = "USD") USD("USD"),
        @SerialName(value = "EUR") EUR("EUR");
    }
}
