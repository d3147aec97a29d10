/*
 * Carries the JSON certificates list and maps it to the domain model.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.certificates

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesResultModel

@Serializable
data class CertificatesResult(
    @SerializedName("certificates")
    val items: List<CertificatesItems?>? = null
)

fun CertificatesResult?.toDomain() = CertificatesResultModel(
    items = this?.items.orEmpty().map { it.toDomain() }
)
