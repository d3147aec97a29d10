/*
 * Converts the online-credit issue response, which has only the shared BaseResponse fields, into a
 * new OnlineCreditIssueModel.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.issue.response

import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse
import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.onlineCredit.model.issue.OnlineCreditIssueModel

@Serializable
class OnlineCreditIssueResponse : BaseResponse()

fun OnlineCreditIssueResponse.toDomain(): OnlineCreditIssueModel {
    val domainModel = OnlineCreditIssueModel()
    /**
     * The cast throws ClassCastException if applyResponseProps returns anything but an
     * OnlineCreditIssueModel.
     */
    return domainModel.applyResponseProps(this) as OnlineCreditIssueModel
}
