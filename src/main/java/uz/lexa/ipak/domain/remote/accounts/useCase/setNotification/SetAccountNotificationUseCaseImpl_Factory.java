/*
 * Builds SetAccountNotificationUseCaseImpl for Dagger from an AccountsRemoteDataSource reached
 * through a provider. create keeps the provider, and get resolves the data source and hands it to
 * newInstance, which invokes the constructor. Its shape mirrors the get-notification factory,
 * which depends on the same data source type.
 */
package uz.lexa.ipak.domain.remote.accounts.useCase.setNotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.accounts.AccountsRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetAccountNotificationUseCaseImpl_Factory implements Factory<SetAccountNotificationUseCaseImpl> {
  private final Provider<AccountsRemoteDataSource> dataSourceProvider;

  private SetAccountNotificationUseCaseImpl_Factory(
      Provider<AccountsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SetAccountNotificationUseCaseImpl get() {
    // Nothing is cached, so each get call resolves the provider again and constructs a new use
    // case.
    return newInstance(dataSourceProvider.get());
  }

  public static SetAccountNotificationUseCaseImpl_Factory create(
      Provider<AccountsRemoteDataSource> dataSourceProvider) {
    return new SetAccountNotificationUseCaseImpl_Factory(dataSourceProvider);
  }

  public static SetAccountNotificationUseCaseImpl newInstance(
      AccountsRemoteDataSource dataSource) {
    // Callers holding a data source already can use this static method to build the use case
    // without a provider.
    return new SetAccountNotificationUseCaseImpl(dataSource);
  }
}
