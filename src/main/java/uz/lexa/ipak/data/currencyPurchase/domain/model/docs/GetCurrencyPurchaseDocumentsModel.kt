/*
 * Holds one document record as an immutable value: id, maxCourse, summa and valSumm are Long
 * numbers, and every other field is a String.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.docs

/**
 * As a data class, equality and hashCode use every field, so two records with the same id but a
 * different state are not equal.
 */
data class GetCurrencyPurchaseDocumentsModel(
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
