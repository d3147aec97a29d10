/*
 * Holds the upload reply's object_name JSON value as objectName, which may be null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsUseCasesCommandsFileStorageUploadFileResponse(
    @SerialName("object_name")
    val objectName: String?,
)
