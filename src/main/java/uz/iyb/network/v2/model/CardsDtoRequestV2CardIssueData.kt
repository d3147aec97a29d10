/*
 * Models the request body for issuing a card as a kotlinx.serialization data class holding a
 * client identifier, a card product, a branch code, a phone number and a main account. Only
 * clientId is renamed on the wire, to "client_id", and the other fields use their property names
 * as keys. No field has a default, so each must be present when decoding.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Данные заявки на выпуск карты
 */
@Serializable
data class CardsDtoRequestV2CardIssueData(
    /**
     * Идентификатор клиента
     */
    @SerialName(value = "client_id")
    val clientId: Long,
    /**
     * Тип карты
     */
    val product: Product,
    /**
     * Код филиала
     */
    val branch: String,
    /**
     * Номер телефона
     */
    val phone: String,
    /**
     * Основной счет
     */
    val account: String
) {
    @Serializable
    enum class Product(val value: String) {
        /**
         * This is an ordinary entry and not a fallback. Because product has no default, a product
         * string that matches no entry fails decoding instead of mapping here.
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
         * Any entry added must be spelled exactly as the wire string, since the constant name is
         * what gets serialized.
         */
        VisaBusinessPlatinum("VisaBusinessPlatinum")
    }
}
