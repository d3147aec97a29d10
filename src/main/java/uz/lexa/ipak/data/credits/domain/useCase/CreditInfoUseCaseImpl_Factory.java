/*
 * Creates CreditInfoUseCaseImpl objects for Dagger from a credits remote data source and a
 * resource helper. The data source is requested as the CreditsRemoteDataSource interface, so the
 * use case receives whichever implementation is bound to that interface. get resolves both
 * providers and passes them to newInstance in constructor order: data source first, then resource
 * helper.
 */
package uz.lexa.ipak.data.credits.domain.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.credits.domain.CreditsRemoteDataSource;
import uz.lexa.ipak.utils.ResUtil;

public final class CreditInfoUseCaseImpl_Factory implements Factory<CreditInfoUseCaseImpl> {
    private final Provider<CreditsRemoteDataSource> creditInfoDataSourceProvider;

    private final Provider<ResUtil> resUtilProvider;

    public CreditInfoUseCaseImpl_Factory(Provider<CreditsRemoteDataSource> creditInfoDataSourceProvider, Provider<ResUtil> resUtilProvider) {
        this.creditInfoDataSourceProvider = creditInfoDataSourceProvider;
        this.resUtilProvider = resUtilProvider;
    }

    @Override
    public CreditInfoUseCaseImpl get() {
        return newInstance(creditInfoDataSourceProvider.get(), resUtilProvider.get());
    }

    public static CreditInfoUseCaseImpl_Factory create(Provider<CreditsRemoteDataSource> creditInfoDataSourceProvider, Provider<ResUtil> resUtilProvider) {
        return new CreditInfoUseCaseImpl_Factory(creditInfoDataSourceProvider, resUtilProvider);
    }

    public static CreditInfoUseCaseImpl newInstance(CreditsRemoteDataSource creditInfoDataSource,
        ResUtil resUtil) {
        return new CreditInfoUseCaseImpl(creditInfoDataSource, resUtil);
    }
}
