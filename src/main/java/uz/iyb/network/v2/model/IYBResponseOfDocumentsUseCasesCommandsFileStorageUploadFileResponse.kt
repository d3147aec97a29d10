/*
 * Holds a file-storage upload result together with its response status, message, error
 * identifiers, trace id and HTTP status. Every field defaults to null, so JSON missing any key
 * still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class IYBResponseOfDocumentsUseCasesCommandsFileStorageUploadFileResponse(
    public val result: DocumentsUseCasesCommandsFileStorageUploadFileResponse? = null,
    public val message: String? = null,
    @SerialName("status_id")
    public val statusId: StatusId? = null,
    public val status: String? = null,
    @SerialName("error_id")
    public val errorId: Int? = null,
    @SerialName("error_code")
    public val errorCode: String? = null,
    public val traceId: String? = null,
    @SerialName("http_status")
    public val httpStatus: Int? = null,
) {
    /**
     * Entries carry no SerialName, so JSON status text is matched against the constant names Error
     * and Success.
     */
    @Serializable
    public enum class StatusId(
        public val `value`: String,
    ) {
        Error("Error"),
        Success("Success"),
    }
}
