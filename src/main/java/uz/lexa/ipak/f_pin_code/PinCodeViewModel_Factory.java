/*
 * Dagger Factory for PinCodeViewModel. It holds one Provider per constructor argument, and on
 * get() asks each for a value and passes them to newInstance in a fixed order: resources, use
 * case, encoder utility, analytics tracker. create() and the public constructor are
 * interchangeable ways to build the factory.
 */
package uz.lexa.ipak.f_pin_code;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.core.utils.encoder.EncoderUtil;
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCase;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PinCodeUseCase> useCaseProvider;

  private final Provider<EncoderUtil> encoderUtilProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  public PinCodeViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PinCodeUseCase> useCaseProvider, Provider<EncoderUtil> encoderUtilProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.useCaseProvider = useCaseProvider;
    this.encoderUtilProvider = encoderUtilProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // Each call asks all four providers afresh and builds a new view model every time. The
    // argument order here must match newInstance and the PinCodeViewModel constructor.
    return newInstance(resourcesProvider.get(), useCaseProvider.get(), encoderUtilProvider.get(), appTrackerProvider.get());
  }

  public static PinCodeViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PinCodeUseCase> useCaseProvider, Provider<EncoderUtil> encoderUtilProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    return new PinCodeViewModel_Factory(resourcesProvider, useCaseProvider, encoderUtilProvider, appTrackerProvider);
  }

  /**
   * Used directly when the four dependencies are already resolved, bypassing the providers.
   */
  public static PinCodeViewModel newInstance(Resources resources, PinCodeUseCase pinCodeUseCase,
      EncoderUtil encoderUtil, AnalyticsTracker appTracker) {
    return new PinCodeViewModel(resources, pinCodeUseCase, encoderUtil, appTracker);
  }
}
