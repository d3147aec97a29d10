/*
 * Describes the JSON body of a card-info reply so kotlinx.serialization can decode it into one
 * immutable value, with the card's product given as a nested enum. Decoding maps each snake_case
 * key to its property, then matches the product string against the enum's constant names.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a key missing from the JSON decodes to null
 * instead of failing, and callers must null-check each field. cvv and currency have no SerialName,
 * so their JSON keys are the property names themselves.
 */
@Serializable
data class CardsDtoResponseV2GetCardInfoResponse(
    @SerialName("real_pan")  val realPan: String? = null,
    @SerialName("transit_account")  val transitAccount: String? = null,
    @SerialName("product_id")  val productId: CardsDtoResponseV2GetCardInfoResponse.ProductId? = null,
    @SerialName("product_type")  val productType: String? = null,
    val cvv: String? = null,
    val currency: String? = null
) {
    /**
     * Decoded and encoded by constant name, not by the value property; each value here equals its
     * name, so the two read the same. With default Json settings, a product string that matches no
     * constant, even by letter case, throws during decoding.
     */
    @Serializable
    enum class ProductId(val value: String) {
        /**
         * Unknown is an ordinary constant, decoded only from the exact string "Unknown", not a
         * fallback for unlisted products.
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
        VisaBusinessPlatinum("VisaBusinessPlatinum")
    }
}
