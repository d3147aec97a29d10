/*
 * Carries a payment record to and from JSON through kotlinx.serialization, pairing flat fields
 * such as currency and amount with nested sender, receiver, receiver bank and intermediary bank
 * objects.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks any of these keys still decodes,
 * and SerialName maps snake_case keys such as charge_information onto the camelCase properties.
 */
@Serializable
data class SwiftDtoResponsePaymentsCreateSwiftPaymentDto(
    @SerialName("idn")
    val idn: String? = null,
    @SerialName("operation_type")
    val operationType: String? = null,
    @SerialName("charge_information")
    val chargeInformation: String? = null,
    @SerialName("currency")
    val currency: String? = null,
    @SerialName("amount")
    val amount: Double? = null,

    @SerialName("sender")
    val sender: SwiftDtoResponsePaymentsSenderDto? = null,
    @SerialName("receiver")
    val receiver: SwiftDtoResponsePaymentsReceiverDto? = null,
    @SerialName("receiver_bank")
    val receiverBank: SwiftDtoResponsePaymentsReceiverBankDto? = null,
    @SerialName("intermediary_bank")
    val intermediaryBank: SwiftDtoResponsePaymentsIntermediaryBankDto? = null,
    @SerialName("purpose")
    val purpose: String? = null,
)
