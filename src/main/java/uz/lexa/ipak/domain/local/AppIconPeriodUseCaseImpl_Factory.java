/*
 * Constructs AppIconPeriodUseCaseImpl for Dagger from a LocalDataSource held behind a provider.
 * create wraps the provider, and get resolves the data source and passes it to newInstance, which
 * calls the constructor directly.
 */
package uz.lexa.ipak.domain.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppIconPeriodUseCaseImpl_Factory implements Factory<AppIconPeriodUseCaseImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private AppIconPeriodUseCaseImpl_Factory(Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AppIconPeriodUseCaseImpl get() {
    // Each get call resolves the data source again and builds a new use case, because this factory
    // keeps no instance between calls.
    return newInstance(localDataSourceProvider.get());
  }

  public static AppIconPeriodUseCaseImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new AppIconPeriodUseCaseImpl_Factory(localDataSourceProvider);
  }

  public static AppIconPeriodUseCaseImpl newInstance(LocalDataSource localDataSource) {
    return new AppIconPeriodUseCaseImpl(localDataSource);
  }
}
