/*
 * Supplies a BranchesApi: get takes a Retrofit from the provider and passes it, with the held
 * NetworkModule, to provideBranchesApiService$app_release, which calls the module method and
 * rejects a null result.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.branches.BranchesApi;

public final class NetworkModule_ProvideBranchesApiService$app_releaseFactory implements Factory<BranchesApi> {
  private final NetworkModule module;

  /**
   * Resolved only when get runs, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideBranchesApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BranchesApi get() {
    // Every call repeats both the Retrofit lookup and the module call; nothing is cached here.
    return provideBranchesApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBranchesApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBranchesApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static BranchesApi provideBranchesApiService$app_release(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBranchesApiService$app_release(retrofit));
  }
}
