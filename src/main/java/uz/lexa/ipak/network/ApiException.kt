/*
 * Exception carrying a parsed error code; the companion builder maps a raw Int or String code
 * through ErrorCodes.find and turns a null message into "Unknown error".
 */
package uz.lexa.ipak.network

data class ApiException(val code: ErrorCodes, override val message: String) : Exception(message) {
    companion object {
        operator fun invoke(errorCode: Any?, message: String?): ApiException {
            val code = ErrorCodes.find(errorCode)
            return ApiException(code, message ?: "Unknown error")
        }

        val unknownException = ApiException(ErrorCodes.Unknown, "Unknown error")
    }
}
