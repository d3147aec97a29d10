/*
 * Fetches settings from the remote data source when the flow is collected, emitting a successful
 * Result or throwing on failure.
 */
package uz.lexa.ipak.domain.remote.afterLogin.settings.useCase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.settings.model.SettingsModel

class SettingsUseCaseImpl @Inject constructor(
  private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource
) : SettingsUseCase {

  /**
   * The flow is cold, so each collection calls getSettings again and nothing runs before a
   * collector subscribes.
   */
  override fun execute(param: Unit): Flow<Result<SettingsModel>> = flow {
    with(afterLoginRemoteDataSource.getSettings()) {
      // Any status other than Success throws, with the response message as the message and
      // errorCode wrapped as the cause; a collector must catch this, not expect Result.failure.
      when (status) {
        BaseDataModel.State.Success -> emit(
          Result.success(this)
        )
        else -> throw Throwable(message, Throwable(errorCode))
      }
    }
  }
}
