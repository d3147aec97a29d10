/*
 * Supplies LauncherIconHelper objects: each get builds a new one with the no-argument constructor,
 * while create returns one shared factory from a lazily loaded holder class.
 */
package uz.lexa.ipak;

import dagger.internal.Factory;

public final class LauncherIconHelper_Factory implements Factory<LauncherIconHelper> {
  @Override
  public LauncherIconHelper get() {
    return newInstance();
  }

  public static LauncherIconHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LauncherIconHelper newInstance() {
    return new LauncherIconHelper();
  }

  private static final class InstanceHolder {
    static final LauncherIconHelper_Factory INSTANCE = new LauncherIconHelper_Factory();
  }
}
