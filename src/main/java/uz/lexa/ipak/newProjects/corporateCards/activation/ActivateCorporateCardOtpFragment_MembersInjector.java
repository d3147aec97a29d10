/*
 * Fills the two view-model fields of an ActivateCorporateCardOtpFragment through Dagger's
 * MembersInjector contract. The injector is built once with two providers. Each injectMembers call
 * pulls one value from each provider and hands it to a static setter, which writes straight into
 * the fragment's field, so those fields must stay reachable from this package.
 */
package uz.lexa.ipak.newProjects.corporateCards.activation;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.lexa.ipak.f_otp.OTPMainComponentViewModel;

public final class ActivateCorporateCardOtpFragment_MembersInjector implements MembersInjector<ActivateCorporateCardOtpFragment> {
  private final Provider<ActivateCorporateCardOtpViewModel> viewModelProvider;

  private final Provider<OTPMainComponentViewModel> otpViewModelProvider;

  public ActivateCorporateCardOtpFragment_MembersInjector(
      Provider<ActivateCorporateCardOtpViewModel> viewModelProvider,
      Provider<OTPMainComponentViewModel> otpViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.otpViewModelProvider = otpViewModelProvider;
  }

  public static MembersInjector<ActivateCorporateCardOtpFragment> create(
      Provider<ActivateCorporateCardOtpViewModel> viewModelProvider,
      Provider<OTPMainComponentViewModel> otpViewModelProvider) {
    return new ActivateCorporateCardOtpFragment_MembersInjector(viewModelProvider, otpViewModelProvider);
  }

  @Override
  public void injectMembers(ActivateCorporateCardOtpFragment instance) {
    // The activation view model is set before the OTP view model. Each call asks both providers
    // again rather than reusing values from an earlier injection.
    injectViewModel(instance, viewModelProvider.get());
    injectOtpViewModel(instance, otpViewModelProvider.get());
  }

  public static void injectViewModel(ActivateCorporateCardOtpFragment instance,
      ActivateCorporateCardOtpViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOtpViewModel(ActivateCorporateCardOtpFragment instance,
      OTPMainComponentViewModel otpViewModel) {
    instance.otpViewModel = otpViewModel;
  }
}
