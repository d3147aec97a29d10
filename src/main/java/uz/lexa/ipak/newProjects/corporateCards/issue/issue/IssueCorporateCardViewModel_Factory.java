/*
 * Builds IssueCorporateCardViewModel objects that need one value supplied at runtime,
 * IssueCorporateCardUiParams, together with seven injected dependencies. It keeps a provider for
 * each dependency. get takes the params from its caller, resolves every provider and passes all
 * eight values to newInstance, which calls the view model constructor. Unlike the other view model
 * factories here, it implements no Dagger Factory, because that interface's get takes no argument;
 * IssueCorporateCardViewModel_Factory_Impl wraps it to expose the
 * IssueCorporateCardViewModel.Factory interface.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue;

import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCase;
import uz.lexa.ipak.domain.remote.branch.useCase.GetBranchesUseCase;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.issue.ConfirmIssueCorporateCardUseCase;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.sign.IssueCorporateCardUseCase;
import uz.lexa.ipak.feature.client.CertificateProvider;
import uz.lexa.ipak.feature.client.ClientInfoRepository;
import uz.lexa.ipak.feature.client.ParamsRepository;
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardUiParams;

public final class IssueCorporateCardViewModel_Factory {
  private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;

  /**
   * The field is named certificateProvider but holds a provider of CertificateProvider, so
   * certificateProvider.get() yields the CertificateProvider itself.
   */
  private final Provider<CertificateProvider> certificateProvider;

  private final Provider<ParamsRepository> paramsRepositoryProvider;

  private final Provider<GetBranchesUseCase> getBranchesUseCaseProvider;

  private final Provider<IssueCorporateCardUseCase> issueCorporateCardUseCaseProvider;

  private final Provider<ConfirmIssueCorporateCardUseCase> confirmIssueCorporateCardUseCaseProvider;

  private final Provider<AccountsUseCase> getAccountsUseCaseProvider;

  /**
   * The constructor is private, so instances come from create. The seven providers are stored
   * without checks, so a null provider only fails when get calls it.
   */
  private IssueCorporateCardViewModel_Factory(
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<CertificateProvider> certificateProvider,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<GetBranchesUseCase> getBranchesUseCaseProvider,
      Provider<IssueCorporateCardUseCase> issueCorporateCardUseCaseProvider,
      Provider<ConfirmIssueCorporateCardUseCase> confirmIssueCorporateCardUseCaseProvider,
      Provider<AccountsUseCase> getAccountsUseCaseProvider) {
    this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
    this.certificateProvider = certificateProvider;
    this.paramsRepositoryProvider = paramsRepositoryProvider;
    this.getBranchesUseCaseProvider = getBranchesUseCaseProvider;
    this.issueCorporateCardUseCaseProvider = issueCorporateCardUseCaseProvider;
    this.confirmIssueCorporateCardUseCaseProvider = confirmIssueCorporateCardUseCaseProvider;
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
  }

  /**
   * Every call resolves all seven providers again and builds a new view model, so two calls with
   * equal params still give two separate view models. The params object is passed through
   * unchanged as the first constructor argument.
   */
  public IssueCorporateCardViewModel get(IssueCorporateCardUiParams params) {
    return newInstance(params, clientInfoRepositoryProvider.get(), certificateProvider.get(), paramsRepositoryProvider.get(), getBranchesUseCaseProvider.get(), issueCorporateCardUseCaseProvider.get(), confirmIssueCorporateCardUseCaseProvider.get(), getAccountsUseCaseProvider.get());
  }

  public static IssueCorporateCardViewModel_Factory create(
      Provider<ClientInfoRepository> clientInfoRepositoryProvider,
      Provider<CertificateProvider> certificateProvider,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<GetBranchesUseCase> getBranchesUseCaseProvider,
      Provider<IssueCorporateCardUseCase> issueCorporateCardUseCaseProvider,
      Provider<ConfirmIssueCorporateCardUseCase> confirmIssueCorporateCardUseCaseProvider,
      Provider<AccountsUseCase> getAccountsUseCaseProvider) {
    return new IssueCorporateCardViewModel_Factory(clientInfoRepositoryProvider, certificateProvider, paramsRepositoryProvider, getBranchesUseCaseProvider, issueCorporateCardUseCaseProvider, confirmIssueCorporateCardUseCaseProvider, getAccountsUseCaseProvider);
  }

  /**
   * Parameter order follows the view model constructor, with params first and the accounts use
   * case last; callers holding ready objects can use it without any providers.
   */
  public static IssueCorporateCardViewModel newInstance(IssueCorporateCardUiParams params,
      ClientInfoRepository clientInfoRepository, CertificateProvider certificateProvider,
      ParamsRepository paramsRepository, GetBranchesUseCase getBranchesUseCase,
      IssueCorporateCardUseCase issueCorporateCardUseCase,
      ConfirmIssueCorporateCardUseCase confirmIssueCorporateCardUseCase,
      AccountsUseCase getAccountsUseCase) {
    return new IssueCorporateCardViewModel(params, clientInfoRepository, certificateProvider, paramsRepository, getBranchesUseCase, issueCorporateCardUseCase, confirmIssueCorporateCardUseCase, getAccountsUseCase);
  }
}
