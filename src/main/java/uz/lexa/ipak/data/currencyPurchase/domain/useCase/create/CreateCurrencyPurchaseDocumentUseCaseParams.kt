/*
 * Holds every input for creating a currency purchase document, forwarded one-to-one to the remote
 * data source.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.create

/**
 * Nullable fields reach the data source as null when absent, since no defaults are declared here.
 */
data class CreateCurrencyPurchaseDocumentUseCaseParams(
    val action: Int,
    val edit: Boolean,
    val docId: Long?,
    val clientId: Long,
    val sid: String,
    val accClSum: String,
    val accClVal: String,
    val accClValSp: String?,
    val accClVal22613: String?,
    val maxCourse: Long,
    val s901: String,
    val summa: Long,
    val valName: String,
    val valSumm: Long,
    val idn: String?,
    val country: String?,
    val purpose: String?,
    val idPurpose: String?,
    val contractNo: String?,
    val purposeDop: String?,
    val contractDate: String?
)
