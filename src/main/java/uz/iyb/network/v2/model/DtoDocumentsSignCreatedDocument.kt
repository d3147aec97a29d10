package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Документ для подписи, уже имеющий `id`
 */
@Serializable
public data class DtoDocumentsSignCreatedDocument(
  /**
   * Уникальный ID документа
   */
  public val uniq: String,
  /**
   * Метод подписи
   */
  public val method: Int,
  /**
   * Серийный номер сертификата
   */
  @SerialName("sert_num")
  public val sertNum: String,
  /**
   * Подпись
   */
  public val signature: String,
)
