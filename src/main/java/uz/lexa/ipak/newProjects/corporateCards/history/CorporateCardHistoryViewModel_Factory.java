/*
 * Creates CorporateCardHistoryViewModel objects for Dagger from four providers: the history use
 * case, the export use case, the client info repository and the resource helper. get resolves each
 * provider once and passes the results to newInstance, which calls the constructor. Because the
 * constructor is private, create is the only way to build the factory.
 */
package uz.lexa.ipak.newProjects.corporateCards.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.export.ExportCardHistoryUseCase;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.history.GetCorporateCardHistoryUseCase;
import uz.lexa.ipak.feature.client.ClientInfoRepository;

public final class CorporateCardHistoryViewModel_Factory implements Factory<CorporateCardHistoryViewModel> {
  private final Provider<GetCorporateCardHistoryUseCase> useCaseProvider;

  private final Provider<ExportCardHistoryUseCase> exportCardHistoryUseCaseProvider;

  private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;

  private final Provider<ResUtil> resUtilProvider;

  private CorporateCardHistoryViewModel_Factory(Provider<GetCorporateCardHistoryUseCase> useCaseProvider,
      Provider<ExportCardHistoryUseCase> exportCardHistoryUseCaseProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider, Provider<ResUtil> resUtilProvider) {
    this.useCaseProvider = useCaseProvider;
    this.exportCardHistoryUseCaseProvider = exportCardHistoryUseCaseProvider;
    this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public CorporateCardHistoryViewModel get() {
    // Providers are read in the order history use case, export use case, client info repository,
    // resource helper, matching newInstance's parameters, so that call order also decides which
    // dependency is resolved first.
    return newInstance(useCaseProvider.get(), exportCardHistoryUseCaseProvider.get(), clientInfoRepositoryProvider.get(), resUtilProvider.get());
  }

  public static CorporateCardHistoryViewModel_Factory create(
      Provider<GetCorporateCardHistoryUseCase> useCaseProvider,
      Provider<ExportCardHistoryUseCase> exportCardHistoryUseCaseProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider, Provider<ResUtil> resUtilProvider) {
    return new CorporateCardHistoryViewModel_Factory(useCaseProvider, exportCardHistoryUseCaseProvider, clientInfoRepositoryProvider, resUtilProvider);
  }

  /**
   * Builds the view model from objects the caller already holds, bypassing the providers; each
   * call returns a new instance.
   */
  public static CorporateCardHistoryViewModel newInstance(GetCorporateCardHistoryUseCase useCase,
      ExportCardHistoryUseCase exportCardHistoryUseCase, ClientInfoRepository clientInfoRepository,
      ResUtil resUtil) {
    return new CorporateCardHistoryViewModel(useCase, exportCardHistoryUseCase, clientInfoRepository, resUtil);
  }
}
