package uz.iyb.network.v2.infrastructure

enum class RequestMethod { GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT }

/**
 * What one api call sends: method, path below the base URL, headers and query. A null header or
 * query value is left out; a list value becomes one query parameter per element.
 */
data class RequestConfig<out T>(
    val method: RequestMethod,
    val path: String,
    val headers: Map<String, String?> = emptyMap(),
    val query: Map<String, Any?> = emptyMap(),
    val requiresAuthentication: Boolean = false,
)

/** For the calls that name no type argument. */
fun RequestConfig(
    method: RequestMethod,
    path: String,
    headers: Map<String, String?> = emptyMap(),
    query: Map<String, Any?> = emptyMap(),
    requiresAuthentication: Boolean = false,
): RequestConfig<Nothing> = RequestConfig<Nothing>(method, path, headers, query, requiresAuthentication)
