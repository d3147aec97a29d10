/*
 * Supplies an AppPermissionUtil by calling UtilsModule.providePermissionUtil, which needs no
 * inputs; UtilsModule_ProvidePermissionCheckerFactory asks its provider for values of this type.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.lexa.ipak.core.utils.permission.AppPermissionUtil;

public final class UtilsModule_ProvidePermissionUtilFactory implements Factory<AppPermissionUtil> {
  private final UtilsModule module;

  public UtilsModule_ProvidePermissionUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public AppPermissionUtil get() {
    return providePermissionUtil(module);
  }

  public static UtilsModule_ProvidePermissionUtilFactory create(UtilsModule module) {
    return new UtilsModule_ProvidePermissionUtilFactory(module);
  }

  public static AppPermissionUtil providePermissionUtil(UtilsModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionUtil());
  }
}
