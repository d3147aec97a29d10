/*
 * Carries app_id, client_id and an employees_data list as a JSON body; each field defaults to
 * null, so missing keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoSignContractsVisaSumContract(
    @SerialName("app_id")
    val appId: String? = null,
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("employees_data")
    val employeesData: List<DtoSignContractsVisaSumEmployeeContract>? = null,
)
