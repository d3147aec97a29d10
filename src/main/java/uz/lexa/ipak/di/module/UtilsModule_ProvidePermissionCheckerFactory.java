/*
 * Supplies an AppPermissionChecker built from an AppPermissionUtil. The util comes from
 * permissionUtilProvider, a value UtilsModule_ProvidePermissionUtilFactory in this package
 * produces. It is then passed to UtilsModule.providePermissionChecker, so the util is always built
 * before the checker.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.lexa.ipak.core.utils.permission.AppPermissionChecker;
import uz.lexa.ipak.core.utils.permission.AppPermissionUtil;

public final class UtilsModule_ProvidePermissionCheckerFactory implements Factory<AppPermissionChecker> {
  private final UtilsModule module;

  private final Provider<AppPermissionUtil> permissionUtilProvider;

  public UtilsModule_ProvidePermissionCheckerFactory(UtilsModule module,
      Provider<AppPermissionUtil> permissionUtilProvider) {
    this.module = module;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public AppPermissionChecker get() {
    // The util is requested before the module is called, so an exception from that provider stops
    // the checker from being built at all.
    return providePermissionChecker(module, permissionUtilProvider.get());
  }

  public static UtilsModule_ProvidePermissionCheckerFactory create(UtilsModule module,
      Provider<AppPermissionUtil> permissionUtilProvider) {
    return new UtilsModule_ProvidePermissionCheckerFactory(module, permissionUtilProvider);
  }

  public static AppPermissionChecker providePermissionChecker(UtilsModule instance,
      AppPermissionUtil permissionUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker(permissionUtil));
  }
}
