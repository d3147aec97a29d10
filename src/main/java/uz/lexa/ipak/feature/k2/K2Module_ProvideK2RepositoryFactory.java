/*
 * Supplies the K2Repository by calling K2Module.provideK2Repository with five dependencies: the
 * DocumentApi network client, the K2 local data source, the params and client-info repositories,
 * and a dispatcher provider. Every get() resolves all five providers and forwards them in that
 * fixed order. Preconditions.checkNotNullFromProvides then turns a null repository into an
 * immediate exception. The factory itself keeps no instance, so sharing one repository across
 * callers depends on the scoping of whatever wraps this factory.
 */
package uz.lexa.ipak.feature.k2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.iyb.network.v2.api.DocumentApi;
import uz.lexa.ipak.di.module.DispatcherProvider;
import uz.lexa.ipak.feature.client.ClientInfoRepository;
import uz.lexa.ipak.feature.client.ParamsRepository;
import uz.lexa.ipak.feature.k2.data.K2LocalDataSource;
import uz.lexa.ipak.feature.k2.domain.K2Repository;

public final class K2Module_ProvideK2RepositoryFactory implements Factory<K2Repository> {
  private final K2Module module;

  private final Provider<DocumentApi> apiProvider;

  private final Provider<K2LocalDataSource> dataSourceProvider;

  private final Provider<ParamsRepository> paramsRepositoryProvider;

  private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private K2Module_ProvideK2RepositoryFactory(K2Module module,
      Provider<DocumentApi> apiProvider, Provider<K2LocalDataSource> dataSourceProvider,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.paramsRepositoryProvider = paramsRepositoryProvider;
    this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public K2Repository get() {
    // No caching happens here. Each call can yield a new repository unless the module or the
    // providers behind it return shared instances.
    return provideK2Repository(module, apiProvider.get(), dataSourceProvider.get(), paramsRepositoryProvider.get(), clientInfoRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static K2Module_ProvideK2RepositoryFactory create(K2Module module,
      Provider<DocumentApi> apiProvider, Provider<K2LocalDataSource> dataSourceProvider,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new K2Module_ProvideK2RepositoryFactory(module, apiProvider, dataSourceProvider, paramsRepositoryProvider, clientInfoRepositoryProvider, dispatcherProvider);
  }

  /**
   * The static form, used when the five dependencies are already resolved. Its argument order must
   * stay aligned with K2Module.provideK2Repository.
   */
  public static K2Repository provideK2Repository(K2Module instance, DocumentApi api,
      K2LocalDataSource dataSource, ParamsRepository paramsRepository,
      ClientInfoRepository clientInfoRepository, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideK2Repository(api, dataSource, paramsRepository, clientInfoRepository, dispatcher));
  }
}
