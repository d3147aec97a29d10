/*
 * Fills the viewModelFactory field of a CreditInfoFragment from a stored provider. create or the
 * constructor captures the provider, and injectMembers later pulls one ViewModelFactory from it on
 * each call.
 */
package uz.lexa.ipak.newProjects.credits.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class CreditInfoFragment_MembersInjector implements MembersInjector<CreditInfoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreditInfoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditInfoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreditInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditInfoFragment instance) {
    // The provider is asked again on every call, so injecting twice assigns whatever the provider
    // returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreditInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
