/*
 * Supplies an EncoderUtil, the type NetworkModule_ProvideTokenManagerFactory takes as input, by
 * calling UtilsModule.provideEncoderUtil, which needs no further inputs.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.lexa.ipak.core.utils.encoder.EncoderUtil;

public final class UtilsModule_ProvideEncoderUtilFactory implements Factory<EncoderUtil> {
  private final UtilsModule module;

  public UtilsModule_ProvideEncoderUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public EncoderUtil get() {
    return provideEncoderUtil(module);
  }

  public static UtilsModule_ProvideEncoderUtilFactory create(UtilsModule module) {
    return new UtilsModule_ProvideEncoderUtilFactory(module);
  }

  public static EncoderUtil provideEncoderUtil(UtilsModule instance) {
    // Throws NullPointerException if the module returns null; otherwise passes the value through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideEncoderUtil());
  }
}
