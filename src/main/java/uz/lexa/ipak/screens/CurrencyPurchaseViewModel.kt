/*
 * Manages currency purchase documents: it loads a filtered list, creates or edits a document,
 * deletes documents, and signs and then confirms them. Each action launches a coroutine in
 * viewModelScope, sets loading, calls a use case and collects its Result flow. A failure goes to
 * setError, and a success usually ends in getDocs. getDocs stores the raw results in allDocuments
 * and emits mapped UI models to _documents. The filter fields are set by init or filterDocs and
 * read by getDocs. Signing is a two-step chain: signDocument passes its signatures to
 * confirmDocument.
 */
package uz.lexa.ipak.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCaseParams
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCaseSignParams
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.create.CreateCurrencyPurchaseDocumentUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.create.CreateCurrencyPurchaseDocumentUseCaseParams
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete.DeleteCurrencyPurchaseDocumentUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete.DeleteCurrencyPurchaseDocumentUseCaseParams
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs.GetCurrencyPurchaseDocsUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs.GetCurrencyPurchaseDocsUseCaseFilterParams
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs.GetCurrencyPurchaseDocsUseCaseParams
import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsResultModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.create.CreateCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.confirm.ConfirmCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.delete.DeleteCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.sign.SignCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign.SignCurrencyPurchaseDocumentUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign.SignCurrencyPurchaseDocumentUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.model.Certificate
import uz.lexa.ipak.model.CurPurDoc
import javax.inject.Inject

class CurrencyPurchaseViewModel @Inject constructor(
    private val getCurPurDocUseCase: GetCurrencyPurchaseDocsUseCase,
    private val createCurPurDocUseCase: CreateCurrencyPurchaseDocumentUseCase,
    private val deleteCurPurDocsUseCase: DeleteCurrencyPurchaseDocumentUseCase,
    private val signCurrencyPurchaseDocumentUseCase: SignCurrencyPurchaseDocumentUseCase,
    private val confirmCurPurDocUseCase: ConfirmCurrencyPurchaseDocumentUseCase,
    val dbHelper: DBHelper,
    internal val resUtil: ResUtil,
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so every request uses this client and session id
     * even if the stored values change later.
     */
    private val currentClient = dbHelper.currentClient
    private val sid = dbHelper.getParam("sid")

    /**
     * Filter state shared between init, filterDocs and getDocs, which reads it on each call; null
     * means the field is passed to the filter as null.
     */
    private var beginDate: String? = null
    private var endDate: String? = null
    private var filterAcc: String? = null
    private var filterDir: String? = null
    private var filterState: String? = null

    /**
     * Only the view model writes this flow; observers get the read-only documents view below.
     */
    internal val _documents = MutableStateFlow<List<CurrencyPurchaseUiModel>>(emptyList())
    val documents: StateFlow<List<CurrencyPurchaseUiModel>> = _documents
    /**
     * Raw results of the last successful load, kept so getDocumentById can rebuild a full
     * CurPurDoc that the UI model may not carry.
     */
    internal var allDocuments: List<GetCurrencyPurchaseDocsResultModel> = emptyList()

    /**
     * Sets only the dates, so any account, deal or state filter left by an earlier filterDocs call
     * stays in effect.
     */
    fun init(beginDate: String?, endDate: String?) {
        this.beginDate = beginDate
        this.endDate = endDate
        getDocs()
    }

    /**
     * dir is stored after getDealName, with null turned into "" first. state is stored as given
     * and goes through getStateName only when getDocs builds the request.
     */
    fun filterDocs(beginDate: String?, endDate: String?, acc: String?, dir: String?, state: String?) {
        this.beginDate = beginDate
        this.endDate = endDate
        this.filterAcc = acc
        this.filterDir = getDealName(dir ?: "")
        this.filterState = state
        getDocs()
    }

    /**
     * Linear search over the last loaded list. It throws when the id is not there, for example
     * before the first load has finished. State and deal are turned back into codes through
     * getStateCode and getDealCode.
     */
    fun getDocumentById(id: Long): CurPurDoc {
        for (doc in allDocuments)
            if (doc.id == id)
                return CurPurDoc(
                    doc.id,
                    doc.accClSum,
                    doc.accClVal,
                    doc.accClVal22613,
                    doc.accClValSp,
                    doc.contractDate,
                    doc.contractNo,
                    doc.country,
                    doc.idPurpose,
                    doc.idn,
                    doc.s901,
                    doc.purpose,
                    doc.purposeDop,
                    doc.valSumm,
                    doc.valName,
                    doc.maxCourse,
                    doc.summa,
                    doc.nameCl,
                    getStateCode(doc.state),
                    getDealCode(doc.deal),
                )
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * The certificate is looked up by the stored login on every call, so a login change is seen
     * without recreating the view model.
     */
    fun getCertificate(): Certificate {
        val login = dbHelper.getParam("login")
        return dbHelper.getCertificate(login)
    }

    /**
     * The request uses whatever filter fields are current at call time. Every other action calls
     * this after success to refresh the list.
     */
    fun getDocs() {
        viewModelScope.launch {
            setLoading(true)
            getCurPurDocUseCase(
                GetCurrencyPurchaseDocsUseCaseParams(
                    clientId = currentClient.id,
                    sid = sid,
                    filter = GetCurrencyPurchaseDocsUseCaseFilterParams(
                        account = filterAcc,
                        deal = filterDir,
                        state = filterState?.let { getStateName(it) },
                        startDate = beginDate,
                        endDate = endDate,
                    )
                )
            ).collect { result ->
                result.exceptionOrNull()?.let { e -> setError(e) }

                // The emitted value is cast to GetCurrencyPurchaseDocsModel, so another success
                // type would throw here. allDocuments is replaced before mapping so that lookups
                // match the list shown.
                if (result.isSuccess) {
                    val res = result.getOrNull() as GetCurrencyPurchaseDocsModel
                    allDocuments = res.result
                    val mapped = res.result.map {
                        it.toUiModel(
                            dbHelper = dbHelper,
                            resUtil = resUtil,
                        )
                    }
                    // Loading is cleared here, after the mapped list is emitted.
                    _documents.emit(mapped)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Saves a document through the create use case. A state of -1 marks a new document, sent with
     * edit false and no docId. Any other state edits the existing one: state 0 with id 15 gives
     * edit true and docId 15. deal_id is sent as the action.
     */
    fun changeDocumentState(
        document: CurPurDoc,
    ) {
        viewModelScope.launch {
            setLoading(true)
            // For deal 2 the purpose/contract fields and the extra accounts are not sent
            val isDocBonus = document.deal_id == 2
            createCurPurDocUseCase(
                CreateCurrencyPurchaseDocumentUseCaseParams(
                    action = document.deal_id,
                    edit = document.state != -1,
                    docId = if (document.state != -1) document.id else null,
                    clientId = currentClient.id,
                    sid = sid,
                    accClSum = document.acc_cl_sum,
                    accClVal = document.acc_cl_val,
                    accClValSp = if (isDocBonus) null else document.acc_cl_val_sp ?: "",
                    accClVal22613 = if (isDocBonus) null else document.acc_cl_val_22613 ?: "",
                    maxCourse = document.max_course,
                    s901 = document.s901 ?: "",
                    summa = document.summa,
                    valName = document.val_name,
                    valSumm = document.val_summ,
                    idn = if (isDocBonus) null else document.idn,
                    country = if (isDocBonus) null else document.country,
                    purpose = if (isDocBonus) null else document.purpose,
                    idPurpose = if (isDocBonus) null else document.id_purpose,
                    contractNo = if (isDocBonus) null else document.contract_no,
                    purposeDop = if (isDocBonus) null else document.purpose_dop,
                    contractDate = if (isDocBonus) null else document.contract_date,
                )
            ).collect { result ->
                result.exceptionOrNull()?.let { e -> setError(e) }

                // The result object is not used further; a successful save only triggers a reload.
                if (result.isSuccess) {
                    val res = result.getOrNull() as CreateCurrencyPurchaseDocumentModel
                    getDocs()
                }
            }
        }
    }

    /**
     * All given ids go in a single delete request, and a success reloads the list with the current
     * filters.
     */
    fun deleteDoc(docs: List<CurrencyPurchaseUiModel>) {
        viewModelScope.launch {
            setLoading(true)
            deleteCurPurDocsUseCase(
                param = DeleteCurrencyPurchaseDocumentUseCaseParams(
                    clientId = currentClient.id,
                    sid = sid,
                    ids = docs.map { it.id },
                )
            ).collect { result ->
                result.exceptionOrNull()?.let { e -> setError(e) }
                if (result.isSuccess) {
                    val res = result.getOrNull() as DeleteCurrencyPurchaseDocumentModel
                    getDocs()
                }
            }
        }
    }

    /**
     * Signs all given documents with the PIN as passCode and the certificate of the stored login.
     * The signMethod param is parsed as an Int, with orZero applied when it is not numeric. No
     * reload happens here; loading stays set until confirmDocument succeeds and getDocs finishes.
     */
    fun signDocument(
        document: List<CurrencyPurchaseUiModel>,
        pin: String,
    ) {
        viewModelScope.launch {
            setLoading(true)
            val sign = dbHelper.getParam("signMethod")
            val currentCert = dbHelper.getCertificate(dbHelper.getParam("login"))
            signCurrencyPurchaseDocumentUseCase(
                SignCurrencyPurchaseDocumentUseCaseParams(
                    docIds = document.map { it.id },
                    clientId = currentClient.id,
                    sid = sid,
                    signMethod = sign.toIntOrNull().orZero(),
                    signCertNum = currentCert.num,
                    passCode = pin,
                )
            ).collect { result ->
                result.exceptionOrNull()?.let { e -> setError(e) }
                if (result.isSuccess) {
                    val res = result.getOrNull() as SignCurrencyPurchaseDocumentModel
                    // Each signature returned by the sign use case becomes one confirm entry,
                    // keeping its method, certificate number, signature and document id.
                    confirmDocument(
                        sign = res.signs.map {
                            ConfirmCurrencyPurchaseDocumentUseCaseSignParams(
                                signMethod = it.method,
                                signCertNum = it.certNum,
                                signature = it.signature,
                                docId = it.docId,
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs in its own coroutine and does not set loading itself, relying on the state already set
     * by signDocument. A success reloads the list.
     */
    internal fun confirmDocument(sign: List<ConfirmCurrencyPurchaseDocumentUseCaseSignParams>) {
        viewModelScope.launch {
            confirmCurPurDocUseCase(
                ConfirmCurrencyPurchaseDocumentUseCaseParams(
                    clientId = currentClient.id,
                    sid = sid,
                    sign = sign,
                )
            ).collect { result ->
                result.exceptionOrNull()?.let { e -> setError(e) }

                if (result.isSuccess) {
                    val res = result.getOrNull() as ConfirmCurrencyPurchaseDocumentModel
                    getDocs()
                }
            }
        }
    }
}
