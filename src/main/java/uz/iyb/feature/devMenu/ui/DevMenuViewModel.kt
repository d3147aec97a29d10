/*
 * Backs a developer menu that shows feature-flag states, lets the user override them, and switches
 * the backend base URL between named environments and a PR-numbered staging host. The URL type and
 * PR number stay local until applyUrl saves them through the URL provider. It then clears the
 * session and, on success, emits a one-shot Restart event.
 */
package uz.iyb.feature.devMenu.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uz.iyb.feature.devMenu.domain.OverrideFeatureFlagUseCase
import uz.iyb.feature.featureflags.domain.AppFeature
import uz.iyb.feature.featureflags.domain.FeatureFlagRepository
import uz.lexa.ipak.feature.session.domain.ClearSessionUseCase
import uz.lexa.ipak.network.BaseUrlProvider

class DevMenuViewModel(
    private val overrideFeatureFlagUseCase: OverrideFeatureFlagUseCase,
    private val featureFlagRepository: FeatureFlagRepository,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val urlProvider: BaseUrlProvider
) : ViewModel() {

    companion object {
        /**
         * Returns a placeholder while the input is blank; otherwise it returns the same URL that
         * applyUrl would save, so "42" gives the api-pr-42 host.
         */
        fun getFullUrlPreview(number: String): String {
            if (number.isBlank()) return "https://api-pr-X..."
            return buildPrUrl(number)
        }

        private fun buildPrUrl(number: String): String {
            return "https://api-pr-$number.mb.staging.bank.example/"
        }
    }

    /**
     * Unlimited capacity means trySend in handleRestart never fails for lack of room, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _events = Channel<DevMenuUiEvent>(Channel.UNLIMITED)
    val events = _events.receiveAsFlow()

    private val _currentUrlType = MutableStateFlow(urlProvider.getSelectedUrlType())
    val currentUrlType = _currentUrlType.asStateFlow()

    val environments = listOf("dev", "pre-prod", "prod", "custom")

    // Pre-fill the PR number from the current base URL when it points to a PR environment
    private val _prNumberInput = MutableStateFlow(
        urlProvider.getBaseUrl()
            .takeIf { it.contains("api-pr-") }
            ?.filter { it.isDigit() }
            ?: ""
    )
    val prNumberInput = _prNumberInput.asStateFlow()

    /**
     * Keeps only digits, so a pasted "#123" becomes "123", and input with no digits leaves
     * applyUrl doing nothing.
     */
    fun onPrNumberChanged(input: String) {
        _prNumberInput.value = input.filter { it.isDigit() }
    }

    /**
     * combine emits only after every per-feature flow has emitted, so the initial value is read
     * synchronously through isEnabled. WhileSubscribed(5000) keeps the upstream alive for five
     * seconds after the last collector leaves.
     */
    val uiState: StateFlow<DevMenuUiState> = combine(
        AppFeature.entries.map { feature ->
            featureFlagRepository.observeEnabled(feature)
                .map { isEnabled -> feature to isEnabled }
        }
    ) { pairs ->
        DevMenuUiState(
            featureFlags = pairs.toMap()
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            DevMenuUiState(
                featureFlags = AppFeature.entries.associateWith {
                    featureFlagRepository.isEnabled(it)
                }
            )
        )

    /**
     * The use case result is not read here; uiState sees the change only if observeEnabled emits
     * it.
     */
    fun overrideFeatureFlag(feature: AppFeature, enabled: Boolean) {
        viewModelScope.launch {
            overrideFeatureFlagUseCase(
                OverrideFeatureFlagUseCase.Params(
                    feature = feature,
                    enabled = enabled
                )
            )
        }
    }

    fun onUrlTypeSelected(type: String) {
        if (type == "custom") {
            _currentUrlType.value = "custom"
        } else {
            _currentUrlType.value = type
        }
    }

    fun applyUrl() {
        // A custom type with a blank number returns before saving or restarting.
        if (_currentUrlType.value == "custom") {
            val number = _prNumberInput.value
            if (number.isBlank()) {
                return
            }
            urlProvider.changeSelectedUrl("custom", buildPrUrl(number))
        } else {
            urlProvider.changeSelectedUrl(_currentUrlType.value, null)
        }
        handleRestart()
    }

    private fun handleRestart() {
        viewModelScope.launch {
            // On failure no event is sent, although the new URL selection has already been saved.
            clearSessionUseCase().fold(
                onFailure = {},
                onSuccess = {
                    _events.trySend(DevMenuUiEvent.Restart)
                }
            )
        }
    }
}
