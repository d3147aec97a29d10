/*
 * Models a response envelope for kotlinx.serialization, holding an optional swift pattern result
 * with status, error and trace fields; every field is nullable and defaults to null, so JSON
 * missing any key still decodes.
 */
package uz.iyb.network.v2.model

@kotlinx.serialization.Serializable
data class IYBResponseOfSwiftSwiftPatternDto(
    val result: DtoSwiftSwiftPatternDto? = null,
    val message: String? = null,
    @kotlinx.serialization.SerialName("status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @kotlinx.serialization.SerialName("error_id")
    val errorId: Int? = null,
    @kotlinx.serialization.SerialName("error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @kotlinx.serialization.SerialName("http_status")
    val httpStatus: Int? = null
) {
    /**
     * Decoding matches the SerialName text, so a status_id other than exactly "Error" or "Success"
     * maps to neither constant.
     */
    @kotlinx.serialization.Serializable
    enum class StatusId(val value: String) {

        @kotlinx.serialization.SerialName("Error")
        Error("Error"),

        @kotlinx.serialization.SerialName("Success")
        Success("Success"),
    }
}
