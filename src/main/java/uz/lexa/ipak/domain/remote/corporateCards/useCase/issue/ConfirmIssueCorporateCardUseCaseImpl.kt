/*
 * Sends one card-issue confirmation, with its signing data, to the remote source each time the
 * flow is collected, then emits a success result or throws on failure.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.issue

import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.issue.ConfirmIssueCorporateCardModel
import javax.inject.Inject
import kotlin.Result

class ConfirmIssueCorporateCardUseCaseImpl @Inject constructor(
    private val dataSource: CorporateCardsRemoteDataSource
) : ConfirmIssueCorporateCardUseCase {

    /**
     * Every parameter field is passed on unchanged, so a null account reaches the data source as
     * null.
     */
    override fun execute(param: ConfirmIssueCorporateCardUseCaseParams) = flow {
        val result = dataSource.confirmIssue(
            clientId = param.clientId,
            product = param.product,
            branch = param.branch,
            phone = param.phone,
            signMethod = param.signMethod,
            certNumber = param.certNumber,
            signature = param.signature,
            account = param.account
        )
        // A status other than Success throws instead of emitting, so collectors get the result's
        // message with the error code wrapped in the cause.
        if (result.status == BaseDataModel.State.Success)
            emit(Result.success(result as ConfirmIssueCorporateCardModel))
        else
            throw Throwable(message = result.message, cause = Throwable(result.errorCode))
    }

}
