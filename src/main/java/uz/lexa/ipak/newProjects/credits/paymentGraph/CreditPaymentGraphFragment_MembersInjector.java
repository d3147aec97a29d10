/*
 * Fills the viewModelFactory field of a CreditPaymentGraphFragment. The provider is kept from
 * construction, and each injectMembers call takes one ViewModelFactory from it and writes it
 * through injectViewModelFactory.
 */
package uz.lexa.ipak.newProjects.credits.paymentGraph;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class CreditPaymentGraphFragment_MembersInjector implements MembersInjector<CreditPaymentGraphFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreditPaymentGraphFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditPaymentGraphFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreditPaymentGraphFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditPaymentGraphFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreditPaymentGraphFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write with no check, so a null factory is stored as is. The field must
    // stay visible to this package for the assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
