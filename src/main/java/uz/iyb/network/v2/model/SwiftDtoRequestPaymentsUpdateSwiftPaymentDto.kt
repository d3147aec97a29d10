/*
 * Holds the request body for updating a SWIFT payment, mapped by kotlinx.serialization to
 * snake_case JSON keys, with sender, receiver and bank details nested as their own DTOs.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a caller can fill in only the fields it
 * needs; whether unset fields are left out of the JSON depends on the Json instance's
 * encodeDefaults setting.
 */
@Serializable
/** SWIFT to‘lov yangilash DTO */
data class SwiftDtoRequestPaymentsUpdateSwiftPaymentDto(
    @SerialName("idn")
    val idn: String? = null,
    /** To‘lov turi */
    @SerialName("operation_type")
    val operationType: String? = null,
    /** Charge information */
    @SerialName("charge_information")
    val chargeInformation: String? = null,
    /** Valyuta */
    @SerialName("currency")
    val currency: String? = null,
    /** Summasi */
    @SerialName("amount")
    val amount: Double? = null,
    /** Yuboruvchi ma’lumotlari */
    @SerialName("sender")
    val sender: SwiftDtoResponsePaymentsSenderDto? = null,
    /** Oluvchi ma’lumotlari */
    @SerialName("receiver")
    val receiver: SwiftDtoResponsePaymentsReceiverDto? = null,
    /** Oluvchi bankni ma’lumotlari */
    @SerialName("receiver_bank")
    val receiverBank: SwiftDtoResponsePaymentsReceiverBankDto? = null,
    /** Korrespondent bankni ma’lumotlari */
    @SerialName("intermediary_bank")
    val intermediaryBank: SwiftDtoResponsePaymentsIntermediaryBankDto? = null,
    /** Maqsad */
    @SerialName("purpose")
    val purpose: String? = null,
)
