/*
 * Supplies a DocumentsReportApi, the dependency type of the three document-report data source
 * factories. get resolves a Retrofit and hands it, with the held NetworkModule, to the static
 * helper, which calls the module method and null-checks its result.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.documentsReport.DocumentsReportApi;

public final class NetworkModule_ProvideDocumentsReportApiService$app_releaseFactory implements Factory<DocumentsReportApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideDocumentsReportApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentsReportApi get() {
    // The module method runs on every call; whether it returns one shared API is up to the module.
    return provideDocumentsReportApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDocumentsReportApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDocumentsReportApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static DocumentsReportApi provideDocumentsReportApiService$app_release(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsReportApiService$app_release(retrofit));
  }
}
