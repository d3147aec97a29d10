/*
 * Converts status text to a State, and letSuccessOrThrow runs its block only on a successful
 * model.
 */
package uz.lexa.ipak.domain.base

/**
 * Matching is case-sensitive, so null or any other text gives None.
 */
fun String?.toState(): BaseDataModel.State {
    return when (this) {
        "Success" -> BaseDataModel.State.Success
        "Error" -> BaseDataModel.State.Error
        else -> BaseDataModel.State.None
    }
}

inline fun <T : BaseDataModel> T.letSuccessOrThrow(block: (T) -> Unit) {
    if (status != BaseDataModel.State.Success) {
        // The error code is kept as the message of the nested cause.
        throw Throwable(message = message, cause = Throwable(errorCode))
    }
    block(this)
}
