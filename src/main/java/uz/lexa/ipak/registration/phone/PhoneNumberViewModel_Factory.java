/*
 * Builds PhoneNumberViewModel instances for Dagger. The factory holds one provider per constructor
 * dependency. Each get() call asks both providers for a value and passes them to newInstance,
 * which calls the constructor directly. create builds the factory from the two providers.
 */
package uz.lexa.ipak.registration.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase.CheckPhoneUseCase;

public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  public PhoneNumberViewModel_Factory(Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    // Both providers are queried on every call, so whether the use case and tracker are shared or
    // fresh depends on how each provider is bound.
    return newInstance(checkPhoneUseCaseProvider.get(), appTrackerProvider.get());
  }

  public static PhoneNumberViewModel_Factory create(
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    return new PhoneNumberViewModel_Factory(checkPhoneUseCaseProvider, appTrackerProvider);
  }

  public static PhoneNumberViewModel newInstance(CheckPhoneUseCase checkPhoneUseCase,
      AnalyticsTracker appTracker) {
    return new PhoneNumberViewModel(checkPhoneUseCase, appTracker);
  }
}
