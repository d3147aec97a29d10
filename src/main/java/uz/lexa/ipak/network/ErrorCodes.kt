/*
 * Known API error codes, matched by number or, ignoring case, by name; find returns Unknown for
 * unmatched, null or other-typed input, e.g. "tokenexpired" gives Unauthorized.
 */
package uz.lexa.ipak.network

enum class ErrorCodes(val value: Int, val stringValue: String? = null) {
    Unauthorized(60101, "TokenExpired"),
    SessionExpired(60102, "SessionExpired"),
    Unknown(0);

    companion object {
        fun find(code: Any?): ErrorCodes {
            return when (code) {
                is Int -> entries.firstOrNull { it.value == code }
                is String -> entries.firstOrNull { it.stringValue.equals(code, true) }
                else -> null
            } ?: Unknown
        }
    }
}
