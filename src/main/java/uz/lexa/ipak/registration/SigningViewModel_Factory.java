/*
 * Builds SigningViewModel objects from a LocalDataSource, a TokenManager and an AnalyticsTracker,
 * each supplied by a stored provider. get resolves all three and passes them to newInstance, which
 * runs the view model's constructor.
 */
package uz.lexa.ipak.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.network.TokenManager;

public final class SigningViewModel_Factory implements Factory<SigningViewModel> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  public SigningViewModel_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public SigningViewModel get() {
    // The providers are resolved left to right in constructor order on every call, producing a
    // fresh SigningViewModel each time. A null provider fails here with a NullPointerException,
    // not in the constructor.
    return newInstance(localDataSourceProvider.get(), tokenManagerProvider.get(), appTrackerProvider.get());
  }

  public static SigningViewModel_Factory create(Provider<LocalDataSource> localDataSourceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    return new SigningViewModel_Factory(localDataSourceProvider, tokenManagerProvider, appTrackerProvider);
  }

  public static SigningViewModel newInstance(LocalDataSource localDataSource,
      TokenManager tokenManager, AnalyticsTracker appTracker) {
    return new SigningViewModel(localDataSource, tokenManager, appTracker);
  }
}
