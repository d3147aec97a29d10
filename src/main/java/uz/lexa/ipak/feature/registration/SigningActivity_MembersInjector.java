/*
 * Fills the injectable fields of a SigningActivity from three providers. The analytics tracker is
 * set through the base compose activity's injector, and the view-model factory and session manager
 * are assigned directly to the activity's own fields. create keeps the providers, and each
 * injectMembers call draws a fresh value from every one of them.
 */
package uz.lexa.ipak.feature.registration;

import dagger.MembersInjector;
import dagger.internal.Provider;

import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.di.ViewModelFactory;
import uz.lexa.ipak.f_base.activity.BaseComposeActivity_MembersInjector;
import uz.lexa.ipak.security.SessionManager;

public final class SigningActivity_MembersInjector implements MembersInjector<SigningActivity> {
  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private SigningActivity_MembersInjector(Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(SigningActivity instance) {
    // The base class field is set before the subclass fields, and each provider's get() runs once
    // per call, so whether the activity receives shared objects depends on what the providers
    // return.
    BaseComposeActivity_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static MembersInjector<SigningActivity> create(
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SigningActivity_MembersInjector(appTrackerProvider, viewModelFactoryProvider, sessionManagerProvider);
  }

  /**
   * These static setters write one field directly, which lets a single field be injected without
   * the full injector; the activity fields must therefore stay visible to this package.
   */
  public static void injectViewModelFactory(SigningActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(SigningActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
