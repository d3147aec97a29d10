/*
 * Gives IssueCorporateCardFragment a view model factory rather than a view model: injectMembers
 * reads one IssueCorporateCardViewModel.Factory from the stored provider, and
 * injectViewModelFactory assigns it to the fragment's viewModelFactory field. That factory's
 * create takes IssueCorporateCardUiParams, so the view model can be built only once those
 * parameters are known.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IssueCorporateCardFragment_MembersInjector implements MembersInjector<IssueCorporateCardFragment> {
  private final Provider<IssueCorporateCardViewModel.Factory> viewModelFactoryProvider;

  private IssueCorporateCardFragment_MembersInjector(
      Provider<IssueCorporateCardViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IssueCorporateCardFragment> create(
      Provider<IssueCorporateCardViewModel.Factory> viewModelFactoryProvider) {
    return new IssueCorporateCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IssueCorporateCardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IssueCorporateCardFragment instance,
      IssueCorporateCardViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
