/*
 * Describes one corporate card record exchanged as JSON through kotlinx.serialization, with the
 * card's status, network, currency and product limited to nested enums. Snake_case keys such as
 * card_number map onto camelCase properties through @SerialName, while client, branch, balance,
 * currency, account and product use their property names as keys. Every property is nullable with
 * a null default, so a record still decodes when keys are absent. Each enum constant carries its
 * wire string twice: in @SerialName, which the serializer reads and writes, and in value, which
 * callers can read directly.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload such as {"card_number":"..."} decodes with every other field left null. Under the
 * library's default encodeDefaults=false, encoding leaves out fields that still equal null.
 * balance is a Long, so a fractional JSON number fails to decode into it. hotCardStatus is a plain
 * String, unlike cardStatus, so it accepts any text unchecked.
 */
@Serializable
data class CardsDtoCorporateCardDto (

    val client: String? = null,

    @SerialName("card_number")
    val cardNumber: String? = null,

    val branch: String? = null,

    @SerialName("expiration_date")
    val expirationDate: String? = null,

    @SerialName("card_name")
    val cardName: String? = null,

    val balance: Long? = null,

    @SerialName("organization_name")
    val organizationName: String? = null,

    val currency: Currency? = null,

    @SerialName("card_status")
    val cardStatus: CardStatus? = null,

    @SerialName("card_type")
    val cardType: CardType? = null,

    val account: String? = null,

    @SerialName("hot_card_status")
    val hotCardStatus: String? = null,

    val product: Product? = null


) {
    @Serializable
    enum class CardStatus (
        val value: String
    ) {
        @SerialName("Unknown")
        Unknown("Unknown"),

        @SerialName("Active")
        Active("Active"),

        @SerialName("Expired")
        Expired("Expired"),

        @SerialName("PhoneIsOff")
        PhoneIsOff("PhoneIsOff"),

        @SerialName("BlockedByUser")
        BlockedByUser("BlockedByUser"),

        @SerialName("BlockedByBank")
        BlockedByBank("BlockedByBank"),

        @SerialName("TechnicalProblems")
        TechnicalProblems("TechnicalProblems"),

        @SerialName("BlockedByPin")
        BlockedByPin("BlockedByPin"),

        @SerialName("New")
        New("New"),

        @SerialName("Inactive")
        Inactive("Inactive");
    }

    /**
     * Constants and wire strings here are identical and in upper case, so a payload must send
     * "HUMO", not "Humo". The value field repeats the same text for code that needs the string
     * without serializing.
     */
    @Serializable
    enum class CardType (
        val value: String
    ) {
        @SerialName("Default")
        Default("Default"),

        @SerialName("UZCARD")
        UZCARD("UZCARD"),

        @SerialName("HUMO")
        HUMO("HUMO"),

        @SerialName("UZCARDMIR")
        UZCARDMIR("UZCARDMIR"),

        @SerialName("VISA")
        VISA("VISA");
    }

    /**
     * Any currency code outside this list fails decoding of the card under default settings.
     * Serialization goes by name, not position, but ordinal and values() follow the listed order,
     * so reordering the constants changes what code relying on ordinal sees.
     */
    @Serializable
    enum class Currency (
        val value: String
    ) {
        @SerialName("UZS")
        UZS("UZS"),

        @SerialName("CNY")
        CNY("CNY"),

        @SerialName("JPY")
        JPY("JPY"),

        @SerialName("KZT")
        KZT("KZT"),

        @SerialName("RUB")
        RUB("RUB"),

        @SerialName("CHF")
        CHF("CHF"),

        @SerialName("AED")
        AED("AED"),

        @SerialName("TRL")
        TRL("TRL"),

        @SerialName("GBP")
        GBP("GBP"),

        @SerialName("USD")
        USD("USD"),

        @SerialName("EUR")
        EUR("EUR");
    }

    @Serializable
    enum class Product (
        val value: String
    ) {
        @SerialName("Unknown")
        Unknown("Unknown"),

        @SerialName("CupClassic")
        CupClassic("CupClassic"),

        @SerialName("CupGold")
        CupGold("CupGold"),

        @SerialName("VisaClassic")
        VisaClassic("VisaClassic"),

        @SerialName("VisaExchange")
        VisaExchange("VisaExchange"),

        @SerialName("CupMicro")
        CupMicro("CupMicro"),

        @SerialName("VisaGold")
        VisaGold("VisaGold"),

        @SerialName("VisaPlatinum")
        VisaPlatinum("VisaPlatinum"),

        @SerialName("CupExchange")
        CupExchange("CupExchange"),

        @SerialName("Corporate")
        Corporate("Corporate"),

        @SerialName("VisaPlatinumPaywave")
        VisaPlatinumPaywave("VisaPlatinumPaywave"),

        @SerialName("VisaElectron")
        VisaElectron("VisaElectron"),

        @SerialName("VisaExchangeIp")
        VisaExchangeIp("VisaExchangeIp"),

        @SerialName("CupExchangeIp")
        CupExchangeIp("CupExchangeIp"),

        @SerialName("VisaClassicPaywave")
        VisaClassicPaywave("VisaClassicPaywave"),

        @SerialName("VisaPlatExchBezPPass")
        VisaPlatExchBezPPass("VisaPlatExchBezPPass"),

        @SerialName("VisaPlatExchPPass")
        VisaPlatExchPPass("VisaPlatExchPPass"),

        @SerialName("VisaGoldBezPPass")
        VisaGoldBezPPass("VisaGoldBezPPass"),

        @SerialName("VisaPlatinumBezPPass")
        VisaPlatinumBezPPass("VisaPlatinumBezPPass"),

        @SerialName("VisaPlatExBezPPassIp")
        VisaPlatExBezPPassIp("VisaPlatExBezPPassIp"),

        @SerialName("VisaPlatExchPPassIp")
        VisaPlatExchPPassIp("VisaPlatExchPPassIp"),

        @SerialName("VisaVirtual")
        VisaVirtual("VisaVirtual"),

        @SerialName("VisaStart")
        VisaStart("VisaStart"),

        @SerialName("VisaPlat")
        VisaPlat("VisaPlat"),

        @SerialName("VisaPlatBlack")
        VisaPlatBlack("VisaPlatBlack"),

        @SerialName("VisaInfinite")
        VisaInfinite("VisaInfinite"),

        @SerialName("VisaStartInd")
        VisaStartInd("VisaStartInd"),

        @SerialName("VisaPlatinumInd")
        VisaPlatinumInd("VisaPlatinumInd"),

        @SerialName("VisaPlatinumBlackInd")
        VisaPlatinumBlackInd("VisaPlatinumBlackInd"),

        @SerialName("McPlat")
        McPlat("McPlat"),

        @SerialName("McPlatBlack")
        McPlatBlack("McPlatBlack"),

        @SerialName("McPlatInd")
        McPlatInd("McPlatInd"),

        @SerialName("McPlatBlackInd")
        McPlatBlackInd("McPlatBlackInd"),

        @SerialName("VisaVirtualPro")
        VisaVirtualPro("VisaVirtualPro"),

        @SerialName("VisaStartPro")
        VisaStartPro("VisaStartPro"),

        @SerialName("VisaPlatinumPro")
        VisaPlatinumPro("VisaPlatinumPro"),

        @SerialName("VisaPlatinumBlackPro")
        VisaPlatinumBlackPro("VisaPlatinumBlackPro"),

        @SerialName("MastercardVirtual")
        MastercardVirtual("MastercardVirtual"),

        @SerialName("UnionPayStart")
        UnionPayStart("UnionPayStart"),

        @SerialName("UnionPayPlatinum")
        UnionPayPlatinum("UnionPayPlatinum"),

        @SerialName("VisaCreditInfinite")
        VisaCreditInfinite("VisaCreditInfinite"),

        @SerialName("VisaUzs")
        VisaUzs("VisaUzs"),

        @SerialName("VisaCreditUzs")
        VisaCreditUzs("VisaCreditUzs"),

        @SerialName("WomanCardUzs")
        WomanCardUzs("WomanCardUzs"),

        @SerialName("VisaSalaryBank")
        VisaSalaryBank("VisaSalaryBank"),

        @SerialName("VisaSalaryClient")
        VisaSalaryClient("VisaSalaryClient"),

        @SerialName("VisaBusinessSum")
        VisaBusinessSum("VisaBusinessSum"),

        @SerialName("VisaBusinessPlatinum")
        VisaBusinessPlatinum("VisaBusinessPlatinum");
    }
}
