/*
 * Produces CorporateCardsViewModel instances from four dependencies: the use cases for loading,
 * deactivating and activating corporate cards, plus the DBHelper. The constructor stores one
 * provider per dependency. get pulls a value from each provider and forwards them to newInstance,
 * and create offers the same wiring as a static entry point.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCase;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate.DeactivateCorporateCardUseCase;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard.GetCorporateCardsUseCase;
import uz.lexa.ipak.screens.DBHelper;

public final class CorporateCardsViewModel_Factory implements Factory<CorporateCardsViewModel> {
  private final Provider<GetCorporateCardsUseCase> getCardsUseCaseProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DeactivateCorporateCardUseCase> deactivateCardUseCaseProvider;

  private final Provider<ActivateCorporateCardUseCase> activateUseCaseProvider;

  public CorporateCardsViewModel_Factory(Provider<GetCorporateCardsUseCase> getCardsUseCaseProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<DeactivateCorporateCardUseCase> deactivateCardUseCaseProvider,
      Provider<ActivateCorporateCardUseCase> activateUseCaseProvider) {
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.deactivateCardUseCaseProvider = deactivateCardUseCaseProvider;
    this.activateUseCaseProvider = activateUseCaseProvider;
  }

  @Override
  public CorporateCardsViewModel get() {
    // Arguments follow the view model's constructor order: loading use case, DBHelper,
    // deactivation, then activation. All four types differ, so a mismatched order fails to compile
    // rather than silently swapping values.
    return newInstance(getCardsUseCaseProvider.get(), dbHelperProvider.get(), deactivateCardUseCaseProvider.get(), activateUseCaseProvider.get());
  }

  public static CorporateCardsViewModel_Factory create(
      Provider<GetCorporateCardsUseCase> getCardsUseCaseProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<DeactivateCorporateCardUseCase> deactivateCardUseCaseProvider,
      Provider<ActivateCorporateCardUseCase> activateUseCaseProvider) {
    return new CorporateCardsViewModel_Factory(getCardsUseCaseProvider, dbHelperProvider, deactivateCardUseCaseProvider, activateUseCaseProvider);
  }

  public static CorporateCardsViewModel newInstance(GetCorporateCardsUseCase getCardsUseCase,
      DBHelper dbHelper, DeactivateCorporateCardUseCase deactivateCardUseCase,
      ActivateCorporateCardUseCase activateUseCase) {
    // newInstance bypasses providers entirely, so a caller that already holds the four
    // dependencies can build the view model without Dagger.
    return new CorporateCardsViewModel(getCardsUseCase, dbHelper, deactivateCardUseCase, activateUseCase);
  }
}
