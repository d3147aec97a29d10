/*
 * Models one card issuing term for JSON with kotlinx.serialization. The outer data class holds
 * optional text, a product, a cover image string, a fee and a list of detail entries, and the
 * nested enum fixes which product strings are accepted. When decoding, the object's keys fill the
 * data class, the product string is matched against the enum's serial names, and each details
 * element is decoded as a CardIssuingTermDetailsDto.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object with any key absent still
 * decodes, and CardIssuingTermDto() builds an instance with every property null. Only coverImage
 * and emissionFee use snake_case keys (cover_image, emission_fee); the other properties use their
 * own names as keys. emissionFee is decoded as a Long, so a fractional value such as 1.5 fails to
 * decode rather than being rounded.
 */
@Serializable
data class CardIssuingTermDto(
    val name: String? = null,
    val product: Product? = null,
    val description: String? = null,
    @SerialName("cover_image") val coverImage: String? = null,
    @SerialName("emission_fee") val emissionFee: Long? = null,
    val details: List<CardIssuingTermDetailsDto>? = null,
) {
    @Serializable
    enum class Product(val value: String) {
        /**
         * Unknown is an ordinary constant. It is chosen only when the JSON literally contains
         * "Unknown"; this declaration maps no unlisted product string to it.
         */
        @SerialName("Unknown") Unknown("Unknown"),
        @SerialName("CupClassic") CupClassic("CupClassic"),
        @SerialName("CupGold") CupGold("CupGold"),
        @SerialName("VisaClassic") VisaClassic("VisaClassic"),
        @SerialName("VisaExchange") VisaExchange("VisaExchange"),
        @SerialName("CupMicro") CupMicro("CupMicro"),
        @SerialName("VisaGold") VisaGold("VisaGold"),
        @SerialName("VisaPlatinum") VisaPlatinum("VisaPlatinum"),
        @SerialName("CupExchange") CupExchange("CupExchange"),
        @SerialName("Corporate") Corporate("Corporate"),
        @SerialName("VisaPlatinumPaywave") VisaPlatinumPaywave("VisaPlatinumPaywave"),
        @SerialName("VisaElectron") VisaElectron("VisaElectron"),
        @SerialName("VisaExchangeIp") VisaExchangeIp("VisaExchangeIp"),
        @SerialName("CupExchangeIp") CupExchangeIp("CupExchangeIp"),
        @SerialName("VisaClassicPaywave") VisaClassicPaywave("VisaClassicPaywave"),
        @SerialName("VisaPlatExchBezPPass") VisaPlatExchBezPPass("VisaPlatExchBezPPass"),
        @SerialName("VisaPlatExchPPass") VisaPlatExchPPass("VisaPlatExchPPass"),
        @SerialName("VisaGoldBezPPass") VisaGoldBezPPass("VisaGoldBezPPass"),
        @SerialName("VisaPlatinumBezPPass") VisaPlatinumBezPPass("VisaPlatinumBezPPass"),
        @SerialName("VisaPlatExBezPPassIp") VisaPlatExBezPPassIp("VisaPlatExBezPPassIp"),
        @SerialName("VisaPlatExchPPassIp") VisaPlatExchPPassIp("VisaPlatExchPPassIp"),
        @SerialName("VisaVirtual") VisaVirtual("VisaVirtual"),
        @SerialName("VisaStart") VisaStart("VisaStart"),
        @SerialName("VisaPlat") VisaPlat("VisaPlat"),
        @SerialName("VisaPlatBlack") VisaPlatBlack("VisaPlatBlack"),
        @SerialName("VisaInfinite") VisaInfinite("VisaInfinite"),
        @SerialName("VisaStartInd") VisaStartInd("VisaStartInd"),
        @SerialName("VisaPlatinumInd") VisaPlatinumInd("VisaPlatinumInd"),
        @SerialName("VisaPlatinumBlackInd") VisaPlatinumBlackInd("VisaPlatinumBlackInd"),
        @SerialName("McPlat") McPlat("McPlat"),
        @SerialName("McPlatBlack") McPlatBlack("McPlatBlack"),
        @SerialName("McPlatInd") McPlatInd("McPlatInd"),
        @SerialName("McPlatBlackInd") McPlatBlackInd("McPlatBlackInd"),
        @SerialName("VisaVirtualPro") VisaVirtualPro("VisaVirtualPro"),
        @SerialName("VisaStartPro") VisaStartPro("VisaStartPro"),
        @SerialName("VisaPlatinumPro") VisaPlatinumPro("VisaPlatinumPro"),
        @SerialName("VisaPlatinumBlackPro") VisaPlatinumBlackPro("VisaPlatinumBlackPro"),
        @SerialName("MastercardVirtual") MastercardVirtual("MastercardVirtual"),
        @SerialName("UnionPayStart") UnionPayStart("UnionPayStart"),
        @SerialName("UnionPayPlatinum") UnionPayPlatinum("UnionPayPlatinum"),
        @SerialName("VisaCreditInfinite") VisaCreditInfinite("VisaCreditInfinite"),
        @SerialName("VisaUzs") VisaUzs("VisaUzs"),
        @SerialName("VisaCreditUzs") VisaCreditUzs("VisaCreditUzs"),
        @SerialName("WomanCardUzs") WomanCardUzs("WomanCardUzs"),
        @SerialName("VisaSalaryBank") VisaSalaryBank("VisaSalaryBank"),
        @SerialName("VisaSalaryClient") VisaSalaryClient("VisaSalaryClient"),
        @SerialName("VisaBusinessSum") VisaBusinessSum("VisaBusinessSum"),
        /**
         * The semicolon closes the entry list. A new product needs a constant whose serial name
         * equals the JSON string exactly, and reordering entries changes their ordinal values.
         */
        @SerialName("VisaBusinessPlatinum") VisaBusinessPlatinum("VisaBusinessPlatinum");
    }
}
