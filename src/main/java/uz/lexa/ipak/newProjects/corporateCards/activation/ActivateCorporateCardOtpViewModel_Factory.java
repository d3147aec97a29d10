/*
 * Builds ActivateCorporateCardOtpViewModel instances for Dagger. The factory keeps three
 * providers, and get resolves each one in the constructor's parameter order before passing the
 * results to newInstance. create and newInstance let callers either wrap providers or build the
 * view model directly from dependencies they already hold.
 */
package uz.lexa.ipak.newProjects.corporateCards.activation;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCase;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.otp.ActivateCorporateCardOtpUseCase;
import uz.lexa.ipak.screens.DBHelper;

public final class ActivateCorporateCardOtpViewModel_Factory implements Factory<ActivateCorporateCardOtpViewModel> {
  private final Provider<ActivateCorporateCardUseCase> activateUseCaseProvider;

  private final Provider<ActivateCorporateCardOtpUseCase> otpUseCaseProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public ActivateCorporateCardOtpViewModel_Factory(
      Provider<ActivateCorporateCardUseCase> activateUseCaseProvider,
      Provider<ActivateCorporateCardOtpUseCase> otpUseCaseProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.activateUseCaseProvider = activateUseCaseProvider;
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ActivateCorporateCardOtpViewModel get() {
    // Every get call resolves all three providers again. Whether the use cases and DBHelper are
    // shared between view models therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(activateUseCaseProvider.get(), otpUseCaseProvider.get(), dbHelperProvider.get());
  }

  public static ActivateCorporateCardOtpViewModel_Factory create(
      Provider<ActivateCorporateCardUseCase> activateUseCaseProvider,
      Provider<ActivateCorporateCardOtpUseCase> otpUseCaseProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new ActivateCorporateCardOtpViewModel_Factory(activateUseCaseProvider, otpUseCaseProvider, dbHelperProvider);
  }

  public static ActivateCorporateCardOtpViewModel newInstance(
      ActivateCorporateCardUseCase activateUseCase, ActivateCorporateCardOtpUseCase otpUseCase,
      DBHelper dbHelper) {
    return new ActivateCorporateCardOtpViewModel(activateUseCase, otpUseCase, dbHelper);
  }
}
