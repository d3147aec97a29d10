/*
 * Injects a ViewModelFactory into a CreditPaymentGraphFragment. The factory provider given to
 * create or to the constructor is stored, and injectMembers fetches from it and assigns the result
 * through injectViewModelFactory.
 */
package uz.lexa.ipak.credits.paymentGraph;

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
        // This overwrites any value already in the field, so if the same fragment is injected
        // twice, the second factory is the one it keeps.
        instance.viewModelFactory = viewModelFactory;
    }
}
