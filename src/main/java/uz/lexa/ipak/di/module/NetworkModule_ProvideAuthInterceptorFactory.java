/*
 * Dagger factory for AuthInterceptor. get obtains a TokenManager from its provider and hands it to
 * NetworkModule through the static provideAuthInterceptor. A null return from the module is turned
 * into a NullPointerException. The factory keeps only the module and the provider, with no cached
 * result.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.lexa.ipak.network.AuthInterceptor;
import uz.lexa.ipak.network.TokenManager;

public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final NetworkModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(NetworkModule module,
      Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    // tokenManagerProvider.get runs before the module call on every invocation.
    return provideAuthInterceptor(module, tokenManagerProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(NetworkModule module,
      Provider<TokenManager> tokenManagerProvider) {
    // create builds a new factory each time; it does not cache.
    return new NetworkModule_ProvideAuthInterceptorFactory(module, tokenManagerProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(NetworkModule instance,
      TokenManager tokenManager) {
    // The module's result passes through a null check, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(tokenManager));
  }
}
