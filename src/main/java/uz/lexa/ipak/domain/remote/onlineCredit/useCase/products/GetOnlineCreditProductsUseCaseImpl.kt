/*
 * Calls OnlineCreditRemoteDataSource for the product list inside a cold flow. A Success status
 * emits one Result.success. Any other status throws rather than emitting a failure.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.products

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource
import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsModel

internal class GetOnlineCreditProductsUseCaseImpl @Inject constructor(
    private val dataSource: OnlineCreditRemoteDataSource
) : GetOnlineCreditProductsUseCase {
    override fun execute(param: GetOnlineCreditProductsUseCaseParams): Flow<Result<OnlineCreditProductsModel>> {
        return flow {
            // The remote call runs on each collection of the flow, not when execute is called.
            dataSource.getProducts(
                clientId = param.clientId,
                sid = param.sid,
            ).also {
                if (it.status == BaseDataModel.State.Success) {
                    emit(Result.success(it as OnlineCreditProductsModel))
                } else {
                    // Collectors receive this as an exception whose cause has the error code as
                    // its message.
                    throw Throwable(it.message, Throwable(it.errorCode))
                }
            }
        }
    }
}
