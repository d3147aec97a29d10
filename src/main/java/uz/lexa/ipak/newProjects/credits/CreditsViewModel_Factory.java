/*
 * Builds a CreditsViewModel from a FormsInfoUseCase and a ResUtil. get resolves both stored
 * providers and passes the results to newInstance, while create and newInstance give static routes
 * with or without providers.
 */
package uz.lexa.ipak.newProjects.credits;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.domain.remote.credits.useCase.FormsInfoUseCase;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  private final Provider<FormsInfoUseCase> formsInfoUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  public CreditsViewModel_Factory(Provider<FormsInfoUseCase> formsInfoUseCaseProvider,
      Provider<ResUtil> resUtilProvider) {
    this.formsInfoUseCaseProvider = formsInfoUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public CreditsViewModel get() {
    return newInstance(formsInfoUseCaseProvider.get(), resUtilProvider.get());
  }

  public static CreditsViewModel_Factory create(
      Provider<FormsInfoUseCase> formsInfoUseCaseProvider, Provider<ResUtil> resUtilProvider) {
    return new CreditsViewModel_Factory(formsInfoUseCaseProvider, resUtilProvider);
  }

  public static CreditsViewModel newInstance(FormsInfoUseCase formsInfoUseCase, ResUtil resUtil) {
    // The use case comes first and ResUtil second, matching the CreditsViewModel constructor, and
    // both are passed through without checks.
    return new CreditsViewModel(formsInfoUseCase, resUtil);
  }
}
