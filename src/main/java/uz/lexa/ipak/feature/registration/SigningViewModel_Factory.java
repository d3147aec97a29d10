/*
 * Builds SigningViewModel instances from five providers: local data source, params repository,
 * token manager, token use case and analytics tracker. create stores the providers. Each get()
 * call takes one value from every provider and passes them to newInstance, which calls the view
 * model's constructor with the arguments in a fixed order.
 */
package uz.lexa.ipak.feature.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.domain.remote.afterLogin.token.useCase.TokenUseCase;
import uz.lexa.ipak.feature.client.ParamsRepository;
import uz.lexa.ipak.network.TokenManager;

public final class SigningViewModel_Factory implements Factory<SigningViewModel> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ParamsRepository> paramsRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenUseCase> tokenUseCaseProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private SigningViewModel_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<TokenUseCase> tokenUseCaseProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.paramsRepositoryProvider = paramsRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public SigningViewModel get() {
    // Nothing is cached here, so every get() builds a new view model, and whether its dependencies
    // are shared depends on what each provider returns.
    return newInstance(localDataSourceProvider.get(), paramsRepositoryProvider.get(), tokenManagerProvider.get(), tokenUseCaseProvider.get(), appTrackerProvider.get());
  }

  public static SigningViewModel_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<TokenUseCase> tokenUseCaseProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    return new SigningViewModel_Factory(localDataSourceProvider, paramsRepositoryProvider, tokenManagerProvider, tokenUseCaseProvider, appTrackerProvider);
  }

  /**
   * Arguments go to the SigningViewModel constructor by position, so reordering that constructor's
   * parameters needs matching changes here, in get() and in create.
   */
  public static SigningViewModel newInstance(LocalDataSource localDataSource,
      ParamsRepository paramsRepository, TokenManager tokenManager, TokenUseCase tokenUseCase,
      AnalyticsTracker appTracker) {
    return new SigningViewModel(localDataSource, paramsRepository, tokenManager, tokenUseCase, appTracker);
  }
}
