/*
 * Creates an OverrideFeatureFlagUseCase by fetching a FeatureFlagRepositoryImpl from its provider
 * and passing it to DevMenuModule.provideOverrideFeatureFlagUseCase, each time get() runs.
 */
package uz.iyb.feature.devMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.iyb.feature.devMenu.domain.OverrideFeatureFlagUseCase;
import uz.iyb.feature.featureflags.data.FeatureFlagRepositoryImpl;

public final class DevMenuModule_ProvideOverrideFeatureFlagUseCaseFactory implements Factory<OverrideFeatureFlagUseCase> {
  private final DevMenuModule module;

  /**
   * Asks for the concrete FeatureFlagRepositoryImpl rather than the FeatureFlagRepository
   * interface, so it depends on the binding for that class and not on the interface's binding.
   */
  private final Provider<FeatureFlagRepositoryImpl> repositoryProvider;

  private DevMenuModule_ProvideOverrideFeatureFlagUseCaseFactory(DevMenuModule module,
      Provider<FeatureFlagRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OverrideFeatureFlagUseCase get() {
    return provideOverrideFeatureFlagUseCase(module, repositoryProvider.get());
  }

  public static DevMenuModule_ProvideOverrideFeatureFlagUseCaseFactory create(
      DevMenuModule module, Provider<FeatureFlagRepositoryImpl> repositoryProvider) {
    return new DevMenuModule_ProvideOverrideFeatureFlagUseCaseFactory(module, repositoryProvider);
  }

  public static OverrideFeatureFlagUseCase provideOverrideFeatureFlagUseCase(DevMenuModule instance,
      FeatureFlagRepositoryImpl repository) {
    // A null use case from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOverrideFeatureFlagUseCase(repository));
  }
}
