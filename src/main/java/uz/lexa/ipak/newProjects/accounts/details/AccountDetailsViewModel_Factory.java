/*
 * Creates AccountDetailsViewModel objects for injection from four providers: an access-check use
 * case, the local data source, and use cases that read and write account notifications. get()
 * resolves all four and passes them to newInstance, which calls the view model constructor
 * directly. The constructor is private, so factories are made through create().
 */
package uz.lexa.ipak.newProjects.accounts.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.domain.remote.accounts.useCase.getNotification.GetAccountNotificationUseCase;
import uz.lexa.ipak.domain.remote.accounts.useCase.setNotification.SetAccountNotificationUseCase;
import uz.lexa.ipak.domain.remote.checkAccess.useCase.CheckAccessUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private final Provider<CheckAccessUseCase> checkAccessUseCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<GetAccountNotificationUseCase> getNotificationUseCaseProvider;

  private final Provider<SetAccountNotificationUseCase> setNotificationUseCaseProvider;

  private AccountDetailsViewModel_Factory(Provider<CheckAccessUseCase> checkAccessUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetAccountNotificationUseCase> getNotificationUseCaseProvider,
      Provider<SetAccountNotificationUseCase> setNotificationUseCaseProvider) {
    this.checkAccessUseCaseProvider = checkAccessUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.getNotificationUseCaseProvider = getNotificationUseCaseProvider;
    this.setNotificationUseCaseProvider = setNotificationUseCaseProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // The providers are read left to right in constructor-parameter order, and each call yields a
    // new view model. Any provider that throws stops construction before the view model exists.
    return newInstance(checkAccessUseCaseProvider.get(), localDataSourceProvider.get(), getNotificationUseCaseProvider.get(), setNotificationUseCaseProvider.get());
  }

  // The providers are stored as given; none is invoked until get() runs.
  public static AccountDetailsViewModel_Factory create(
      Provider<CheckAccessUseCase> checkAccessUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetAccountNotificationUseCase> getNotificationUseCaseProvider,
      Provider<SetAccountNotificationUseCase> setNotificationUseCaseProvider) {
    return new AccountDetailsViewModel_Factory(checkAccessUseCaseProvider, localDataSourceProvider, getNotificationUseCaseProvider, setNotificationUseCaseProvider);
  }

  public static AccountDetailsViewModel newInstance(CheckAccessUseCase checkAccessUseCase,
      LocalDataSource localDataSource, GetAccountNotificationUseCase getNotificationUseCase,
      SetAccountNotificationUseCase setNotificationUseCase) {
    // The arguments go to the constructor in the declared order. All four types differ, so a
    // reordering of the constructor's parameters shows up here as a compile error rather than a
    // silent swap.
    return new AccountDetailsViewModel(checkAccessUseCase, localDataSource, getNotificationUseCase, setNotificationUseCase);
  }
}
