/*
 * Exposes UtilsModule's LauncherIconHelper to Dagger: get calls the static
 * provideLauncherIconHelper, which asks the module for the helper and throws if the module returns
 * null.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.lexa.ipak.LauncherIconHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UtilsModule_ProvideLauncherIconHelperFactory implements Factory<LauncherIconHelper> {
  private final UtilsModule module;

  private UtilsModule_ProvideLauncherIconHelperFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public LauncherIconHelper get() {
    return provideLauncherIconHelper(module);
  }

  public static UtilsModule_ProvideLauncherIconHelperFactory create(UtilsModule module) {
    return new UtilsModule_ProvideLauncherIconHelperFactory(module);
  }

  public static LauncherIconHelper provideLauncherIconHelper(UtilsModule instance) {
    // Because of this check, injection sites never receive a null helper; the module method itself
    // takes no arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideLauncherIconHelper());
  }
}
