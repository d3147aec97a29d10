/*
 * Dagger factory that builds a TokenManager from a Context and an EncoderUtil. It holds a provider
 * for each and reads both on every get call.
 */
package uz.lexa.ipak.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.utils.encoder.EncoderUtil;

public final class TokenManager_Factory implements Factory<TokenManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EncoderUtil> encoderUtilProvider;

  public TokenManager_Factory(Provider<Context> contextProvider,
      Provider<EncoderUtil> encoderUtilProvider) {
    this.contextProvider = contextProvider;
    this.encoderUtilProvider = encoderUtilProvider;
  }

  @Override
  public TokenManager get() {
    // Each call asks both providers for values and builds a new TokenManager; the factory itself
    // keeps no instance.
    return newInstance(contextProvider.get(), encoderUtilProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without calling either of them yet.
   */
  public static TokenManager_Factory create(Provider<Context> contextProvider,
      Provider<EncoderUtil> encoderUtilProvider) {
    return new TokenManager_Factory(contextProvider, encoderUtilProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies, so no providers are involved.
   */
  public static TokenManager newInstance(Context context, EncoderUtil encoderUtil) {
    return new TokenManager(context, encoderUtil);
  }
}
