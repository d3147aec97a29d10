/*
 * Contract for loading K1 documents as a flow, keyed by GetK1DocumentsUseCaseParams.
 */
package uz.lexa.ipak.domain.remote.k1.useCase.getDocuments

import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetK1DocumentsUseCase :
    FlowUseCase<GetK1DocumentsUseCaseParams, GetK1DocumentsModel>
