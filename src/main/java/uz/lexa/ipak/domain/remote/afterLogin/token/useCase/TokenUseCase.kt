/*
 * Contract for fetching a TokenModel as a flow, keyed by the sid in TokenUseCaseParams.
 */
package uz.lexa.ipak.domain.remote.afterLogin.token.useCase

import uz.lexa.ipak.domain.remote.afterLogin.token.model.TokenModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface TokenUseCase : FlowUseCase<TokenUseCaseParams, TokenModel>
