/*
 * Optional extra fields under snake_case keys; a serializer with explicitNulls off omits null
 * ones, so an all-null object encodes as {}.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SwiftDtoSwiftOptionalParamsDto(
    @SerialName("corr_acc")
    val corrAcc: String? = null,
    @SerialName("country_to")
    val countryTo: String? = null,
    @SerialName("country_inter")
    val countryInter: String? = null,
    @SerialName("f57d_bic")
    val f57dBic: String? = null,
    @SerialName("f57d_naa")
    val f57dNaa: String? = null,
    val info: String? = null,
)
