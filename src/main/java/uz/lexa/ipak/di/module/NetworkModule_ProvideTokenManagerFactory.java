/*
 * Supplies a TokenManager by passing an Android Context and an EncoderUtil from their providers
 * into NetworkModule.provideTokenManager. The providers are queried in that order on every get
 * call, and nothing is kept between calls, so each call runs the module method again.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.lexa.ipak.core.utils.encoder.EncoderUtil;
import uz.lexa.ipak.network.TokenManager;

public final class NetworkModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EncoderUtil> encoderUtilProvider;

  public NetworkModule_ProvideTokenManagerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<EncoderUtil> encoderUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encoderUtilProvider = encoderUtilProvider;
  }

  @Override
  public TokenManager get() {
    return provideTokenManager(module, contextProvider.get(), encoderUtilProvider.get());
  }

  public static NetworkModule_ProvideTokenManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<EncoderUtil> encoderUtilProvider) {
    return new NetworkModule_ProvideTokenManagerFactory(module, contextProvider, encoderUtilProvider);
  }

  public static TokenManager provideTokenManager(NetworkModule instance, Context context,
      EncoderUtil encoderUtil) {
    // checkNotNullFromProvides returns the module's result as is, or throws NullPointerException
    // if it is null, so callers never receive a null TokenManager.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(context, encoderUtil));
  }
}
