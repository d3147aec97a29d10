/*
 * Dagger Factory for OTPMainComponentViewModel, which takes no dependencies. create() hands back
 * one shared factory instance, while get() builds a new view model on every call.
 */
package uz.lexa.ipak.f_otp;

import dagger.internal.Factory;

public final class OTPMainComponentViewModel_Factory implements Factory<OTPMainComponentViewModel> {
  @Override
  public OTPMainComponentViewModel get() {
    return newInstance();
  }

  public static OTPMainComponentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OTPMainComponentViewModel newInstance() {
    return new OTPMainComponentViewModel();
  }

  private static final class InstanceHolder {
    private static final OTPMainComponentViewModel_Factory INSTANCE = new OTPMainComponentViewModel_Factory();
  }
}
