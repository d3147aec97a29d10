/*
 * Holds one document entry as a flat, immutable record with value equality.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.docs

/**
 * Only id, maxCourse, summa and valSumm are Long; every other field, including contractDate, is a
 * String.
 */
data class GetCurrencyPurchaseDocsResultModel(
    val id: Long,
    val accClSum: String,
    val accClVal: String,
    val accClVal22613: String,
    val accClValSp: String,
    val contractDate: String,
    val contractNo: String,
    val country: String,
    val idPurpose: String,
    val idn: String,
    val maxCourse: Long,
    val purpose: String,
    val purposeDop: String,
    val s901: String,
    val summa: Long,
    val valName: String,
    val valSumm: Long,
    val deal: String,
    val nameCl: String,
    val state: String
)
