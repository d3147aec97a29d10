/*
 * Builds DocumentApi objects for the injector. get() resolves the base URL provider and the shared
 * Ktor HttpClient, then delegates to GeneratedApiClientModule.provideDocumentApi. The constructor
 * is private, so create() is the single entry point.
 */
package uz.lexa.ipak.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import uz.iyb.network.v2.api.DocumentApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneratedApiClientModule_ProvideDocumentApiFactory implements Factory<DocumentApi> {
  private final GeneratedApiClientModule module;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HttpClient> httpClientProvider;

  private GeneratedApiClientModule_ProvideDocumentApiFactory(GeneratedApiClientModule module,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DocumentApi get() {
    // No result is stored here; every call re-reads both providers and asks the module for a
    // DocumentApi again.
    return provideDocumentApi(module, baseUrlProvider.get(), httpClientProvider.get());
  }

  public static GeneratedApiClientModule_ProvideDocumentApiFactory create(
      GeneratedApiClientModule module, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HttpClient> httpClientProvider) {
    return new GeneratedApiClientModule_ProvideDocumentApiFactory(module, baseUrlProvider, httpClientProvider);
  }

  public static DocumentApi provideDocumentApi(GeneratedApiClientModule instance,
      BaseUrlProvider baseUrlProvider, HttpClient httpClient) {
    // A null return from the module method becomes a NullPointerException at this point, not later
    // at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentApi(baseUrlProvider, httpClient));
  }
}
