/*
 * Builds CorporateCardAssignPinViewModel instances for Dagger. create stores three providers, and
 * get takes one value from each and passes them to newInstance, which calls the view model
 * constructor with the resource helper, the assign-pin use case and the client info repository, in
 * that order. newInstance can also be called directly with objects already at hand, without any
 * providers.
 */
package uz.lexa.ipak.newProjects.corporateCards.assignPin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin.CorporateCardAssignPinUseCase;
import uz.lexa.ipak.feature.client.ClientInfoRepository;

public final class CorporateCardAssignPinViewModel_Factory implements Factory<CorporateCardAssignPinViewModel> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<CorporateCardAssignPinUseCase> assignPinUseCaseProvider;

  private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;

  private CorporateCardAssignPinViewModel_Factory(Provider<ResUtil> resUtilProvider,
      Provider<CorporateCardAssignPinUseCase> assignPinUseCaseProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider) {
    this.resUtilProvider = resUtilProvider;
    this.assignPinUseCaseProvider = assignPinUseCaseProvider;
    this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
  }

  @Override
  public CorporateCardAssignPinViewModel get() {
    // Every get call queries all three providers afresh and always constructs a new view model;
    // whether the dependencies themselves are shared between view models depends on their own
    // bindings.
    return newInstance(resUtilProvider.get(), assignPinUseCaseProvider.get(), clientInfoRepositoryProvider.get());
  }

  public static CorporateCardAssignPinViewModel_Factory create(
      Provider<ResUtil> resUtilProvider, Provider<CorporateCardAssignPinUseCase> assignPinUseCaseProvider,
      Provider<ClientInfoRepository> clientInfoRepositoryProvider) {
    return new CorporateCardAssignPinViewModel_Factory(resUtilProvider, assignPinUseCaseProvider, clientInfoRepositoryProvider);
  }

  public static CorporateCardAssignPinViewModel newInstance(ResUtil resUtil,
      CorporateCardAssignPinUseCase assignPinUseCase, ClientInfoRepository clientInfoRepository) {
    return new CorporateCardAssignPinViewModel(resUtil, assignPinUseCase, clientInfoRepository);
  }
}
