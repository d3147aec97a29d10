/*
 * Fills seven fields of an App object with dependencies taken from Dagger providers. create()
 * captures one Provider per dependency into the injector's final fields. injectMembers then asks
 * each provider for a value in turn and passes it to a matching static inject method that writes a
 * single field of the instance. The static methods can also be called on their own to set one
 * field. Nothing is cached here, so each injectMembers call asks every provider again, and whether
 * it gets a fresh object or a shared one is up to that provider.
 */
package uz.lexa.ipak.app;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import uz.iyb.feature.antifraud.domain.AntifraudService;
import uz.iyb.feature.featureflags.data.RemoteConfigDataSource;
import uz.lexa.ipak.LauncherIconHelper;
import uz.lexa.ipak.di.module.DeviceIdProviderImpl;
import uz.lexa.ipak.domain.local.AppIconPeriodUseCase;
import uz.lexa.ipak.security.SessionManager;

/**
 * Holds no state besides the seven providers, so one injector can serve any number of App
 * instances.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<LauncherIconHelper> launcherIconHelperProvider;

  private final Provider<AppIconPeriodUseCase> appIconPeriodUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AntifraudService> antifraudServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeviceIdProviderImpl> deviceIdProviderImplProvider;

  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  /**
   * Private, so instances are made only through create(); each argument is stored as given,
   * without a null check.
   */
  private App_MembersInjector(Provider<LauncherIconHelper> launcherIconHelperProvider,
      Provider<AppIconPeriodUseCase> appIconPeriodUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AntifraudService> antifraudServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceIdProviderImpl> deviceIdProviderImplProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.launcherIconHelperProvider = launcherIconHelperProvider;
    this.appIconPeriodUseCaseProvider = appIconPeriodUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.antifraudServiceProvider = antifraudServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceIdProviderImplProvider = deviceIdProviderImplProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public void injectMembers(App instance) {
    injectLauncherIconHelper(instance, launcherIconHelperProvider.get());
    injectAppIconPeriodUseCase(instance, appIconPeriodUseCaseProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectAntifraudService(instance, antifraudServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDeviceIdProviderImpl(instance, deviceIdProviderImplProvider.get());
    injectRemoteConfigDataSource(instance, remoteConfigDataSourceProvider.get());
  }

  /**
   * Static factory that forwards the seven providers, in the same order, to the private
   * constructor.
   */
  public static MembersInjector<App> create(
      Provider<LauncherIconHelper> launcherIconHelperProvider,
      Provider<AppIconPeriodUseCase> appIconPeriodUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AntifraudService> antifraudServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceIdProviderImpl> deviceIdProviderImplProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    return new App_MembersInjector(launcherIconHelperProvider, appIconPeriodUseCaseProvider, applicationScopeProvider, antifraudServiceProvider, sessionManagerProvider, deviceIdProviderImplProvider, remoteConfigDataSourceProvider);
  }

  /**
   * Writes the field directly, so App must keep it visible to this package; the value is assigned
   * as given, null included.
   */
  public static void injectLauncherIconHelper(App instance,
      LauncherIconHelper launcherIconHelper) {
    instance.launcherIconHelper = launcherIconHelper;
  }

  public static void injectAppIconPeriodUseCase(App instance,
      AppIconPeriodUseCase appIconPeriodUseCase) {
    instance.appIconPeriodUseCase = appIconPeriodUseCase;
  }

  public static void injectApplicationScope(App instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  public static void injectAntifraudService(App instance, AntifraudService antifraudService) {
    instance.antifraudService = antifraudService;
  }

  public static void injectSessionManager(App instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDeviceIdProviderImpl(App instance,
      DeviceIdProviderImpl deviceIdProviderImpl) {
    instance.deviceIdProviderImpl = deviceIdProviderImpl;
  }

  public static void injectRemoteConfigDataSource(App instance,
      RemoteConfigDataSource remoteConfigDataSource) {
    instance.remoteConfigDataSource = remoteConfigDataSource;
  }
}
