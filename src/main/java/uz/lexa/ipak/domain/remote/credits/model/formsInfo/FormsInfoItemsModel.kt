/*
 * Holds one credit entry's amount, identifiers, open and close dates, rate and currency as one
 * immutable value.
 */
package uz.lexa.ipak.domain.remote.credits.model.formsInfo

data class FormsInfoItemsModel(
    val amount: Long,
    val closeDate: String,
    val creditId: Long,
    val ldNum: String,
    val openDate: String,
    val rate: Double,
    val currency: String
)
