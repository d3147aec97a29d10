/*
 * Turns an OkHttpClient into a Ktor HttpClient for injection. get() fetches the OkHttpClient from
 * its provider and passes it to GeneratedApiClientModule.provideKtorHttpClient. The CardApi and
 * DocumentApi factories in this package take an HttpClient provider as one of their inputs.
 */
package uz.lexa.ipak.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneratedApiClientModule_ProvideKtorHttpClientFactory implements Factory<HttpClient> {
  private final GeneratedApiClientModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private GeneratedApiClientModule_ProvideKtorHttpClientFactory(GeneratedApiClientModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HttpClient get() {
    // The OkHttpClient provider is consulted on each call, and the module method runs again each
    // time.
    return provideKtorHttpClient(module, okHttpClientProvider.get());
  }

  public static GeneratedApiClientModule_ProvideKtorHttpClientFactory create(
      GeneratedApiClientModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new GeneratedApiClientModule_ProvideKtorHttpClientFactory(module, okHttpClientProvider);
  }

  public static HttpClient provideKtorHttpClient(GeneratedApiClientModule instance,
      OkHttpClient okHttpClient) {
    // Fails fast with NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideKtorHttpClient(okHttpClient));
  }
}
