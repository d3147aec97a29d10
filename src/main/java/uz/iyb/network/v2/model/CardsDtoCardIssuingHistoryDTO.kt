/*
 * Holds one record of a card issuing request as read from or written to JSON with
 * kotlinx.serialization. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves that property null instead of failing decoding. The two nested enums list the
 * accepted product and status strings, and each is read and written by constant name.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CardsDtoCardIssuingHistoryDTO(
    val id: String? = null,
    val product: Product? = null,
    @SerialName("point_id")
    val pointId: String? = null,
    val phone: String? = null,
    val status: Status? = null,
    @SerialName("created_date")
    @Serializable(with = LocalDateTimeSerializer::class)
    val createdDate: LocalDateTime? = null,
) {
    /**
     * Values: Unknown,CupClassic,CupGold,VisaClassic,VisaExchange,CupMicro,VisaGold,VisaPlatinum,CupExchange,Corporate,VisaPlatinumPaywave,VisaElectron,VisaExchangeIp,CupExchangeIp,VisaClassicPaywave,VisaPlatExchBezPPass,VisaPlatExchPPass,VisaGoldBezPPass,VisaPlatinumBezPPass,VisaPlatExBezPPassIp,VisaPlatExchPPassIp,VisaVirtual,VisaStart,VisaPlat,VisaPlatBlack,VisaInfinite,VisaStartInd,VisaPlatinumInd,VisaPlatinumBlackInd,McPlat,McPlatBlack,McPlatInd,McPlatBlackInd,VisaVirtualPro,VisaStartPro,VisaPlatinumPro,VisaPlatinumBlackPro,MastercardVirtual,UnionPayStart,UnionPayPlatinum,VisaCreditInfinite,VisaUzs,VisaCreditUzs,WomanCardUzs,VisaSalaryBank,VisaSalaryClient,VisaBusinessSum,VisaBusinessPlatinum
     *
     */
    @Serializable
    public enum class Product(
        public val value: String,
    ) {
        /**
         * kotlinx.serialization reads and writes each constant by its name, not by the value
         * property; the two match here, so the JSON string VisaGold decodes to VisaGold. With
         * default Json settings, a string not in this list fails decoding rather than becoming
         * Unknown, which matches only the literal text Unknown.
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
        VisaBusinessPlatinum("VisaBusinessPlatinum"),
    }

    /**
     * Values: Unknown,Created,Accepted,Checked,Waiting,InProgress,Done,Error,Cancel
     *
     */
    @Serializable
    public enum class Status(
        public val value: String,
    ) {
        /**
         * Decoded like Product: the JSON must carry one of these exact, case-sensitive names. The
         * order of the constants does not limit which status may follow which.
         */
        Unknown("Unknown"),
        Created("Created"),
        Accepted("Accepted"),
        Checked("Checked"),
        Waiting("Waiting"),
        InProgress("InProgress"),
        Done("Done"),
        Error("Error"),
        /**
         * value repeats each constant's name, so reading it gives the same string that the
         * serializer writes.
         */
        Cancel("Cancel"),
    }
}
