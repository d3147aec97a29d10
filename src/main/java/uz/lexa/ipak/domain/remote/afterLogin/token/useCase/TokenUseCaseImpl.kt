/*
 * Requests a token for a given sid when the flow is collected; it emits a successful Result on
 * Success and throws otherwise.
 */
package uz.lexa.ipak.domain.remote.afterLogin.token.useCase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.token.model.TokenModel

class TokenUseCaseImpl @Inject constructor(
  private val dataSource: AfterLoginRemoteDataSource
) : TokenUseCase {

  override fun execute(param: TokenUseCaseParams): Flow<Result<TokenModel>> = flow {
    // with makes the response the receiver, so status, message and errorCode below are read from
    // it.
    with(
      dataSource.getTokenBySid(
        sid = param.sid
      )
    ) {
      // A non-Success status throws instead of emitting, so the flow ends with an exception whose
      // cause holds errorCode.
      when (status) {
        BaseDataModel.State.Success -> emit(
          Result.success(this)
        )
        else -> throw Throwable(message, Throwable(errorCode))
      }
    }
  }
}
