/*
 * Supplies CheckAccessRemoteDataSourceImpl instances: get fetches a CheckAccessApi from its
 * provider, and newInstance passes it straight to the constructor.
 */
package uz.lexa.ipak.data.remote.checkAccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckAccessRemoteDataSourceImpl_Factory implements Factory<CheckAccessRemoteDataSourceImpl> {
  private final Provider<CheckAccessApi> apiProvider;

  private CheckAccessRemoteDataSourceImpl_Factory(Provider<CheckAccessApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckAccessRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the provider is
   * stored here and not called until get runs.
   */
  public static CheckAccessRemoteDataSourceImpl_Factory create(
      Provider<CheckAccessApi> apiProvider) {
    return new CheckAccessRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static CheckAccessRemoteDataSourceImpl newInstance(CheckAccessApi api) {
    return new CheckAccessRemoteDataSourceImpl(api);
  }
}
