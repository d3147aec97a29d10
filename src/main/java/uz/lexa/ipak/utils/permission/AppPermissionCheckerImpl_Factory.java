/*
 * Supplies AppPermissionCheckerImpl objects to Dagger: get asks the held provider for an
 * AppPermissionUtil and hands it to newInstance, which calls the constructor.
 */
package uz.lexa.ipak.utils.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPermissionCheckerImpl_Factory implements Factory<AppPermissionCheckerImpl> {
  private final Provider<AppPermissionUtil> permissionUtilProvider;

  public AppPermissionCheckerImpl_Factory(Provider<AppPermissionUtil> permissionUtilProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public AppPermissionCheckerImpl get() {
    return newInstance(permissionUtilProvider.get());
  }

  /**
   * Create only wraps a provider in a factory, while newInstance bypasses providers, so a caller
   * that already holds a util can build a checker directly.
   */
  public static AppPermissionCheckerImpl_Factory create(
      Provider<AppPermissionUtil> permissionUtilProvider) {
    return new AppPermissionCheckerImpl_Factory(permissionUtilProvider);
  }

  public static AppPermissionCheckerImpl newInstance(AppPermissionUtil permissionUtil) {
    return new AppPermissionCheckerImpl(permissionUtil);
  }
}
