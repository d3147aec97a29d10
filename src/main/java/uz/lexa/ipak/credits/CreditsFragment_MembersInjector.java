/*
 * Sets a CreditsFragment's view-model factory field through Dagger member injection. create wraps
 * a provider, and each injectMembers call pulls one factory from it and hands it to the static
 * setter.
 */
package uz.lexa.ipak.credits;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class CreditsFragment_MembersInjector implements MembersInjector<CreditsFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public CreditsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreditsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new CreditsFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CreditsFragment instance) {
        // The provider is asked on every injection, so fragments share one factory only if that
        // provider returns the same instance each time.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CreditsFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
