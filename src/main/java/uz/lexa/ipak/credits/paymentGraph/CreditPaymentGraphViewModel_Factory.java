/*
 * Produces CreditPaymentGraphViewModel objects for Dagger, each built around a repayment-graph use
 * case drawn from the single stored provider. create and the constructor both only store that
 * provider; get fetches from it and delegates to newInstance, which builds the view model with
 * new.
 */
package uz.lexa.ipak.credits.paymentGraph;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.credits.domain.useCase.CreditRepaymentGraphUseCase;

public final class CreditPaymentGraphViewModel_Factory implements Factory<CreditPaymentGraphViewModel> {
    private final Provider<CreditRepaymentGraphUseCase> creditRepaymentGraphUseCaseProvider;

    public CreditPaymentGraphViewModel_Factory(
        Provider<CreditRepaymentGraphUseCase> creditRepaymentGraphUseCaseProvider) {
        this.creditRepaymentGraphUseCaseProvider = creditRepaymentGraphUseCaseProvider;
    }

    @Override
    public CreditPaymentGraphViewModel get() {
        // Nothing is cached here, so each get call returns a distinct view model object.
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
