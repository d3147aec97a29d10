/*
 * Issues a corporate card through the remote data source when the returned flow is collected. It
 * passes every params field on unchanged and emits the model only when its status is Success.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.sign

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.sign.IssueCorporateCardModel

class IssueCorporateCardUseCaseImpl @Inject constructor(
    private val dataSource: CorporateCardsRemoteDataSource,
) : IssueCorporateCardUseCase {

    override fun execute(param: IssueCorporateCardUseCaseParams): Flow<Result<IssueCorporateCardModel>> {
        return flow {
            dataSource.issueCard(
                clientID = param.clientId,
                product = param.product,
                branch = param.branch,
                phone = param.phone,
                signMethod = param.signMethod,
                certNumber = param.certNumber,
                pass = param.pass,
                account = param.account
            ).also { model ->
                if (model.status == BaseDataModel.State.Success) {
                    // Emitted once per collection.
                    emit(Result.success(model))
                } else {
                    // Any status other than Success ends the flow with an exception that carries
                    // the message, with the error code in its cause, so collectors need a catch
                    // rather than a check on Result.
                    throw Throwable(model.message, Throwable(model.errorCode))
                }
            }
        }
    }
}
