/*
 * Dagger module that wires the developer menu. It provides one singleton use case for overriding
 * flags, plus unscoped factories for the menu's view model and for the use case that clears the
 * session.
 */
package uz.iyb.feature.devMenu

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.iyb.feature.devMenu.domain.OverrideFeatureFlagUseCase
import uz.iyb.feature.devMenu.ui.DevMenuViewModel
import uz.iyb.feature.featureflags.data.FeatureFlagRepositoryImpl
import uz.iyb.feature.featureflags.domain.FeatureFlagRepository
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.feature.session.domain.ClearSessionUseCase
import uz.lexa.ipak.feature.session.domain.ClearTableHelper
import uz.lexa.ipak.network.BaseUrlProvider
import uz.lexa.ipak.network.TokenManager

@Module
class DevMenuModule {

    /**
     * Takes the concrete FeatureFlagRepositoryImpl rather than the FeatureFlagRepository
     * interface, because the use case's constructor asks for that class, so the graph must be able
     * to supply the implementation.
     */
    @Singleton
    @Provides
    fun provideOverrideFeatureFlagUseCase(
        repository: FeatureFlagRepositoryImpl
    ): OverrideFeatureFlagUseCase {
        return OverrideFeatureFlagUseCase(repository)
    }

    /**
     * Unscoped, so each injection, such as each DevMenuActivity onCreate, gets a new view model.
     * The singleton override use case is shared between them.
     */
    @Provides
    fun provideDevMenuViewModel(
        overrideFeatureFlagUseCase: OverrideFeatureFlagUseCase,
        featureFlagRepository: FeatureFlagRepository,
        baseUrlProvider: BaseUrlProvider,
        clearSessionUseCase: ClearSessionUseCase
    ): DevMenuViewModel {
        return DevMenuViewModel(
            overrideFeatureFlagUseCase = overrideFeatureFlagUseCase,
            featureFlagRepository = featureFlagRepository,
            urlProvider = baseUrlProvider,
            clearSessionUseCase = clearSessionUseCase
        )
    }

    /**
     * Unscoped: a new instance is built for every request. The Context bound in the graph is
     * passed on as applicationContext.
     */
    @Provides
    fun provideClearSessionUseCase(
        paramsRepository: ParamsRepository,
        clearTableHelper: ClearTableHelper,
        tokenManager: TokenManager,
        applicationContext: Context
    ): ClearSessionUseCase {
        return ClearSessionUseCase(
            paramsRepository = paramsRepository,
            clearTableHelper = clearTableHelper,
            tokenManager = tokenManager,
            applicationContext = applicationContext
        )
    }
}
