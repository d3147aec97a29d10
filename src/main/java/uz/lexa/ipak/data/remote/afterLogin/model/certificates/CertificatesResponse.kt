/*
 * Wraps the certificate result from the "result" key in a BaseResponse subclass and maps it to its
 * domain model.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.certificates

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse
import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel

@Serializable
data class CertificatesResponse(
    @SerializedName("result")
    val result: CertificatesResult? = null
) : BaseResponse()

/**
 * The result is mapped first, then applyResponseProps is given this response, which may be null.
 */
fun CertificatesResponse?.toDomain() = CertificatesModel(
    result = this?.result.toDomain()
).applyResponseProps(
    response = this
)
