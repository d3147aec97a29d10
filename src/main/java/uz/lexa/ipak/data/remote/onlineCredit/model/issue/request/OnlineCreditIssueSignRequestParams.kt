/*
 * Carries the signing data nested under sign in a credit-issue request: method code, certificate
 * number and passcode, each with its own Gson key.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.issue.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineCreditIssueSignRequestParams(
    @SerializedName("method")
    val signMethod: Int,
    @SerializedName("sert_num")
    val signCertNum: String,
    @SerializedName("pass")
    val passCode: String
)
