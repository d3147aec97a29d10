package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Удаление одного неподтвержденного документа
 */
@Serializable
public data class DocumentsRequestsV2DeleteWaitingDocRequest(
    /**
     * Уникальный код клиента
     */
    @SerialName("client_id")
    public val clientId: Int,
    /**
     * Код сессии
     */
    public val sid: String?,
    public val uniq: String?,
)
