/*
 * Builds K1RemoteDataSourceImpl from a DocumentApi in the uz.iyb.network.v2.api package; get asks
 * the provider for the API, then newInstance constructs the data source.
 */
package uz.lexa.ipak.data.remote.k1;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.iyb.network.v2.api.DocumentApi;

public final class K1RemoteDataSourceImpl_Factory implements Factory<K1RemoteDataSourceImpl> {
  private final Provider<DocumentApi> apiProvider;

  private K1RemoteDataSourceImpl_Factory(Provider<DocumentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public K1RemoteDataSourceImpl get() {
    // The provider is queried on every call, and every call returns a new data source.
    return newInstance(apiProvider.get());
  }

  public static K1RemoteDataSourceImpl_Factory create(Provider<DocumentApi> apiProvider) {
    return new K1RemoteDataSourceImpl_Factory(apiProvider);
  }

  public static K1RemoteDataSourceImpl newInstance(DocumentApi api) {
    return new K1RemoteDataSourceImpl(api);
  }
}
