/*
 * Builds the credits remote data source implementation from a CreditsApi provider. Each get call
 * fetches the API and wraps it in a new CreditsRemoteDataSourceImpl.
 */
package uz.lexa.ipak.data.credits.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsRemoteDataSourceImpl_Factory implements Factory<CreditsRemoteDataSourceImpl> {
  /**
   * CreditsApi is resolved from this same package, which is why no import is needed for it.
   */
  private final Provider<CreditsApi> creditsApiProvider;

  public CreditsRemoteDataSourceImpl_Factory(Provider<CreditsApi> creditsApiProvider) {
    this.creditsApiProvider = creditsApiProvider;
  }

  @Override
  public CreditsRemoteDataSourceImpl get() {
    return newInstance(creditsApiProvider.get());
  }

  public static CreditsRemoteDataSourceImpl_Factory create(
      Provider<CreditsApi> creditsApiProvider) {
    return new CreditsRemoteDataSourceImpl_Factory(creditsApiProvider);
  }

  public static CreditsRemoteDataSourceImpl newInstance(CreditsApi creditsApi) {
    return new CreditsRemoteDataSourceImpl(creditsApi);
  }
}
