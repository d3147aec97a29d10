package uz.lexa.ipak.data.remote.reportStatements.model

import com.google.gson.annotations.SerializedName
import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementResultModel

data class ReportStatementResponse(
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("error_id")
    val errorId: Int?,
    @SerializedName("http_status")
    val httpStatus: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: Result?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("status_id")
    val statusId: String?,
    @SerializedName("traceId")
    val traceId: String?
) {
    /**
     * A domain Result is always built, even when the server sent no result object; then each of
     * its fields is null, so callers must check fields such as bytes rather than Result itself.
     */
    fun toDomain(): ReportStatementResultModel {
        return ReportStatementResultModel(
            errorCode = errorCode,
            errorId = errorId,
            httpStatus = httpStatus,
            message = message,
            result = ReportStatementResultModel.Result(
                bytes = result?.bytes,
                contentType = result?.contentType,
                fileName = result?.fileName,
                generatedAt = result?.generatedAt,
                size = result?.size
            ),
            status = status,
            statusId = statusId,
            traceId = traceId,
        )
    }

    /**
     * bytes stays a string exactly as the server sent it; nothing here decodes it into binary
     * data.
     */
    data class Result(
        @SerializedName("bytes")
        val bytes: String?,
        @SerializedName("content_type")
        val contentType: String?,
        @SerializedName("file_name")
        val fileName: String?,
        @SerializedName("generated_at")
        val generatedAt: String?,
        @SerializedName("size")
        val size: Int?
    )
}
