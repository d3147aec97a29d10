/*
 * Builds AfterLoginRemoteDataSourceImpl objects for dependency injection; get resolves an
 * AfterLoginApi through the stored provider and passes it to newInstance, which runs the
 * constructor directly.
 */
package uz.lexa.ipak.data.remote.afterLogin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AfterLoginRemoteDataSourceImpl_Factory implements Factory<AfterLoginRemoteDataSourceImpl> {
  private final Provider<AfterLoginApi> afterLoginApiProvider;

  private AfterLoginRemoteDataSourceImpl_Factory(Provider<AfterLoginApi> afterLoginApiProvider) {
    this.afterLoginApiProvider = afterLoginApiProvider;
  }

  @Override
  public AfterLoginRemoteDataSourceImpl get() {
    // The API is looked up when get is called, not when the factory is created, and every call
    // yields a new data source.
    return newInstance(afterLoginApiProvider.get());
  }

  public static AfterLoginRemoteDataSourceImpl_Factory create(
      Provider<AfterLoginApi> afterLoginApiProvider) {
    return new AfterLoginRemoteDataSourceImpl_Factory(afterLoginApiProvider);
  }

  public static AfterLoginRemoteDataSourceImpl newInstance(AfterLoginApi afterLoginApi) {
    return new AfterLoginRemoteDataSourceImpl(afterLoginApi);
  }
}
