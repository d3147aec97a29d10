/*
 * Dagger members injector that fills CurrencyPurchaseFragment's viewModelFactory field from a
 * Provider. injectMembers asks the provider for a value on each call and passes it to the static
 * injectViewModelFactory, which can also be called directly with a factory already in hand.
 */
package uz.lexa.ipak.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class CurrencyPurchaseFragment_MembersInjector implements MembersInjector<CurrencyPurchaseFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CurrencyPurchaseFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrencyPurchaseFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CurrencyPurchaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrencyPurchaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CurrencyPurchaseFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must not be private to the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
