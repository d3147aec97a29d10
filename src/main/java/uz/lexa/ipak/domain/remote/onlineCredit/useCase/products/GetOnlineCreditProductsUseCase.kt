/*
 * Declares a flow-based use case that returns the online credit products for a client id and sid.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.products

import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetOnlineCreditProductsUseCase :
    FlowUseCase<GetOnlineCreditProductsUseCaseParams, OnlineCreditProductsModel>
