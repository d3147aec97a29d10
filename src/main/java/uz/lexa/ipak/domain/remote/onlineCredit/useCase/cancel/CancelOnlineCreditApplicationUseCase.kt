/*
 * Declares cancelling an online credit application as a flow use case that takes clientId, sid and
 * applicationId and yields an issue model.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.cancel

import uz.lexa.ipak.domain.remote.onlineCredit.model.issue.OnlineCreditIssueModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CancelOnlineCreditApplicationUseCase :
    FlowUseCase<CancelOnlineCreditApplicationUseCaseParams, OnlineCreditIssueModel>
