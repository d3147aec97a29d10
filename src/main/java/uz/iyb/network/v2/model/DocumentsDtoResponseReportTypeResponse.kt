/*
 * Report entry decoded from JSON; each field defaults to null when its key is missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoResponseReportTypeResponse(
    val type: Type? = null,
    val url: String? = null,
    val name: String? = null,
    val description: String? = null
) {

    /**
     * The serializer matches constants by name, not by value.
     */
    @Serializable
    enum class Type(val value: String) {
        Unknown("Unknown"),
        K2("K2"),
        Credits("Credits"),
        Accounts("Accounts"),
        Contracts("Contracts");
    }
}
