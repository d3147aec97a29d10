/*
 * Sets the AnalyticsTracker field on an existing BaseComposeActivity instance. injectMembers
 * resolves the stored provider on each call and passes the tracker to injectAppTracker, which
 * assigns the field directly. The field therefore cannot be private, and it stays unset until
 * injection runs.
 */
package uz.lexa.ipak.f_base.activity;

import dagger.MembersInjector;
import dagger.internal.Provider;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;

public final class BaseComposeActivity_MembersInjector implements MembersInjector<BaseComposeActivity> {
  private final Provider<AnalyticsTracker> appTrackerProvider;

  private BaseComposeActivity_MembersInjector(Provider<AnalyticsTracker> appTrackerProvider) {
    this.appTrackerProvider = appTrackerProvider;
  }

  public static MembersInjector<BaseComposeActivity> create(
      Provider<AnalyticsTracker> appTrackerProvider) {
    return new BaseComposeActivity_MembersInjector(appTrackerProvider);
  }

  @Override
  public void injectMembers(BaseComposeActivity instance) {
    injectAppTracker(instance, appTrackerProvider.get());
  }

  public static void injectAppTracker(BaseComposeActivity instance, AnalyticsTracker appTracker) {
    instance.appTracker = appTracker;
  }
}
