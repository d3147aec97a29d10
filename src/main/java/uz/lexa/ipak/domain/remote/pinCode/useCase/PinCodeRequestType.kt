package uz.lexa.ipak.domain.remote.pinCode.useCase

/**
 * [SET] for creating entrance pin code
 * [CHECK] for checking entrance pin
 */
enum class PinCodeRequestType {
    /**
     * Selects which data source call PinCodeUseCaseImpl makes with the pin.
     */
    SET, CHECK
}
