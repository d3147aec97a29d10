/*
 * Supplies OnlineCreditRemoteDataSourceImpl instances: get obtains an OnlineCreditApi from the
 * provider, and newInstance feeds it to the constructor.
 */
package uz.lexa.ipak.data.remote.onlineCredit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnlineCreditRemoteDataSourceImpl_Factory implements Factory<OnlineCreditRemoteDataSourceImpl> {
  private final Provider<OnlineCreditApi> apiProvider;

  private OnlineCreditRemoteDataSourceImpl_Factory(Provider<OnlineCreditApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OnlineCreditRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * The constructor is private, so this is the only public way to obtain the factory; the provider
   * stays unresolved until get runs.
   */
  public static OnlineCreditRemoteDataSourceImpl_Factory create(
      Provider<OnlineCreditApi> apiProvider) {
    return new OnlineCreditRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static OnlineCreditRemoteDataSourceImpl newInstance(OnlineCreditApi api) {
    return new OnlineCreditRemoteDataSourceImpl(api);
  }
}
