/*
 * Supplies a BaseUrlProvider by passing an Android Context, resolved from the provider, to
 * provideBaseUrl on the held NetworkModule. The result is null-checked before it is returned.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.lexa.ipak.network.BaseUrlProvider;

public final class NetworkModule_ProvideBaseUrlFactory implements Factory<BaseUrlProvider> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideBaseUrlFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseUrlProvider get() {
    // Context is requested on each call, so the module method runs once per get.
    return provideBaseUrl(module, contextProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(module, contextProvider);
  }

  public static BaseUrlProvider provideBaseUrl(NetworkModule instance, Context context) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(context));
  }
}
