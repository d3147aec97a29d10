package uz.lexa.ipak.data.remote.afterLogin.model.certificates

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

/**
 * Certificate data is read from the "result" key and stays null when the key is absent.
 */
@Serializable
data class CertificatesResponse(
    @SerializedName("result")
    val result: CertificatesResult? = null
) : BaseResponse()
