/*
 * Holds the three arguments that FormsInfoUseCaseImpl passes to getFormsInfo, in that order.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

class FormsInfoUseCaseParams(
    val branch: String,
    val client: Long,
    val sid: String
)
