/*
 * Supplies a CreditsFragment with a ViewModelFactory rather than a ready view model. injectMembers
 * takes one factory from the stored provider, and the static injectViewModelFactory assigns it to
 * the fragment's viewModelFactory field.
 */
package uz.lexa.ipak.newProjects.credits;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class CreditsFragment_MembersInjector implements MembersInjector<CreditsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreditsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreditsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditsFragment instance) {
    // Each injectMembers call performs one provider lookup, so injecting the same fragment twice
    // overwrites the field with whatever the provider returns that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreditsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
