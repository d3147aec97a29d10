/*
 * Dagger factory that exposes NetworkModule's debug flag as a Boolean. get delegates to the static
 * provideDebugEnvironment, which calls the module each time.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;

public final class NetworkModule_ProvideDebugEnvironmentFactory implements Factory<Boolean> {
  private final NetworkModule module;

  public NetworkModule_ProvideDebugEnvironmentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to fit the Factory type.
    return provideDebugEnvironment(module);
  }

  public static NetworkModule_ProvideDebugEnvironmentFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDebugEnvironmentFactory(module);
  }

  public static boolean provideDebugEnvironment(NetworkModule instance) {
    // The return value is a primitive boolean, which cannot be null, so unlike the other provide
    // methods this one has no null check.
    return instance.provideDebugEnvironment();
  }
}
