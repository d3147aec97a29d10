/*
 * Declares the use-case contract that takes no input and supplies corporate card terms as a flow.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.terms

import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CorporateCardTermsUseCase : FlowUseCase<Unit, CorporateCardTermsModel>
