/*
 * Creates CreditPaymentGraphViewModel objects, which need only a CreditRepaymentGraphUseCase. get
 * resolves that use case from the stored provider and hands it to newInstance, which calls the
 * view model's constructor.
 */
package uz.lexa.ipak.newProjects.credits.paymentGraph;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCase;

public final class CreditPaymentGraphViewModel_Factory implements Factory<CreditPaymentGraphViewModel> {
  private final Provider<CreditRepaymentGraphUseCase> creditRepaymentGraphUseCaseProvider;

  public CreditPaymentGraphViewModel_Factory(
      Provider<CreditRepaymentGraphUseCase> creditRepaymentGraphUseCaseProvider) {
    this.creditRepaymentGraphUseCaseProvider = creditRepaymentGraphUseCaseProvider;
  }

  @Override
  public CreditPaymentGraphViewModel get() {
    // A new view model is built on every call. Whether the use case is shared between those view
    // models depends on what the provider returns.
    return newInstance(creditRepaymentGraphUseCaseProvider.get());
  }

  public static CreditPaymentGraphViewModel_Factory create(
      Provider<CreditRepaymentGraphUseCase> creditRepaymentGraphUseCaseProvider) {
    return new CreditPaymentGraphViewModel_Factory(creditRepaymentGraphUseCaseProvider);
  }

  public static CreditPaymentGraphViewModel newInstance(
      CreditRepaymentGraphUseCase creditRepaymentGraphUseCase) {
    return new CreditPaymentGraphViewModel(creditRepaymentGraphUseCase);
  }
}
