/*
 * One entry of the forms list, with a Long creditId of the same type getCreditInfo and
 * getRepaymentGraph take.
 */
package uz.lexa.ipak.data.credits.domain.model.formsInfo

data class FormsInfoResultModel (
    val amount: Long,
    val closeDate: String,
    val creditId: Long,
    val ldNum: String,
    val openDate: String,
    val rate: Double,
    val currency: String
)
