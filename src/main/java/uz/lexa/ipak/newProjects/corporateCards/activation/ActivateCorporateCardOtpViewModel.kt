/*
 * Drives corporate card activation, which is confirmed by a one-time code. init must run first: it
 * stores the card number, a fallback activation id and the phone number shown to the user.
 * activateCard asks for activation and caches the returned model, and checkOtp then sends the
 * entered code under that model's id. Failed results go to setError; a delivered result with Error
 * status sets errorMessage, and any other status emits on onActivationSuccess.
 */
package uz.lexa.ipak.newProjects.corporateCards.activation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.model.activate.ActivateCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCaseParams
import uz.lexa.ipak.domain.remote.corporateCards.useCase.otp.ActivateCorporateCardOtpUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.otp.ActivateCorporateCardOtpUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.screens.DBHelper
import javax.inject.Inject

class ActivateCorporateCardOtpViewModel @Inject constructor(
    private val activateUseCase: ActivateCorporateCardUseCase,
    private val otpUseCase: ActivateCorporateCardOtpUseCase,
    dbHelper: DBHelper
) : BaseViewModel() {

    /**
     * Has no replay or buffer, so a success signal emitted while nothing is collecting is dropped.
     */
    private val _onActivationSuccess = MutableSharedFlow<Boolean>()
    val onActivationSuccess: SharedFlow<Boolean> = _onActivationSuccess

    /**
     * Null means there is no message to show; clearErrorMessage puts it back to null after
     * display.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber

    /**
     * Empty and zero until init runs, and requests built before then carry these defaults.
     */
    private var cardNumber = ""
    private var activationId: Long = 0
    private var activationData: ActivateCorporateCardModel? = null

    /**
     * Both are read once at construction, so every request uses the session and client current at
     * that moment.
     */
    private val sid = dbHelper.getParam("sid")
    private val clientId: Long = dbHelper.currentClient.id

    fun init(number: String, id: Long, phone: String) {
        this.cardNumber = number
        this.activationId = id
        _phoneNumber.value = phone
    }

    fun activateCard() {
        viewModelScope.launch {
            activateUseCase(ActivateCorporateCardUseCaseParams(
                cardNumber = cardNumber,
                sid = sid,
                clientId = clientId
            )).collect { result ->
                result.exceptionOrNull()?.let { setError(it) }

                // A failed call leaves any earlier activationData in place.
                if (result.isSuccess) {
                    activationData = result.getOrNull()
                }
            }
        }
    }

    fun checkOtp(otpCode: String) {
        viewModelScope.launch {
            setLoading(true)
            otpUseCase(ActivateCorporateCardOtpUseCaseParams(
                // Falls back to the id given in init when activation has returned no data
                id = activationData?.id ?: activationId,
                cardNumber = cardNumber,
                code = otpCode,
                sid = sid,
                clientId = clientId
            )).collect { result ->
                result.exceptionOrNull()?.let { setError(it) }

                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        setLoading(false)
                        // A result can succeed as a call yet report Error in its body, and that
                        // message goes to errorMessage rather than setError.
                        if (it.status == BaseDataModel.State.Error) {
                            _errorMessage.value = it.message
                        } else {
                            _onActivationSuccess.emit(true)
                        }
                    }
                }
            }
        }
    }

    fun clearErrorMessage() {
        _errorMessage.value = null
    }
}
