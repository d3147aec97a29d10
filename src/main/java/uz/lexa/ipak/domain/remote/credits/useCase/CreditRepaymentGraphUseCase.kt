/*
 * Types the repayment-graph use case: CreditRepaymentGraphUseCaseParams in,
 * CreditRepaymentGraphModel out, through FlowUseCase.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CreditRepaymentGraphUseCase :
    FlowUseCase<CreditRepaymentGraphUseCaseParams, CreditRepaymentGraphModel>
