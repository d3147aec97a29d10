/*
 * Maps a JSON object with snake_case keys onto Kotlin properties through kotlinx.serialization,
 * with the nested Currency enum decoding the currency code string. Every property is nullable and
 * defaults to null, so a key missing from the payload decodes to null rather than failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Incoming and outgoing saldo of an account.
 *
 * @param sIn incoming saldo
 * @param sOut outgoing saldo
 * @param currency currency
 * @param numOfDocuments number of documents
 * @param numOfOperations number of operations
 */
@Serializable
data class AccountsDtoResponseAccountsGetSaldoInOutResponse(

    @SerialName(value = "s_in")
    val sIn: Long? = null,

    @SerialName(value = "s_out")
    val sOut: Long? = null,

    /* currency */
    @SerialName(value = "currency")
    val currency: Currency? = null,

    /* number of documents */
    @SerialName(value = "num_of_documents")
    val numOfDocuments: Int? = null,

    /* number of operations */
    @SerialName(value = "num_of_operations")
    val numOfOperations: Int? = null

) {

    /**
     * Currency
     *
     * Values: UZS,CNY,JPY,KZT,RUB,CHF,AED,TRL,GBP,USD,EUR
     */
    @Serializable
    enum class Currency(val value: String) {
        /**
         * Decoding matches the SerialName text, while value holds the same code for use in Kotlin
         * code. With default Json settings, a code not in this list makes decoding throw.
         */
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
