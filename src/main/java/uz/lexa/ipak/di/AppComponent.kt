/*
 * Declares the application-wide Dagger graph. The listed modules supply bindings, and Dagger
 * generates DaggerAppComponent, which Injector builds with a ContextModule that holds the Context.
 * Screens call one of the inject methods on that instance to have their @Inject members filled
 * from the graph. The component also implements the feature Dependencies interfaces, so feature
 * code that knows only those interfaces can still reach this graph. Each @Singleton binding gets
 * one instance per built component.
 */
package uz.lexa.ipak.di

import dagger.Component
import javax.inject.Singleton
import uz.iyb.feature.antifraud.data.AntifraudModule
import uz.iyb.feature.devMenu.DevMenuModule
import uz.iyb.feature.devMenu.ui.DevMenuActivity
import uz.iyb.feature.featureFlags.FeatureFlagsModule
import uz.lexa.ipak.app.App
import uz.lexa.ipak.di.module.BindUseCaseModule
import uz.lexa.ipak.di.module.ContextModule
import uz.lexa.ipak.di.module.DataSourceModule
import uz.lexa.ipak.di.module.DataStoreModule
import uz.lexa.ipak.di.module.DeviceInfoModule
import uz.lexa.ipak.di.module.DispatchersModule
import uz.lexa.ipak.di.module.ExportFileModule
import uz.lexa.ipak.di.module.NetworkModule
import uz.lexa.ipak.di.module.UtilsModule
import uz.lexa.ipak.di.module.ViewModelModule
import uz.lexa.ipak.feature.client.data.PersistenceWrapperModule
import uz.lexa.ipak.feature.k2.K2Module
import uz.lexa.ipak.feature.k2.ui.K2Fragment
import uz.lexa.ipak.feature.registration.SigningActivity
import uz.lexa.ipak.feature.reportStatement.ui.ReportStatementDetails
import uz.lexa.ipak.network.GeneratedApiClientModule
import uz.lexa.ipak.newProjects.accounts.AccountsDependencies
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsDependencies
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpFragment
import uz.lexa.ipak.newProjects.corporateCards.cardsList.CorporateCardsFragment
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardFragment
import uz.lexa.ipak.newProjects.credits.CreditsDependencies
import uz.lexa.ipak.newProjects.credits.CreditsFragment
import uz.lexa.ipak.newProjects.credits.info.CreditInfoFragment
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphFragment
import uz.lexa.ipak.newProjects.documentsReport.documentReportType.DocumentReportFragment
import uz.lexa.ipak.newProjects.k1.K1Dependencies
import uz.lexa.ipak.newProjects.onlineCredit.OnlineCreditDependencies
import uz.lexa.ipak.screens.BaseNavActivity
import uz.lexa.ipak.screens.CurrencyPurchaseFragment
import uz.lexa.ipak.screens.DocumentReportHistoryFragment
import uz.lexa.ipak.screens.SettingsFragment
import uz.lexa.ipak.security.SecurityModule

/**
 * Every listed module adds bindings to one graph; a type with no binding, or with two, fails the
 * build rather than at runtime. Internal, as K1Dependencies is; the whole app is one module.
 */
@Component(
    modules = [
        NetworkModule::class,
        ContextModule::class,
        BindUseCaseModule::class,
        DataSourceModule::class,
        ViewModelModule::class,
        UtilsModule::class,
        DataStoreModule::class,
        PersistenceWrapperModule::class,
        K2Module::class,
        SecurityModule::class,
        DeviceInfoModule::class,
        DispatchersModule::class,
        ExportFileModule::class,
        AntifraudModule::class,
        FeatureFlagsModule::class,
        DevMenuModule::class,
        GeneratedApiClientModule::class,
    ])
@Singleton
internal interface AppComponent :
    CreditsDependencies,
    CorporateCardsDependencies,
    AccountsDependencies,
    OnlineCreditDependencies,
    K1Dependencies {
    fun inject(app: App)

    /**
     * These overrides satisfy methods declared in CorporateCardsDependencies, so feature code that
     * holds only that interface can inject these fragments through this component.
     */
    override fun inject(fragment: ActivateCorporateCardOtpFragment)
    override fun inject(fragment: CorporateCardsFragment)
    override fun inject(fragment: ChangeCorporateCardFragment)

    /**
     * These only redeclare CreditsDependencies methods; Dagger implements the inherited
     * declarations either way.
     */
    override fun inject(fragment: CreditsFragment)
    override fun inject(fragment: CreditInfoFragment)
    override fun inject(fragment: CreditPaymentGraphFragment)

    /**
     * Members injection works on the declared parameter type only: passing a subclass injects just
     * the members of SigningActivity and its supertypes, not those the subclass adds.
     */
    fun inject(activity: SigningActivity)
    fun inject(activity: BaseNavActivity)
    fun inject(fragment: CurrencyPurchaseFragment)
    fun inject(fragment: SettingsFragment)
    fun inject(fragment: K2Fragment)
    fun inject(fragment: DocumentReportHistoryFragment)
    fun inject(fragment: DocumentReportFragment)
    fun inject(fragment: ReportStatementDetails)
    fun inject(activity: DevMenuActivity)
}
