/*
 * Holds the state of the corporate card issue form and submits it in two steps. On creation it
 * loads branches and accounts together and keeps only accounts eligible to pay the fee. Setting
 * the phone number, branch or account reruns validate, which enables submission only when all
 * three are set and the phone has nine characters. signIssueCard first signs the request with the
 * user's pass code, then passes the returned signature to issueCard to confirm it. A non-null
 * issueCardId marks success until changeIssueSuccessDialog clears it.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCaseParams
import uz.lexa.ipak.domain.remote.branch.useCase.GetBranchesUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.issue.ConfirmIssueCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.issue.ConfirmIssueCorporateCardUseCaseParams
import uz.lexa.ipak.domain.remote.corporateCards.useCase.sign.IssueCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.sign.IssueCorporateCardUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.client.CertificateProvider
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.convertor.toUiModel
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.mapper.AccountItemUiModelMapper
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.AccountItemUiModel
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardBranchesParams
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardRegionWithBranchesParams
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardUiParams
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.util.parseAccountBalance

private const val PHONE_NUMBER_LEADING = "+998"
/**
 * validate requires exactly this many characters after the prefix; eight or ten fail.
 */
private const val PHONE_NUMBER_MAX_COUNT = 9

/**
 * params may be null; then the product is sent as an empty string and the fee passed to the
 * account mapper is zero. Instances are created through Factory.
 */
class IssueCorporateCardViewModel @AssistedInject constructor(
    @Assisted val params: IssueCorporateCardUiParams?,
    private val clientInfoRepository: ClientInfoRepository,
    private val certificateProvider: CertificateProvider,
    private val paramsRepository: ParamsRepository,
    private val getBranchesUseCase: GetBranchesUseCase,
    private val issueCorporateCardUseCase: IssueCorporateCardUseCase,
    private val confirmIssueCorporateCardUseCase: ConfirmIssueCorporateCardUseCase,
    private val getAccountsUseCase: AccountsUseCase
) : BaseViewModel() {

    /**
     * Filled by getData and replaced on each successful branch emission.
     */
    private val _branchesList = MutableStateFlow<List<IssueCorporateCardRegionWithBranchesParams>>(emptyList())
    val branchesList: StateFlow<List<IssueCorporateCardRegionWithBranchesParams>> = _branchesList

    private val _selectedBranch: MutableStateFlow<IssueCorporateCardBranchesParams?> = MutableStateFlow(null)
    val selectedBranch: StateFlow<IssueCorporateCardBranchesParams?> = _selectedBranch

    private val _showBranchesBottomSheet = MutableStateFlow(false)
    val showBranchesBottomSheet: StateFlow<Boolean> = _showBranchesBottomSheet

    /**
     * Only set to true when the accounts list holds at least one item.
     */
    private val _chooseFeeAccountState = MutableStateFlow(false)
    val chooseFeeAccountState = _chooseFeeAccountState.asStateFlow()

    /**
     * Set from the confirm result; stays null on failure or when the result has no id.
     */
    private val _issueCardId: MutableStateFlow<String?> = MutableStateFlow(null)
    val issueCardId: StateFlow<String?> = _issueCardId

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber

    private val _showPinCodeDialog = MutableStateFlow(false)
    val showPinCodeDialog: StateFlow<Boolean> = _showPinCodeDialog

    private val _validated = MutableStateFlow(false)
    val validated: StateFlow<Boolean> = _validated

    /**
     * Read once when the view model is built and reused for loading accounts and for both issue
     * requests.
     */
    private val currentClientId = clientInfoRepository.clientId

    /**
     * Used for the certificate lookup both here and in signIssueCard.
     */
    private val login = paramsRepository.getParam("login")

    // Last six characters of the certificate number, or empty if it can't be read
    val formattedCertNum = try {
        certificateProvider.getCertificate(login)?.num?.takeLast(6).orEmpty()
    } catch (e: Exception) {
        ""
    }

    private val _clientId = MutableStateFlow<Long?>(null)
    val clientId: StateFlow<Long?> = _clientId.asStateFlow()

    private val _selectedAccount = MutableStateFlow<AccountItemUiModel?>(null)
    val selectedAccount: StateFlow<AccountItemUiModel?> = _selectedAccount.asStateFlow()

    /**
     * Null until the first successful accounts emission; null and empty are handled the same in
     * onChooseFeeAccountClicked.
     */
    private val _accountsList = MutableStateFlow<List<AccountItemUiModel>?>(null)
    val accountsList: StateFlow<List<AccountItemUiModel>?> = _accountsList.asStateFlow()

    private val _showNoFeeAccountDialog = MutableStateFlow(false)
    val showNoFeeAccountDialog: StateFlow<Boolean> = _showNoFeeAccountDialog.asStateFlow()

    private val accountItemUiModelMapper: AccountItemUiModelMapper by lazy {
        AccountItemUiModelMapper()
    }

    init {
        // getData runs from init, so loading starts as soon as the factory creates the view model.
        val fee = parseAccountBalance(params?.emissionFee)
        getData(fee)
    }

    fun changePhoneNumber(number: String) {
        _phoneNumber.value = number
        validate()
    }

    fun onSelectBranch(branch: IssueCorporateCardBranchesParams) {
        _selectedBranch.value = branch
        validate()
    }

    fun changeBranchesBottomSheetState(show: Boolean = false) {
        this._showBranchesBottomSheet.value = show
    }

    /**
     * With accounts still loading, failed or filtered to nothing, the no-fee-account dialog is
     * shown instead of the picker.
     */
    fun onChooseFeeAccountClicked() {
        if (!_accountsList.value.isNullOrEmpty()) {
            _chooseFeeAccountState.value = true
        } else {
            _showNoFeeAccountDialog.value = true
        }
    }

    fun hideChooseFeeAccount() {
        _chooseFeeAccountState.value = false
    }

    fun onDismissNoFeeAccountDialog() {
        _showNoFeeAccountDialog.value = false
    }

    fun changeIssueSuccessDialog() {
        // Resetting to null consumes the success, so it is not reported again.
        _issueCardId.value = null
    }

    fun changePinCodeDialogState(show: Boolean = false) {
        _showPinCodeDialog.value = show
    }

    fun signIssueCard(passCode: String) {
        // The default argument is false, so the pin dialog closes before the request starts.
        changePinCodeDialogState()
        viewModelScope.launch {
            // Loading is cleared in issueCard once confirmation succeeds.
            setLoading(true)
            // Spaces from the displayed id are removed, e.g. "1234 5678" is sent as "12345678";
            // null when no account is chosen.
            val accountId = selectedAccount.value?.accountId?.replace(" ", "")
            // The phone is sent as "+998" plus the entered digits. signMethod is parsed from
            // params and becomes 0 when missing or not a number.
            issueCorporateCardUseCase(
                IssueCorporateCardUseCaseParams(
                    clientId = currentClientId,
                    product = params?.product.orEmpty(),
                    branch = selectedBranch.value?.code.orEmpty(),
                    phone = "+998${_phoneNumber.value}",
                    signMethod = paramsRepository.getParam("signMethod").toIntOrNull().orZero(),
                    certNumber = certificateProvider.getCertificate(login)?.num.orEmpty(),
                    pass = passCode,
                    account = accountId
                )
            ).collect { it ->
                it.exceptionOrNull()?.let { setError(it) }
                // A failure is only passed to setError, and no confirmation is sent.
                if (it.isSuccess) {
                    // The signed request is then confirmed with the returned signature
                    val result = it.getOrThrow().result
                    // issueCard suspends inside this collect, so confirmation completes before the
                    // next sign result is handled.
                    issueCard(
                        ConfirmIssueCorporateCardUseCaseParams(
                            clientId = currentClientId,
                            product = params?.product.orEmpty(),
                            branch = selectedBranch.value?.code.orEmpty(),
                            phone = "+998${_phoneNumber.value}",
                            signMethod = result.method,
                            certNumber = result.certificateNum,
                            signature = result.signature,
                            account = accountId
                        )
                    )
                }
            }
        }
    }

    fun onSelectAccount(accountItemUiModel: AccountItemUiModel) {
        _selectedAccount.value = accountItemUiModel
        validate()
    }

    /**
     * Must run in a coroutine; signIssueCard calls it from viewModelScope with the signature from
     * the sign step.
     */
    suspend fun issueCard(param: ConfirmIssueCorporateCardUseCaseParams) {
        confirmIssueCorporateCardUseCase(param).collect {
            it.exceptionOrNull()?.let { setError(it) }
            if (it.isSuccess) {
                // The successful value itself may be null, in which case issueCardId is set to
                // null.
                val result = it.getOrThrow()?.result
                _issueCardId.value = result?.id
                setLoading(false)
            }
        }
    }

    /**
     * The fee is fixed at construction; every account item is mapped against this same amount.
     */
    private fun getData(cardIssuanceFee: BigDecimal) {
        viewModelScope.launch {
            setLoading(true)
            // combine emits only after both flows have emitted once, then emits again with the
            // latest pair whenever either side emits.
            combine(
                getBranchesUseCase(Unit),
                getAccountsUseCase.execute(AccountsUseCaseParams(currentClientId))
            ) { branches, accounts ->
                branches to accounts
            }.collect { (branches, accounts) ->
                branches.exceptionOrNull()?.let { setError(it) }
                if (branches.isSuccess) _branchesList.value = branches.getOrThrow().toUiModel()
                accounts.exceptionOrNull()?.let { setError(it) }
                if (accounts.isSuccess) {
                    // Accounts that may be offered for paying the issuance fee
                    val accountTypes = listOf(
                        "Main",
                        "Secondary"
                    )
                    // An account is kept only if all three checks pass: type Main or Secondary,
                    // valX "000" and state 2. No duplicates are removed here; the list is only
                    // filtered.
                    val distinctAccounts = accounts.getOrThrow().result.items.filter {
                        it.accountType in accountTypes && it.valX == "000" && it.state == 2
                    }
                    // The fee comes from params.emissionFee and is zero when params or the fee is
                    // absent.
                    val domainList = accountItemUiModelMapper.map(distinctAccounts, cardIssuanceFee)
                    // Replaced on every successful emission, so a chosen account may no longer be
                    // in the list.
                    _accountsList.value = domainList
                }
                // Cleared after every combined emission, even when one or both results failed.
                setLoading(false)
            }
        }
    }

    // Phone number is entered without the +998 prefix
    private fun validate() {
        // For example "123456789" passes only once a branch and an account are also chosen; any
        // other length keeps the form invalid.
        _validated.value = _phoneNumber.value.length == PHONE_NUMBER_MAX_COUNT
                && _selectedBranch.value != null
                && _selectedAccount.value != null
    }


    /**
     * The fragment calls create with the card from its arguments, which Dagger passes as the
     * assisted params.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: IssueCorporateCardUiParams?): IssueCorporateCardViewModel
    }
}
