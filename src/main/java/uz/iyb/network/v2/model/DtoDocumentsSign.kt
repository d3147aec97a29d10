package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Документ для подписи
 */
@Serializable
public data class DtoDocumentsSign(
  /**
   * Метод подписи
   */
  public val method: Int,
  /**
   * Серийный номер сертификата
   */
  @SerialName("sert_num")
  public val sertNum: String? = null,
  /**
   * Подпись
   */
  public val signature: String? = null,
)
