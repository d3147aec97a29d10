package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes; a missing card list
 * stays null rather than empty.
 */
@Serializable
public data class CardsDtoResponseV1PlasticCardResponse(
    public val result: List<DtoAccountsPlasticCard>? = null,
    public val status: Status? = null,
    @SerialName("error_code")
    public val errorCode: String? = null,
    public val message: String? = null,
) {
    /**
     * Statuses:              Success - жавоб мувоффақиятли гуруҳланди;              Error - жавоб билан қайта ишлаш жараёнида хатолик ёки муаммо юз берди
     */
    @Serializable
    public enum class Status(public val `value`: String) {
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success"),
    }
}
