/*
 * Sets the viewModelFactory field of a SigningActivity from a held provider. injectMembers reads
 * the provider once per call and hands the write to the static injectViewModelFactory, which
 * callers can also use directly with a factory they already have.
 */
package uz.lexa.ipak.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class SigningActivity_MembersInjector implements MembersInjector<SigningActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SigningActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SigningActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SigningActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SigningActivity instance) {
    // The provider is read at injection time, not at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SigningActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
