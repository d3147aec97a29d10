package uz.lexa.ipak.di

import dagger.Component
import javax.inject.Singleton
import uz.lexa.ipak.app.App
import uz.lexa.ipak.di.module.BindUseCaseModule
import uz.lexa.ipak.di.module.ContextModule
import uz.lexa.ipak.di.module.DataSourceModule
import uz.lexa.ipak.di.module.DataStoreModule
import uz.lexa.ipak.di.module.NetworkModule
import uz.lexa.ipak.di.module.UtilsModule
import uz.lexa.ipak.di.module.ViewModelModule
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpFragment
import uz.lexa.ipak.newProjects.corporateCards.cardsList.CorporateCardsFragment
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardFragment
import uz.lexa.ipak.newProjects.credits.CreditsFragment
import uz.lexa.ipak.newProjects.credits.info.CreditInfoFragment
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphFragment
import uz.lexa.ipak.registration.SigningActivity
import uz.lexa.ipak.screens.BaseNavActivity
import uz.lexa.ipak.screens.CurrencyPurchaseFragment

/**
 * Every listed module adds bindings to one graph; a type with no binding, or with two, fails the
 * build rather than at runtime.
 */
@Component(
    modules = [
        NetworkModule::class,
        ContextModule::class,
        BindUseCaseModule::class,
        DataSourceModule::class,
        ViewModelModule::class,
        UtilsModule::class,
        DataStoreModule::class
    ])
@Singleton
interface AppComponent {
    fun inject(app: App)

    /**
     * Dagger injects only the members of the declared type, so each screen needs its own inject
     * method with its exact class.
     */
    fun inject(fragment: ActivateCorporateCardOtpFragment)
    fun inject(fragment: CorporateCardsFragment)
    fun inject(fragment: ChangeCorporateCardFragment)

    fun inject(fragment: CreditsFragment)
    fun inject(fragment: CreditInfoFragment)
    fun inject(fragment: CreditPaymentGraphFragment)

    fun inject(activity: SigningActivity)
    fun inject(activity: BaseNavActivity)
    fun inject(fragment: CurrencyPurchaseFragment)
}
