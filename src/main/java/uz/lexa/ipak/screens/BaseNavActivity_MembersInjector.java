/*
 * Fills the injected fields of a BaseNavActivity. create stores five providers, and injectMembers
 * reads each one once and assigns its value. The analytics tracker is set through
 * BaseComposeActivity_MembersInjector.injectAppTracker. The other four fields are written directly
 * by the static inject methods here, and each of those can also be called alone to set a single
 * field.
 */
package uz.lexa.ipak.screens;

import dagger.MembersInjector;
import dagger.internal.Provider;

import uz.iyb.feature.featureflags.domain.FeatureFlagRepository;
import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.f_base.activity.BaseComposeActivity_MembersInjector;
import uz.lexa.ipak.network.BaseUrlProvider;
import uz.lexa.ipak.security.SessionManager;
import uz.lexa.ipak.security.SessionManagerBridge;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseNavActivity_MembersInjector implements MembersInjector<BaseNavActivity> {
  // appTrackerProvider supplies the AnalyticsTracker that is handed to
  // BaseComposeActivity_MembersInjector rather than to a method in this class.
  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<BaseUrlProvider> urlProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionManagerBridge> sessionManagerBridgeProvider;

  private BaseNavActivity_MembersInjector(Provider<AnalyticsTracker> appTrackerProvider,
      Provider<BaseUrlProvider> urlProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionManagerBridge> sessionManagerBridgeProvider) {
    this.appTrackerProvider = appTrackerProvider;
    this.urlProvider = urlProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionManagerBridgeProvider = sessionManagerBridgeProvider;
  }

  // Returns the injector typed as MembersInjector. No provider is read until injectMembers runs.
  public static MembersInjector<BaseNavActivity> create(
      Provider<AnalyticsTracker> appTrackerProvider, Provider<BaseUrlProvider> urlProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionManagerBridge> sessionManagerBridgeProvider) {
    return new BaseNavActivity_MembersInjector(appTrackerProvider, urlProvider, featureFlagRepositoryProvider, sessionManagerProvider, sessionManagerBridgeProvider);
  }

  // The five fields are set in a fixed order, tracker first. A provider that throws leaves every
  // field after it unassigned.
  @Override
  public void injectMembers(BaseNavActivity instance) {
    BaseComposeActivity_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectUrlProvider(instance, urlProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSessionManagerBridge(instance, sessionManagerBridgeProvider.get());
  }

  // The field is written directly, so urlProvider in BaseNavActivity must be visible from this
  // package and not private; the same holds for the three setters below.
  public static void injectUrlProvider(BaseNavActivity instance, BaseUrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }

  public static void injectFeatureFlagRepository(BaseNavActivity instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  public static void injectSessionManager(BaseNavActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSessionManagerBridge(BaseNavActivity instance,
      SessionManagerBridge sessionManagerBridge) {
    instance.sessionManagerBridge = sessionManagerBridge;
  }
}
