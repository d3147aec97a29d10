/*
 * Dagger factory for CurrencyPurchaseViewModel that holds one Provider per constructor argument:
 * five currency purchase use cases, a DBHelper and a ResUtil. get reads every provider and passes
 * the values, in constructor order, to newInstance, which calls the view model constructor. create
 * is the static entry that builds the factory from the same seven providers.
 */
package uz.lexa.ipak.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCase;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.create.CreateCurrencyPurchaseDocumentUseCase;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete.DeleteCurrencyPurchaseDocumentUseCase;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs.GetCurrencyPurchaseDocsUseCase;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign.SignCurrencyPurchaseDocumentUseCase;

public final class CurrencyPurchaseViewModel_Factory implements Factory<CurrencyPurchaseViewModel> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get runs. Building the
   * factory therefore creates no use case.
   */
  private final Provider<GetCurrencyPurchaseDocsUseCase> getCurPurDocUseCaseProvider;

  private final Provider<CreateCurrencyPurchaseDocumentUseCase> createCurPurDocUseCaseProvider;

  private final Provider<DeleteCurrencyPurchaseDocumentUseCase> deleteCurPurDocsUseCaseProvider;

  private final Provider<SignCurrencyPurchaseDocumentUseCase> signCurrencyPurchaseDocumentUseCaseProvider;

  private final Provider<ConfirmCurrencyPurchaseDocumentUseCase> confirmCurPurDocUseCaseProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ResUtil> resUtilProvider;

  public CurrencyPurchaseViewModel_Factory(
      Provider<GetCurrencyPurchaseDocsUseCase> getCurPurDocUseCaseProvider,
      Provider<CreateCurrencyPurchaseDocumentUseCase> createCurPurDocUseCaseProvider,
      Provider<DeleteCurrencyPurchaseDocumentUseCase> deleteCurPurDocsUseCaseProvider,
      Provider<SignCurrencyPurchaseDocumentUseCase> signCurrencyPurchaseDocumentUseCaseProvider,
      Provider<ConfirmCurrencyPurchaseDocumentUseCase> confirmCurPurDocUseCaseProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ResUtil> resUtilProvider) {
    this.getCurPurDocUseCaseProvider = getCurPurDocUseCaseProvider;
    this.createCurPurDocUseCaseProvider = createCurPurDocUseCaseProvider;
    this.deleteCurPurDocsUseCaseProvider = deleteCurPurDocsUseCaseProvider;
    this.signCurrencyPurchaseDocumentUseCaseProvider = signCurrencyPurchaseDocumentUseCaseProvider;
    this.confirmCurPurDocUseCaseProvider = confirmCurPurDocUseCaseProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.resUtilProvider = resUtilProvider;
  }

  /**
   * Each call reads every provider again and returns a new view model. Whether the arguments are
   * shared between view models depends on each provider's scope.
   */
  @Override
  public CurrencyPurchaseViewModel get() {
    // The seven providers are read in the order of newInstance's parameters. Each parameter has
    // its own type, so an order mismatch fails to compile rather than passing the wrong object.
    return newInstance(getCurPurDocUseCaseProvider.get(), createCurPurDocUseCaseProvider.get(), deleteCurPurDocsUseCaseProvider.get(), signCurrencyPurchaseDocumentUseCaseProvider.get(), confirmCurPurDocUseCaseProvider.get(), dbHelperProvider.get(), resUtilProvider.get());
  }

  public static CurrencyPurchaseViewModel_Factory create(
      Provider<GetCurrencyPurchaseDocsUseCase> getCurPurDocUseCaseProvider,
      Provider<CreateCurrencyPurchaseDocumentUseCase> createCurPurDocUseCaseProvider,
      Provider<DeleteCurrencyPurchaseDocumentUseCase> deleteCurPurDocsUseCaseProvider,
      Provider<SignCurrencyPurchaseDocumentUseCase> signCurrencyPurchaseDocumentUseCaseProvider,
      Provider<ConfirmCurrencyPurchaseDocumentUseCase> confirmCurPurDocUseCaseProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ResUtil> resUtilProvider) {
    // Only forwards the seven providers to the constructor.
    return new CurrencyPurchaseViewModel_Factory(getCurPurDocUseCaseProvider, createCurPurDocUseCaseProvider, deleteCurPurDocsUseCaseProvider, signCurrencyPurchaseDocumentUseCaseProvider, confirmCurPurDocUseCaseProvider, dbHelperProvider, resUtilProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so a caller can build the view model without
   * going through Provider.get.
   */
  public static CurrencyPurchaseViewModel newInstance(
      GetCurrencyPurchaseDocsUseCase gcpduc,
      CreateCurrencyPurchaseDocumentUseCase ccpduc,
      DeleteCurrencyPurchaseDocumentUseCase dcpduc,
      SignCurrencyPurchaseDocumentUseCase scpduc,
      ConfirmCurrencyPurchaseDocumentUseCase confirmUseCase, DBHelper helper, ResUtil util) {
    return new CurrencyPurchaseViewModel(gcpduc, ccpduc, dcpduc, scpduc, confirmUseCase, helper, util);
  }
}
