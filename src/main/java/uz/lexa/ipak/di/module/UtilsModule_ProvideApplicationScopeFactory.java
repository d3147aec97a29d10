/*
 * Hands the CoroutineScope from UtilsModule to Dagger: get calls the static
 * provideApplicationScope, which asks the module for the scope and rejects a null result.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UtilsModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final UtilsModule module;

  private UtilsModule_ProvideApplicationScopeFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // No other dependencies are involved, so the module alone decides which scope each get call
    // returns.
    return provideApplicationScope(module);
  }

  public static UtilsModule_ProvideApplicationScopeFactory create(UtilsModule module) {
    return new UtilsModule_ProvideApplicationScopeFactory(module);
  }

  public static CoroutineScope provideApplicationScope(UtilsModule instance) {
    // A null scope from the module makes this throw, so callers never receive a null
    // CoroutineScope.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }
}
