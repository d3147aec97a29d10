/*
 * Input for TokenUseCase: the sid passed on to getTokenBySid.
 */
package uz.lexa.ipak.domain.remote.afterLogin.token.useCase

data class TokenUseCaseParams(
  val sid: String
)
