/*
 * Describes the QR accounts response, whose result sits under the wire key result and defaults to
 * null, and maps it to QrAccountsModel.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.qrAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse
import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel

@Serializable
data class QrAccountsResponse(
    @SerializedName("result")
    val result: QrAccountsResult? = null,
) : BaseResponse()

fun QrAccountsResponse?.toDomain(): QrAccountsModel = QrAccountsModel(
    result = this?.result.toDomain()
).applyResponseProps(this)
