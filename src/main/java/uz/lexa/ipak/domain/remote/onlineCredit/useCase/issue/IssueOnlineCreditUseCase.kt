/*
 * Contract for issuing an online credit through the flow-based use case interface.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue

import uz.lexa.ipak.domain.remote.onlineCredit.model.issue.OnlineCreditIssueModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface IssueOnlineCreditUseCase: FlowUseCase<IssueOnlineCreditUseCaseParams, OnlineCreditIssueModel>
