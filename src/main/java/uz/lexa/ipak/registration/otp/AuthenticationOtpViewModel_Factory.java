/*
 * Builds AuthenticationOtpViewModel objects from a LoginUseCase, an AuthenticationOtpUseCase and
 * an AnalyticsTracker, each held as a provider. get resolves the three in that order and passes
 * them to newInstance, which runs the view model's constructor. create is a static shortcut to
 * this class's constructor.
 */
package uz.lexa.ipak.registration.otp;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCase;
import uz.lexa.ipak.domain.remote.authentication.otp.useCase.AuthenticationOtpUseCase;

public final class AuthenticationOtpViewModel_Factory implements Factory<AuthenticationOtpViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AuthenticationOtpUseCase> authenticationOtpUseCaseProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * The providers are only stored here and nothing is resolved until get runs, so a null provider
   * shows up only at that point.
   */
  public AuthenticationOtpViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthenticationOtpUseCase> authenticationOtpUseCaseProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.authenticationOtpUseCaseProvider = authenticationOtpUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public AuthenticationOtpViewModel get() {
    // A new AuthenticationOtpViewModel is built on each call, with the login use case first, the
    // OTP use case second and the tracker last.
    return newInstance(loginUseCaseProvider.get(), authenticationOtpUseCaseProvider.get(), appTrackerProvider.get());
  }

  public static AuthenticationOtpViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthenticationOtpUseCase> authenticationOtpUseCaseProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    return new AuthenticationOtpViewModel_Factory(loginUseCaseProvider, authenticationOtpUseCaseProvider, appTrackerProvider);
  }

  public static AuthenticationOtpViewModel newInstance(LoginUseCase loginUseCase,
      AuthenticationOtpUseCase authenticationOtpUseCase, AnalyticsTracker appTracker) {
    return new AuthenticationOtpViewModel(loginUseCase, authenticationOtpUseCase, appTracker);
  }
}
