/*
 * Fills the viewModelFactory field of a CreditInfoFragment. injectMembers fetches a factory from
 * the stored provider and passes it to injectViewModelFactory, which can also be called on its own
 * with a ready factory.
 */
package uz.lexa.ipak.credits.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class CreditInfoFragment_MembersInjector implements MembersInjector<CreditInfoFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public CreditInfoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreditInfoFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new CreditInfoFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CreditInfoFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CreditInfoFragment instance,
            ViewModelFactory viewModelFactory) {
        // This assigns the field directly, so the field must stay visible within this package;
        // making it private would stop this line compiling.
        instance.viewModelFactory = viewModelFactory;
    }
}
