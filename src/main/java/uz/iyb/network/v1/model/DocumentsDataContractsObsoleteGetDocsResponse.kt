package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 *
 * @param result Работа с основными документами
 * @param pagination Общий dto для компонента документов
 * @param status Статус выполнения
 * @param errorCode Код ошибки, при возникновении
 * @param message Сообщение ошибки, при возникновении
 */
@Serializable
data class DocumentsDataContractsObsoleteGetDocsResponse (

    @SerialName("result")
    val result: kotlin.collections.List<DtoDocumentsRefactoredDocument>? = null,

    @SerialName("pagination")
    val pagination: DtoCommonPaginationDto? = null,

    @SerialName("status")
    val status: DocumentsDataContractsObsoleteGetDocsResponse.Status? = null,

    @SerialName("error_code")
    val errorCode: kotlin.String? = null,

    @SerialName("message")
    val message: kotlin.String? = null

) {

    /**
     * Статус выполнения
     * Values: Error,Success
     */
    @Serializable
    enum class Status(val value: kotlin.String) {

        /**
         * The wire string must match exactly, case included. Under default Json settings an
         * unlisted status fails decoding; status falls back to null only when the field is absent.
         */
        @SerialName(value = "Error")
        Error("Error"),

        /**
         * The value field repeats the serial name so callers can use the raw string without the
         * serializer. Keep both in step if either changes.
         */
        @SerialName(value = "Success")
        Success("Success");

    }

}
