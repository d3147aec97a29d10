/*
 * Supplies an AnalyticsTracker by calling UtilsModule.provideAnalyticsTracker, which takes no
 * inputs; each get call runs that method again rather than reusing an earlier result.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;

public final class UtilsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final UtilsModule module;

  public UtilsModule_ProvideAnalyticsTrackerFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(module);
  }

  public static UtilsModule_ProvideAnalyticsTrackerFactory create(UtilsModule module) {
    return new UtilsModule_ProvideAnalyticsTrackerFactory(module);
  }

  public static AnalyticsTracker provideAnalyticsTracker(UtilsModule instance) {
    // A null result from the module raises NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker());
  }
}
