package uz.lexa.ipak.domain.remote.credits.model.formsInfo

/**
 * Dates are plain strings, so parse them before comparing or sorting.
 */
data class FormsInfoResultModel(
    val amount: Long, // сумма выдачи
    val closeDate: String, // дата погашения
    val creditId: Long, // ид кредита
    val ldNum: String,
    val openDate: String, // дата выдачи
    val rate: Double, // процент
    val currency: String
)
