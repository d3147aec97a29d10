/*
 * Makes FormsInfoUseCaseImpl objects from a credits remote data source provider, using the same
 * single-provider pattern as the repayment-graph use case factory.
 */
package uz.lexa.ipak.data.credits.domain.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.credits.domain.CreditsRemoteDataSource;

public final class FormsInfoUseCaseImpl_Factory implements Factory<FormsInfoUseCaseImpl> {
    private final Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider;

    public FormsInfoUseCaseImpl_Factory(
        Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider) {
        this.creditsRemoteDataSourceProvider = creditsRemoteDataSourceProvider;
    }

    @Override
    public FormsInfoUseCaseImpl get() {
        // The data source is looked up on each call, so two use cases share one data source only
        // if this provider returns the same instance each time.
        return newInstance(creditsRemoteDataSourceProvider.get());
    }

    public static FormsInfoUseCaseImpl_Factory create(
        Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider) {
        return new FormsInfoUseCaseImpl_Factory(creditsRemoteDataSourceProvider);
    }

    public static FormsInfoUseCaseImpl newInstance(
        CreditsRemoteDataSource creditsRemoteDataSource) {
        return new FormsInfoUseCaseImpl(creditsRemoteDataSource);
    }
}
