/*
 * Supplies CreditsRemoteDataSourceImpl instances to Dagger. get() pulls a CreditsApi from the
 * stored provider and passes it through newInstance, so each call produces a new data source.
 */
package uz.lexa.ipak.data.remote.credits;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsRemoteDataSourceImpl_Factory implements Factory<CreditsRemoteDataSourceImpl> {
  private final Provider<CreditsApi> creditsApiProvider;

  public CreditsRemoteDataSourceImpl_Factory(Provider<CreditsApi> creditsApiProvider) {
    this.creditsApiProvider = creditsApiProvider;
  }

  @Override
  public CreditsRemoteDataSourceImpl get() {
    return newInstance(creditsApiProvider.get());
  }

  /**
   * Stores the provider without calling it; resolution is deferred to get().
   */
  public static CreditsRemoteDataSourceImpl_Factory create(Provider<CreditsApi> creditsApiProvider) {
    return new CreditsRemoteDataSourceImpl_Factory(creditsApiProvider);
  }

  public static CreditsRemoteDataSourceImpl newInstance(CreditsApi creditsApi) {
    return new CreditsRemoteDataSourceImpl(creditsApi);
  }
}
