/*
 * Declares the contract for confirming a corporate card issue, yielding a flow of a nullable
 * confirmation model.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.issue

import uz.lexa.ipak.domain.remote.corporateCards.model.issue.ConfirmIssueCorporateCardModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ConfirmIssueCorporateCardUseCase :
    FlowUseCase<ConfirmIssueCorporateCardUseCaseParams, ConfirmIssueCorporateCardModel?>
