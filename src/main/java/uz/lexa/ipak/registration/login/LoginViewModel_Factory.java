/*
 * Builds LoginViewModel objects from a LoginUseCase and an AnalyticsTracker, each taken from a
 * provider stored at construction. get resolves both, and newInstance calls the view model's
 * constructor.
 */
package uz.lexa.ipak.registration.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCase;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call makes a new LoginViewModel. The use case is resolved before the tracker, matching
    // the constructor's parameter order.
    return newInstance(loginUseCaseProvider.get(), appTrackerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, appTrackerProvider);
  }

  /**
   * Can be used without providers when both dependencies are already at hand.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase, AnalyticsTracker appTracker) {
    return new LoginViewModel(loginUseCase, appTracker);
  }
}
