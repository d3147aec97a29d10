/*
 * Builds K1ViewModel objects from two dependencies, a documents use case and a LocalDataSource:
 * create keeps a provider for each, and get fetches both and passes them to newInstance, which
 * calls the constructor.
 */
package uz.lexa.ipak.newProjects.k1;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.domain.remote.k1.useCase.getDocuments.GetK1DocumentsUseCase;

public final class K1ViewModel_Factory implements Factory<K1ViewModel> {
    private final Provider<GetK1DocumentsUseCase> useCaseProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;

    private K1ViewModel_Factory(Provider<GetK1DocumentsUseCase> useCaseProvider, Provider<LocalDataSource> localDataSourceProvider) {
        this.useCaseProvider = useCaseProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static K1ViewModel_Factory create(Provider<GetK1DocumentsUseCase> useCaseProvider, Provider<LocalDataSource> localDataSourceProvider) {
        return new K1ViewModel_Factory(useCaseProvider, localDataSourceProvider);
    }

    public static K1ViewModel newInstance(GetK1DocumentsUseCase useCase, LocalDataSource localDataSource) {
        return new K1ViewModel(useCase, localDataSource);
    }

    @Override
    public K1ViewModel get() {
        // The use case provider is asked first, then the local data source one; if the first
        // throws, the second is never asked and no view model is built.
        return newInstance(useCaseProvider.get(), localDataSourceProvider.get());
    }
}
