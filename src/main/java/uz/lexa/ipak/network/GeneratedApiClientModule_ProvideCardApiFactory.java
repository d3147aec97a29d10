/*
 * Supplies CardApi instances for dependency injection. get() pulls a BaseUrlProvider and a Ktor
 * HttpClient from their providers and hands both to GeneratedApiClientModule.provideCardApi. The
 * constructor is private, so instances come only from create().
 */
package uz.lexa.ipak.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import uz.iyb.network.v2.api.CardApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneratedApiClientModule_ProvideCardApiFactory implements Factory<CardApi> {
  private final GeneratedApiClientModule module;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HttpClient> httpClientProvider;

  private GeneratedApiClientModule_ProvideCardApiFactory(GeneratedApiClientModule module,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CardApi get() {
    // Both providers are asked again on every call, so each get() goes back through the module; no
    // CardApi is cached in this factory.
    return provideCardApi(module, baseUrlProvider.get(), httpClientProvider.get());
  }

  public static GeneratedApiClientModule_ProvideCardApiFactory create(
      GeneratedApiClientModule module, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HttpClient> httpClientProvider) {
    return new GeneratedApiClientModule_ProvideCardApiFactory(module, baseUrlProvider, httpClientProvider);
  }

  // Static, so a caller that already has resolved arguments can reach the module method without
  // building a factory.
  public static CardApi provideCardApi(GeneratedApiClientModule instance,
      BaseUrlProvider baseUrlProvider, HttpClient httpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null CardApi never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCardApi(baseUrlProvider, httpClient));
  }
}
