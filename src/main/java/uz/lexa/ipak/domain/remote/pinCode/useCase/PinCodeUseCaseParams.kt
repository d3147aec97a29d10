/*
 * Input for PinCodeUseCaseImpl; type, a var, selects SET or CHECK.
 */
package uz.lexa.ipak.domain.remote.pinCode.useCase

data class PinCodeUseCaseParams(
    val pinCode: String,
    var type: PinCodeRequestType
)
