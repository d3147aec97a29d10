/*
 * Builds GetAccountNotificationUseCaseImpl for Dagger from an AccountsRemoteDataSource behind a
 * provider. create stores the provider, and get resolves the data source and passes it to
 * newInstance, which calls the constructor. The same data source type also feeds the factory for
 * the set-notification use case.
 */
package uz.lexa.ipak.domain.remote.accounts.useCase.getNotification;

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
public final class GetAccountNotificationUseCaseImpl_Factory implements Factory<GetAccountNotificationUseCaseImpl> {
  private final Provider<AccountsRemoteDataSource> dataSourceProvider;

  private GetAccountNotificationUseCaseImpl_Factory(
      Provider<AccountsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetAccountNotificationUseCaseImpl get() {
    // The data source is resolved lazily, at each get call, and every call returns a newly
    // constructed use case.
    return newInstance(dataSourceProvider.get());
  }

  public static GetAccountNotificationUseCaseImpl_Factory create(
      Provider<AccountsRemoteDataSource> dataSourceProvider) {
    return new GetAccountNotificationUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetAccountNotificationUseCaseImpl newInstance(
      AccountsRemoteDataSource dataSource) {
    // This static path lets an existing AccountsRemoteDataSource be wired in directly, without a
    // provider.
    return new GetAccountNotificationUseCaseImpl(dataSource);
  }
}
