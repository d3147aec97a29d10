/*
 * Supplies a K1Fragment with a ViewModelFactory: create wraps a provider, and injectMembers
 * fetches one factory per call and hands it to injectViewModelFactory.
 */
package uz.lexa.ipak.newProjects.k1;

import dagger.MembersInjector;
import dagger.internal.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class K1Fragment_MembersInjector implements MembersInjector<K1Fragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private K1Fragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<K1Fragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new K1Fragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(K1Fragment instance) {
        // The factory is fetched when injectMembers runs, not in create, so the provider only has
        // to be able to supply it at injection time.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(K1Fragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
