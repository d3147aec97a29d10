/*
 * Serializable payload holding one optional date-time without time zone, read from the
 * work_day_info key.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoEntitiesMobileWorkDay(
    @SerialName("work_day_info")
    val workDayInfo: LocalDateTime? = null,
)
