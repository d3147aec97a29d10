/*
 * Assembles a DevMenuViewModel from an OverrideFeatureFlagUseCase, a FeatureFlagRepository, a
 * BaseUrlProvider and a ClearSessionUseCase, and passes them to
 * DevMenuModule.provideDevMenuViewModel. Each dependency sits behind a provider and is fetched
 * only when get() runs. Nothing is cached here, so every get() calls the module method anew.
 */
package uz.iyb.feature.devMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.iyb.feature.devMenu.domain.OverrideFeatureFlagUseCase;
import uz.iyb.feature.devMenu.ui.DevMenuViewModel;
import uz.iyb.feature.featureflags.domain.FeatureFlagRepository;
import uz.lexa.ipak.feature.session.domain.ClearSessionUseCase;
import uz.lexa.ipak.network.BaseUrlProvider;

public final class DevMenuModule_ProvideDevMenuViewModelFactory implements Factory<DevMenuViewModel> {
  private final DevMenuModule module;

  private final Provider<OverrideFeatureFlagUseCase> overrideFeatureFlagUseCaseProvider;

  /**
   * Requested as the FeatureFlagRepository interface, while the override use case in this package
   * is built from FeatureFlagRepositoryImpl, so the two are asked for under different types.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks the trailing "Provider". It still holds a Provider of
   * BaseUrlProvider, and get() calls it to obtain the BaseUrlProvider itself.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<ClearSessionUseCase> clearSessionUseCaseProvider;

  private DevMenuModule_ProvideDevMenuViewModelFactory(DevMenuModule module,
      Provider<OverrideFeatureFlagUseCase> overrideFeatureFlagUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ClearSessionUseCase> clearSessionUseCaseProvider) {
    this.module = module;
    this.overrideFeatureFlagUseCaseProvider = overrideFeatureFlagUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.clearSessionUseCaseProvider = clearSessionUseCaseProvider;
  }

  @Override
  public DevMenuViewModel get() {
    // The providers are called left to right. If one throws, the later ones are not called and no
    // view model is built.
    return provideDevMenuViewModel(module, overrideFeatureFlagUseCaseProvider.get(), featureFlagRepositoryProvider.get(), baseUrlProvider.get(), clearSessionUseCaseProvider.get());
  }

  public static DevMenuModule_ProvideDevMenuViewModelFactory create(DevMenuModule module,
      Provider<OverrideFeatureFlagUseCase> overrideFeatureFlagUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ClearSessionUseCase> clearSessionUseCaseProvider) {
    return new DevMenuModule_ProvideDevMenuViewModelFactory(module, overrideFeatureFlagUseCaseProvider, featureFlagRepositoryProvider, baseUrlProvider, clearSessionUseCaseProvider);
  }

  public static DevMenuViewModel provideDevMenuViewModel(DevMenuModule instance,
      OverrideFeatureFlagUseCase overrideFeatureFlagUseCase,
      FeatureFlagRepository featureFlagRepository, BaseUrlProvider baseUrlProvider,
      ClearSessionUseCase clearSessionUseCase) {
    // A null from the module raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDevMenuViewModel(overrideFeatureFlagUseCase, featureFlagRepository, baseUrlProvider, clearSessionUseCase));
  }
}
