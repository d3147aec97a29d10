/*
 * Holds one corporate card record as received from the network and maps it to and from JSON
 * through kotlinx.serialization. Each property is bound to a snake_case JSON key by @SerialName,
 * and the nested enums restrict the currency, status, type and product fields to fixed sets of
 * strings. Every property is nullable with a null default, so a key that is absent from the JSON
 * simply leaves that property null instead of failing the decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the constructor defaults, so decoding `{}` yields an instance with
 * all fields null. The balance is a plain Long, and nothing here applies any scaling or currency
 * conversion to it.
 */
@Serializable

data class CardsDtoCorporateCardDto (

    @SerialName("client")
    val client: kotlin.String? = null,

    @SerialName("card_number")
    val cardNumber: kotlin.String? = null,

    @SerialName("branch")
    val branch: kotlin.String? = null,

    @SerialName("expiration_date")
    val expirationDate: kotlin.String? = null,

    @SerialName("card_name")
    val cardName: kotlin.String? = null,

    @SerialName("balance")
    val balance: kotlin.Long? = null,

    @SerialName("organization_name")
    val organizationName: kotlin.String? = null,

    @SerialName("currency")
    val currency: uz.iyb.network.v2.model.CardsDtoCorporateCardDto.Currency? = null,

    @SerialName("card_status")
    val cardStatus: uz.iyb.network.v2.model.CardsDtoCorporateCardDto.CardStatus? = null,

    @SerialName("card_type")
    val cardType: uz.iyb.network.v2.model.CardsDtoCorporateCardDto.CardType? = null,

    @SerialName("account")
    val account: kotlin.String? = null,

    @SerialName("hot_card_status")
    val hotCardStatus: kotlin.String? = null,

    @SerialName("product")
    val product: uz.iyb.network.v2.model.CardsDtoCorporateCardDto.Product? = null

) {

    /**
    * Values: UZS,CNY,JPY,KZT,RUB,CHF,AED,TRL,GBP,USD,EUR
    */
    @Serializable
    enum class Currency(val value: kotlin.String){
        /**
         * The enum serializer matches a JSON string against the constant name, not against the
         * value property. Both are identical here, so renaming a constant changes the accepted
         * wire string. A string outside this list makes decoding throw unless the Json instance is
         * set to coerce input values.
         */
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
        EUR("EUR");
    }

    /**
    * Values: Unknown,Active,Expired,PhoneIsOff,BlockedByUser,BlockedByBank,TechnicalProblems,BlockedByPin,New,Inactive
    */
    @Serializable
    enum class CardStatus(val value: kotlin.String){
        /**
         * Unknown is an ordinary constant that the server must send explicitly. An unrecognised
         * status string is not mapped to it automatically, and decoding fails just as it does for
         * Currency.
         */
        Unknown("Unknown"),
        Active("Active"),
        Expired("Expired"),
        PhoneIsOff("PhoneIsOff"),
        BlockedByUser("BlockedByUser"),
        BlockedByBank("BlockedByBank"),
        TechnicalProblems("TechnicalProblems"),
        BlockedByPin("BlockedByPin"),
        New("New"),
        Inactive("Inactive");
    }

    /**
    * Values: Default,UZCARD,HUMO,UZCARDMIR,VISA
    */
    @Serializable
    enum class CardType(val value: kotlin.String){
        /**
         * Default is matched only by the literal string "Default". A JSON null or a missing
         * card_type key leaves cardType as null rather than Default.
         */
        Default("Default"),
        UZCARD("UZCARD"),
        HUMO("HUMO"),
        UZCARDMIR("UZCARDMIR"),
        VISA("VISA");
    }

    /**
    * Values: Unknown,CupClassic,CupGold,VisaClassic,VisaExchange,CupMicro,VisaGold,VisaPlatinum,CupExchange,Corporate,VisaPlatinumPaywave,VisaElectron,VisaExchangeIp,CupExchangeIp,VisaClassicPaywave,VisaPlatExchBezPPass,VisaPlatExchPPass,VisaGoldBezPPass,VisaPlatinumBezPPass,VisaPlatExBezPPassIp,VisaPlatExchPPassIp,VisaVirtual,VisaStart,VisaPlat,VisaPlatBlack,VisaInfinite,VisaStartInd,VisaPlatinumInd,VisaPlatinumBlackInd,McPlat,McPlatBlack,McPlatInd,McPlatBlackInd,VisaVirtualPro,VisaStartPro,VisaPlatinumPro,VisaPlatinumBlackPro,MastercardVirtual,UnionPayStart,UnionPayPlatinum,VisaCreditInfinite,VisaUzs,VisaCreditUzs,WomanCardUzs,VisaSalaryBank,VisaSalaryClient,VisaBusinessSum,VisaBusinessPlatinum
    */
    @Serializable
    enum class Product(val value: kotlin.String){
        /**
         * The JSON form depends only on constant names, so reordering this list leaves
         * serialization unchanged. Reordering does change each constant's ordinal.
         */
        Unknown("Unknown"),
        CupClassic("CupClassic"),
        CupGold("CupGold"),
        VisaClassic("VisaClassic"),
        VisaExchange("VisaExchange"),
        CupMicro("CupMicro"),
        VisaGold("VisaGold"),
        VisaPlatinum("VisaPlatinum"),
        CupExchange("CupExchange"),
        Corporate("Corporate"),
        VisaPlatinumPaywave("VisaPlatinumPaywave"),
        VisaElectron("VisaElectron"),
        VisaExchangeIp("VisaExchangeIp"),
        CupExchangeIp("CupExchangeIp"),
        VisaClassicPaywave("VisaClassicPaywave"),
        VisaPlatExchBezPPass("VisaPlatExchBezPPass"),
        VisaPlatExchPPass("VisaPlatExchPPass"),
        VisaGoldBezPPass("VisaGoldBezPPass"),
        VisaPlatinumBezPPass("VisaPlatinumBezPPass"),
        VisaPlatExBezPPassIp("VisaPlatExBezPPassIp"),
        VisaPlatExchPPassIp("VisaPlatExchPPassIp"),
        VisaVirtual("VisaVirtual"),
        VisaStart("VisaStart"),
        VisaPlat("VisaPlat"),
        VisaPlatBlack("VisaPlatBlack"),
        VisaInfinite("VisaInfinite"),
        VisaStartInd("VisaStartInd"),
        VisaPlatinumInd("VisaPlatinumInd"),
        VisaPlatinumBlackInd("VisaPlatinumBlackInd"),
        McPlat("McPlat"),
        McPlatBlack("McPlatBlack"),
        McPlatInd("McPlatInd"),
        McPlatBlackInd("McPlatBlackInd"),
        VisaVirtualPro("VisaVirtualPro"),
        VisaStartPro("VisaStartPro"),
        VisaPlatinumPro("VisaPlatinumPro"),
        VisaPlatinumBlackPro("VisaPlatinumBlackPro"),
        MastercardVirtual("MastercardVirtual"),
        UnionPayStart("UnionPayStart"),
        UnionPayPlatinum("UnionPayPlatinum"),
        VisaCreditInfinite("VisaCreditInfinite"),
        VisaUzs("VisaUzs"),
        VisaCreditUzs("VisaCreditUzs"),
        WomanCardUzs("WomanCardUzs"),
        VisaSalaryBank("VisaSalaryBank"),
        VisaSalaryClient("VisaSalaryClient"),
        VisaBusinessSum("VisaBusinessSum"),
        /**
         * The semicolon closes the constant list. Any new constant should keep its name equal to
         * its value string so that the serialized form and value stay the same.
         */
        VisaBusinessPlatinum("VisaBusinessPlatinum");
    }

}
