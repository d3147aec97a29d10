/*
 * Config payload: an operational day string and an application id.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.config

data class OnlineCreditConfigResultModel(
    val operDay: String,
    val applicationId: String
)
