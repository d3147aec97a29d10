/*
 * Loads a client's QR accounts from the after-login remote data source inside a cold flow. The
 * request runs only when the flow is collected. A success status emits one result, and any other
 * status ends the flow with an exception.
 */
package uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel

class QrAccountsUseCaseImpl @Inject constructor(
    private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource
) : QrAccountsUseCase {
    override fun execute(param: QrAccountsUseCaseParams): Flow<Result<QrAccountsModel>> =
        flow {
            val remoteData = afterLoginRemoteDataSource.getQrAccounts(param.clientId)
            when (remoteData.status) {
                BaseDataModel.State.Success -> {
                    // The cast assumes the data source returned a QrAccountsModel. Any other
                    // subtype would throw ClassCastException inside the flow.
                    emit(Result.success(remoteData as QrAccountsModel))
                }

                else -> {
                    // Failures are thrown rather than emitted as a failed Result. The error code
                    // is wrapped in a nested cause, so collectors must catch it.
                    throw Throwable(
                        message = remoteData.message,
                        cause = Throwable(remoteData.errorCode)
                    )
                }
            }
        }
}
