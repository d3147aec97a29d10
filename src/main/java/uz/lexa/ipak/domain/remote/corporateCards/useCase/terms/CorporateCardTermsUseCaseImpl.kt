/*
 * Fetches corporate card terms from the remote data source and wraps the successful response in a
 * one-item flow. The flow is cold, so the request runs again each time a collector starts it, and
 * failures reach the collector as thrown exceptions, not as Result.failure.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.terms

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsModel

class CorporateCardTermsUseCaseImpl @Inject constructor(private val dataSource: CorporateCardsRemoteDataSource) :
    CorporateCardTermsUseCase {

    override fun execute(param: Unit): Flow<Result<CorporateCardTermsModel>> {
        return flow {
            // Called inside the flow builder, so nothing is requested until collection begins.
            val response = dataSource.cardTerms()
            // A non-successful response is thrown, with the error code as its cause
            if (response.status != BaseDataModel.State.Success) {
                throw Throwable(response.message, Throwable(response.errorCode))
            }
            // Emits the response object itself, cast to the terms model type, rather than a mapped
            // copy.
            emit(Result.success(response as CorporateCardTermsModel))
        }
    }
}
