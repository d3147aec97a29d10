/*
 * Loads certificates from the after-login remote data source inside a flow. It emits the model as
 * a success result only when its status is Success, and throws otherwise.
 */
package uz.lexa.ipak.domain.remote.afterLogin.certificates.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel

class CertificatesUseCaseImpl @Inject constructor(
    private val dataSource: AfterLoginRemoteDataSource,
) : CertificatesUseCase {

    override fun execute(param: Unit): Flow<Result<CertificatesModel>> {
        // Nothing is fetched until the flow is collected, and each collection calls the data
        // source again.
        return flow {
            dataSource.getCertificates().let { model ->
                if (model.status == BaseDataModel.State.Success){
                    emit(Result.success(model))
                } else{
                    // No failure Result is emitted, so collectors must catch this exception. Its
                    // message is the model's message, and the error code becomes the cause's
                    // message.
                    throw Throwable(model.message, Throwable(model.errorCode))
                }

            }
        }
    }
}
