/*
 * Supplies a DispatcherProvider by calling provideDispatcherProvider on one DispatchersModule
 * instance, which the factory holds for its whole life; no other dependency is involved.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchersModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final DispatchersModule module;

  private DispatchersModule_ProvideDispatcherProviderFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Delegates to the module on every call; whether the same object comes back depends on the
    // module method.
    return provideDispatcherProvider(module);
  }

  public static DispatchersModule_ProvideDispatcherProviderFactory create(
      DispatchersModule module) {
    return new DispatchersModule_ProvideDispatcherProviderFactory(module);
  }

  public static DispatcherProvider provideDispatcherProvider(DispatchersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider());
  }
}
