/*
 * Contract for loading a credit's repayment schedule for a time range as a flow of results.
 */
package uz.lexa.ipak.data.credits.domain.useCase

import uz.lexa.ipak.data.FlowUseCase
import uz.lexa.ipak.data.credits.domain.model.paymentGraph.CreditRepaymentGraphModel

interface CreditRepaymentGraphUseCase :
    FlowUseCase<CreditRepaymentGraphUseCaseParams, CreditRepaymentGraphModel>
