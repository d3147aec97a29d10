/*
 * Dagger factory that yields AcceptLanguageHeaderInterceptor from NetworkModule. get takes a
 * Context from its provider and passes it, with the module, to the static provide method. That
 * method calls the module and rejects a null result. The factory stores no interceptor, so every
 * get asks the module again.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.lexa.ipak.network.AcceptLanguageHeaderInterceptor;

public final class NetworkModule_ProvideAcceptLanguageHeaderInterceptorFactory implements Factory<AcceptLanguageHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAcceptLanguageHeaderInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AcceptLanguageHeaderInterceptor get() {
    // The context provider is queried on every call, so get never reuses an earlier context or
    // interceptor.
    return provideAcceptLanguageHeaderInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAcceptLanguageHeaderInterceptorFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    // create takes the same arguments as the constructor and returns a new factory on each call.
    return new NetworkModule_ProvideAcceptLanguageHeaderInterceptorFactory(module, contextProvider);
  }

  public static AcceptLanguageHeaderInterceptor provideAcceptLanguageHeaderInterceptor(
      NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never get a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptLanguageHeaderInterceptor(context));
  }
}
