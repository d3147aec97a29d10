/*
 * Holds the state of a phone-entry screen. Each edit goes through changePhoneNumber, which stores
 * the digits, clears any earlier error and recomputes validity. checkPhoneNumber then adds the
 * country code and sends the number through the check use case. A thrown exception goes to
 * setError, an error status goes to errorMessage, and success emits the full number. All three
 * outcomes are also reported to analytics. A separate flag toggles the support bottom sheet.
 */
package uz.lexa.ipak.registration.phone

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.analytics.AnalyticsEventParams
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.AuthorizationParams
import uz.lexa.ipak.core.analytics.events.EventName
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.constants.Constants.PHONE_NUMBER_MAX_COUNT
import uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase.CheckPhoneParams
import uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase.CheckPhoneUseCase
import uz.lexa.ipak.f_base.viewModel.BaseViewModel

class PhoneNumberViewModel @Inject constructor(
    private val checkPhoneUseCase: CheckPhoneUseCase,
    private val appTracker: AnalyticsTracker
) : BaseViewModel() {

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber

    private val _supportBottomSheetShown = MutableStateFlow(false)
    val supportBottomSheetShown: StateFlow<Boolean> = _supportBottomSheetShown

    private val _isValidPhoneNumber = MutableStateFlow(false)
    val isValidPhoneNumber: StateFlow<Boolean> = _isValidPhoneNumber

    /**
     * A one-shot event with no replay, so an emission made while nothing collects is not delivered
     * later.
     */
    private val _onCheckPhoneSuccess = MutableSharedFlow<String>()
    val onCheckPhoneSuccess: SharedFlow<String> = _onCheckPhoneSuccess

    /**
     * Null means no error to show.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    fun changePhoneNumber(phoneNumber: String) {
        _errorMessage.value = null
        _phoneNumber.value = phoneNumber
        // Valid only when the length is exactly PHONE_NUMBER_MAX_COUNT; input that is shorter or
        // longer counts as invalid.
        _isValidPhoneNumber.value = phoneNumber.length == PHONE_NUMBER_MAX_COUNT
    }

    fun changeBottomSheetState() {
        _supportBottomSheetShown.value = !_supportBottomSheetShown.value
    }

    fun checkPhoneNumber() {
        viewModelScope.launch {
            setLoading(true)
            // The stored value holds only local digits, and the prefix is added here. For example,
            // input 901234567 is sent as +998901234567.
            val phoneNumber = "+998" + _phoneNumber.value
            // Each result collected from the flow is handled independently, so several emissions
            // would each trigger tracking and events.
            checkPhoneUseCase.invoke(CheckPhoneParams(phoneNumber)).collect { result ->
                result.exceptionOrNull()?.let {
                    setError(it)
                    appTracker.trackEvent(
                        AnalyticsEventParams(
                            name = EventName.AuthorizationNumberError,
                            params = AuthorizationParams.AuthorizationRequestError(
                                errorMessage = it.message.toString()
                            )
                        )
                    )
                }
                result.onSuccess { checkPhoneModel ->
                    setLoading(false)
                    // A successful call can still carry an error status. Its message is shown
                    // through errorMessage until the next edit clears it.
                    if (checkPhoneModel.status == BaseDataModel.State.Error) {
                        _errorMessage.value = checkPhoneModel.message
                        appTracker.trackEvent(
                            AnalyticsEventParams(
                                name = EventName.AuthorizationNumberError,
                                params = AuthorizationParams.AuthorizationRequestError(
                                    errorMessage = checkPhoneModel.message
                                )
                            )
                        )
                    } else {
                        appTracker.trackEvent(AnalyticsEventParams(EventName.AuthorizationNumberSuccess))
                        // Emits the prefixed number, not the raw input, for observers to use on
                        // the next step.
                        _onCheckPhoneSuccess.emit(phoneNumber)
                    }
                }
            }
        }
    }
}
