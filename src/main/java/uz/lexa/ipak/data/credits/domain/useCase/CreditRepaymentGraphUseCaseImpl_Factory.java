/*
 * Supplies CreditRepaymentGraphUseCaseImpl to Dagger, built on the CreditsRemoteDataSource
 * interface rather than on a concrete class. The constructor or create stores the provider, and
 * each get call resolves it and builds a new use case through newInstance, which manual wiring can
 * also call with any data source.
 */
package uz.lexa.ipak.data.credits.domain.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.credits.domain.CreditsRemoteDataSource;

public final class CreditRepaymentGraphUseCaseImpl_Factory implements Factory<CreditRepaymentGraphUseCaseImpl> {
    private final Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider;

    public CreditRepaymentGraphUseCaseImpl_Factory(
        Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider) {
        this.creditsRemoteDataSourceProvider = creditsRemoteDataSourceProvider;
    }

    @Override
    public CreditRepaymentGraphUseCaseImpl get() {
        return newInstance(creditsRemoteDataSourceProvider.get());
    }

    public static CreditRepaymentGraphUseCaseImpl_Factory create(
        Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider) {
        return new CreditRepaymentGraphUseCaseImpl_Factory(creditsRemoteDataSourceProvider);
    }

    public static CreditRepaymentGraphUseCaseImpl newInstance(
        CreditsRemoteDataSource creditsRemoteDataSource) {
        return new CreditRepaymentGraphUseCaseImpl(creditsRemoteDataSource);
    }
}
