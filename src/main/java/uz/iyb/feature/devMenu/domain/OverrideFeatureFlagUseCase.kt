/*
 * Use case that stores a per-feature enabled or disabled override through
 * FeatureFlagRepositoryImpl.setOverride and returns nothing to the caller.
 */
package uz.iyb.feature.devMenu.domain

import uz.iyb.core.useCase.BaseUseCase
import uz.iyb.feature.featureflags.data.FeatureFlagRepositoryImpl
import uz.iyb.feature.featureflags.domain.AppFeature

class OverrideFeatureFlagUseCase(
    private val repository: FeatureFlagRepositoryImpl
) : BaseUseCase<OverrideFeatureFlagUseCase.Params, Unit>() {

    /**
     * Input for one override: the feature, plus true to force it on or false to force it off.
     */
    class Params(
        val feature: AppFeature,
        val enabled: Boolean
    )

    override suspend fun execute(params: Params) {
        // Failures are swallowed silently
        runCatching {
            repository.setOverride(params.feature, params.enabled)
        }
    }
}
