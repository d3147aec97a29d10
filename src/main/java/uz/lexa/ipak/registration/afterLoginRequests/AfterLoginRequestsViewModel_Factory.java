/*
 * Builds AfterLoginRequestsViewModel instances for Dagger. create stores twenty providers. Each
 * get call pulls one value from every provider and hands them, in a fixed order, to newInstance,
 * which calls the view model's constructor. The factory holds no other state, so the providers
 * alone decide whether a dependency is fresh or shared between view models. Adding, removing or
 * reordering a view model dependency means changing the fields, the private constructor, create,
 * get and newInstance together.
 */
package uz.lexa.ipak.registration.afterLoginRequests;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.iyb.feature.antifraud.domain.AntifraudService;
import uz.iyb.feature.deviceInfo.DeviceIdProvider;
import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.certificates.useCase.CertificatesUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.client.useCase.ClientsUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.useCase.CurPurAccountsUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.modules.useCase.ModulesUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.useCase.PcAccountsUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.useCase.QrAccountsUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.settings.useCase.SettingsUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.humo.ZpHumoAccountsUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.upi.ZpUpiAccountsUseCase;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp.ZpAccountsUseCase;
import uz.lexa.ipak.feature.client.AccountsProvider;
import uz.lexa.ipak.feature.client.CertificateProvider;
import uz.lexa.ipak.feature.client.ClientInfoRepository;
import uz.lexa.ipak.feature.client.ModulesProvider;
import uz.lexa.ipak.feature.client.ParamsRepository;

/**
 * These suppressions only silence compiler warnings of the listed kinds and have no effect at run
 * time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AfterLoginRequestsViewModel_Factory implements Factory<AfterLoginRequestsViewModel> {
  // Each field holds the provider for one view model constructor argument, in the same order as
  // the constructor's parameters. The fields are final and set once, in the constructor.
  private final Provider<ClientsUseCase> clientsUseCaseProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  private final Provider<ModulesUseCase> modulesUseCaseProvider;

  private final Provider<CertificatesUseCase> certificatesUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<PcAccountsUseCase> pcAccountsUseCaseProvider;

  private final Provider<QrAccountsUseCase> qrAccountsUseCaseProvider;

  private final Provider<ZpAccountsUseCase> zpAccountsUseCaseProvider;

  private final Provider<ZpHumoAccountsUseCase> zpHumoAccountsUseCaseProvider;

  private final Provider<ZpUpiAccountsUseCase> zpUpiAccountsUseCaseProvider;

  private final Provider<CurPurAccountsUseCase> curPurAccountsUseCaseProvider;

  private final Provider<ParamsRepository> paramsRepositoryProvider;

  private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;

  // accountsProvider, certificateProvider and modulesProvider wrap types whose own names end in
  // Provider, so calling get on them yields an AccountsProvider, CertificateProvider or
  // ModulesProvider object.
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<CertificateProvider> certificateProvider;

  private final Provider<ModulesProvider> modulesProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  // appTrackerProvider supplies the AnalyticsTracker that newInstance passes on as the appTracker
  // argument.
  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<AntifraudService> antifraudServiceProvider;

  // deviceIdProvider is a Dagger Provider that yields a DeviceIdProvider; it is not a
  // DeviceIdProvider itself.
  private final Provider<DeviceIdProvider> deviceIdProvider;

  // The constructor is private, so instances come only from create. It only stores the providers
  // and calls none of them, so no dependency is built until get runs.
  private AfterLoginRequestsViewModel_Factory(Provider<ClientsUseCase> clientsUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<ModulesUseCase> modulesUseCaseProvider,
      Provider<CertificatesUseCase> certificatesUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<PcAccountsUseCase> pcAccountsUseCaseProvider,
      Provider<QrAccountsUseCase> qrAccountsUseCaseProvider,
      Provider<ZpAccountsUseCase> zpAccountsUseCaseProvider,
      Provider<ZpHumoAccountsUseCase> zpHumoAccountsUseCaseProvider,
      Provider<ZpUpiAccountsUseCase> zpUpiAccountsUseCaseProvider,
      Provider<CurPurAccountsUseCase> curPurAccountsUseCaseProvider,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<CertificateProvider> certificateProvider,
      Provider<ModulesProvider> modulesProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AntifraudService> antifraudServiceProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    // Every provider has a distinct type argument, so passing two of them in swapped positions
    // through create fails to compile instead of silently mixing up dependencies.
    this.clientsUseCaseProvider = clientsUseCaseProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.modulesUseCaseProvider = modulesUseCaseProvider;
    this.certificatesUseCaseProvider = certificatesUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.pcAccountsUseCaseProvider = pcAccountsUseCaseProvider;
    this.qrAccountsUseCaseProvider = qrAccountsUseCaseProvider;
    this.zpAccountsUseCaseProvider = zpAccountsUseCaseProvider;
    this.zpHumoAccountsUseCaseProvider = zpHumoAccountsUseCaseProvider;
    this.zpUpiAccountsUseCaseProvider = zpUpiAccountsUseCaseProvider;
    this.curPurAccountsUseCaseProvider = curPurAccountsUseCaseProvider;
    this.paramsRepositoryProvider = paramsRepositoryProvider;
    this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
    this.accountsProvider = accountsProvider;
    this.certificateProvider = certificateProvider;
    this.modulesProvider = modulesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.antifraudServiceProvider = antifraudServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  // get is called each time a view model is needed. The providers are read left to right in
  // constructor order, so any side effects of building a dependency happen in that order. If a
  // provider throws, the call stops before the view model is made.
  @Override
  public AfterLoginRequestsViewModel get() {
    // Two get calls produce two separate view models, each built from its own round of twenty
    // provider reads.
    return newInstance(clientsUseCaseProvider.get(), accountsUseCaseProvider.get(), modulesUseCaseProvider.get(), certificatesUseCaseProvider.get(), settingsUseCaseProvider.get(), pcAccountsUseCaseProvider.get(), qrAccountsUseCaseProvider.get(), zpAccountsUseCaseProvider.get(), zpHumoAccountsUseCaseProvider.get(), zpUpiAccountsUseCaseProvider.get(), curPurAccountsUseCaseProvider.get(), paramsRepositoryProvider.get(), clientInfoRepositoryProvider.get(), accountsProvider.get(), certificateProvider.get(), modulesProvider.get(), localDataSourceProvider.get(), appTrackerProvider.get(), antifraudServiceProvider.get(), deviceIdProvider.get());
  }

  // create is the static entry point that wraps the twenty providers in a new factory. It does no
  // checks, so a null provider only fails, with a NullPointerException, when get calls it.
  public static AfterLoginRequestsViewModel_Factory create(
      Provider<ClientsUseCase> clientsUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<ModulesUseCase> modulesUseCaseProvider,
      Provider<CertificatesUseCase> certificatesUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<PcAccountsUseCase> pcAccountsUseCaseProvider,
      Provider<QrAccountsUseCase> qrAccountsUseCaseProvider,
      Provider<ZpAccountsUseCase> zpAccountsUseCaseProvider,
      Provider<ZpHumoAccountsUseCase> zpHumoAccountsUseCaseProvider,
      Provider<ZpUpiAccountsUseCase> zpUpiAccountsUseCaseProvider,
      Provider<CurPurAccountsUseCase> curPurAccountsUseCaseProvider,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<CertificateProvider> certificateProvider,
      Provider<ModulesProvider> modulesProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AntifraudService> antifraudServiceProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new AfterLoginRequestsViewModel_Factory(clientsUseCaseProvider, accountsUseCaseProvider, modulesUseCaseProvider, certificatesUseCaseProvider, settingsUseCaseProvider, pcAccountsUseCaseProvider, qrAccountsUseCaseProvider, zpAccountsUseCaseProvider, zpHumoAccountsUseCaseProvider, zpUpiAccountsUseCaseProvider, curPurAccountsUseCaseProvider, paramsRepositoryProvider, clientInfoRepositoryProvider, accountsProvider, certificateProvider, modulesProvider, localDataSourceProvider, appTrackerProvider, antifraudServiceProvider, deviceIdProvider);
  }

  // newInstance builds the view model straight from dependencies that are already resolved. get
  // delegates here so the constructor call lives in one place, and callers holding ready-made
  // objects can skip the providers.
  public static AfterLoginRequestsViewModel newInstance(ClientsUseCase clientsUseCase,
      AccountsUseCase accountsUseCase, ModulesUseCase modulesUseCase,
      CertificatesUseCase certificatesUseCase, SettingsUseCase settingsUseCase,
      PcAccountsUseCase pcAccountsUseCase, QrAccountsUseCase qrAccountsUseCase,
      ZpAccountsUseCase zpAccountsUseCase, ZpHumoAccountsUseCase zpHumoAccountsUseCase,
      ZpUpiAccountsUseCase zpUpiAccountsUseCase, CurPurAccountsUseCase curPurAccountsUseCase,
      ParamsRepository paramsRepository, ClientInfoRepository clientInfoRepository,
      AccountsProvider accountsProvider, CertificateProvider certificateProvider,
      ModulesProvider modulesProvider, LocalDataSource localDataSource,
      AnalyticsTracker appTracker, AntifraudService antifraudService,
      DeviceIdProvider deviceIdProvider) {
    return new AfterLoginRequestsViewModel(clientsUseCase, accountsUseCase, modulesUseCase, certificatesUseCase, settingsUseCase, pcAccountsUseCase, qrAccountsUseCase, zpAccountsUseCase, zpHumoAccountsUseCase, zpUpiAccountsUseCase, curPurAccountsUseCase, paramsRepository, clientInfoRepository, accountsProvider, certificateProvider, modulesProvider, localDataSource, appTracker, antifraudService, deviceIdProvider);
  }
}
