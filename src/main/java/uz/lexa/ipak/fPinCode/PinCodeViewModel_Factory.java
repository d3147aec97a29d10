/*
 * Builds PinCodeViewModel instances for Dagger from ten providers, covering resources, the PIN and
 * token-refresh use cases, encoding, analytics, resource helpers, local data, the session,
 * antifraud and client info. create stores the providers in a new factory. Every get call pulls
 * one value from each provider and hands them to newInstance, which calls the PinCodeViewModel
 * constructor. The argument order in get and newInstance must match that constructor's parameter
 * list.
 */
package uz.lexa.ipak.fPinCode;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.iyb.feature.antifraud.domain.AntifraudService;
import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.core.utils.encoder.EncoderUtil;
import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCase;
import uz.lexa.ipak.domain.remote.pinCode.useCase.RefreshTokenUseCase;
import uz.lexa.ipak.feature.client.ClientInfoRepository;
import uz.lexa.ipak.security.SessionManager;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved on every get call rather
   * than when the factory is built.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<PinCodeUseCase> useCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<EncoderUtil> encoderUtilProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AntifraudService> antifraudServiceProvider;

  private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;

  /**
   * Private, so factories come only from create; it only stores the providers and resolves none of
   * them.
   */
  private PinCodeViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PinCodeUseCase> useCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<EncoderUtil> encoderUtilProvider, Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ResUtil> resUtilProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AntifraudService> antifraudServiceProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.useCaseProvider = useCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.encoderUtilProvider = encoderUtilProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.resUtilProvider = resUtilProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.antifraudServiceProvider = antifraudServiceProvider;
    this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
  }

  /**
   * Resolves every provider once per call, in parameter order. If any provider throws, no view
   * model is created and the exception propagates. Whether repeated calls share dependency objects
   * depends on each provider's binding.
   */
  @Override
  public PinCodeViewModel get() {
    return newInstance(resourcesProvider.get(), useCaseProvider.get(),
        refreshTokenUseCaseProvider.get(), encoderUtilProvider.get(), appTrackerProvider.get(), resUtilProvider.get(), localDataSourceProvider.get(), sessionManagerProvider.get(), antifraudServiceProvider.get(), clientInfoRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and wraps them without checking them.
   */
  public static PinCodeViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PinCodeUseCase> useCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<EncoderUtil> encoderUtilProvider, Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ResUtil> resUtilProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AntifraudService> antifraudServiceProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider) {
    return new PinCodeViewModel_Factory(resourcesProvider, useCaseProvider, refreshTokenUseCaseProvider, encoderUtilProvider, appTrackerProvider, resUtilProvider, localDataSourceProvider, sessionManagerProvider, antifraudServiceProvider, clientInfoRepositoryProvider);
  }

  /**
   * Builds a view model straight from ready values, bypassing the providers; the arguments go to
   * the constructor unchanged and in the same order.
   */
  public static PinCodeViewModel newInstance(Resources resources, PinCodeUseCase useCase,
      RefreshTokenUseCase refreshTokenUseCase, EncoderUtil encoderUtil,
      AnalyticsTracker appTracker, ResUtil resUtil, LocalDataSource localDataSource, SessionManager sessionManager, AntifraudService antifraudService, ClientInfoRepository clientInfoRepository) {
    return new PinCodeViewModel(resources, useCase, refreshTokenUseCase, encoderUtil, appTracker, resUtil, localDataSource, sessionManager, antifraudService, clientInfoRepository);
  }
}
