/*
 * Creates ChangeCorporateCardNameViewModel objects from a name-change use case and a DBHelper. The
 * factory holds a provider for each. get resolves both in constructor order and delegates to
 * newInstance, while create is a static shortcut to the constructor.
 */
package uz.lexa.ipak.newProjects.corporateCards.changeName;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName.ChangeCorporateCardNameUseCase;
import uz.lexa.ipak.screens.DBHelper;

public final class ChangeCorporateCardNameViewModel_Factory implements Factory<ChangeCorporateCardNameViewModel> {
  private final Provider<ChangeCorporateCardNameUseCase> changeCorporateCardNameUseCaseProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public ChangeCorporateCardNameViewModel_Factory(
      Provider<ChangeCorporateCardNameUseCase> changeCorporateCardNameUseCaseProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.changeCorporateCardNameUseCaseProvider = changeCorporateCardNameUseCaseProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ChangeCorporateCardNameViewModel get() {
    // The constructor stores providers without checking them, so a provider passed as null fails
    // only here, with a NullPointerException on the first get call.
    return newInstance(changeCorporateCardNameUseCaseProvider.get(), dbHelperProvider.get());
  }

  public static ChangeCorporateCardNameViewModel_Factory create(
      Provider<ChangeCorporateCardNameUseCase> changeCorporateCardNameUseCaseProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new ChangeCorporateCardNameViewModel_Factory(changeCorporateCardNameUseCaseProvider, dbHelperProvider);
  }

  public static ChangeCorporateCardNameViewModel newInstance(
      ChangeCorporateCardNameUseCase changeCorporateCardNameUseCase, DBHelper dbHelper) {
    return new ChangeCorporateCardNameViewModel(changeCorporateCardNameUseCase, dbHelper);
  }
}
