/*
 * Binds each data-source interface, imported from domain packages, to an implementation from data
 * packages or the i_registration and i_pin_code packages, so consumers depend only on interfaces.
 * The module is an abstract class with only abstract @Binds methods, so it is never instantiated.
 * Dagger reads the signatures and constructs the implementation classes itself, which means each
 * must be injectable from the graph. Some implementations share packages with the Retrofit
 * interfaces NetworkModule provides, such as AuthApi and PinCodeApi.
 */
package uz.lexa.ipak.di.module

import uz.lexa.ipak.domain.remote.accounts.AccountsRemoteDataSource
import uz.lexa.ipak.data.remote.accounts.AccountsRemoteDataSourceImpl
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.data.remote.afterLogin.AfterLoginRemoteDataSourceImpl
import uz.lexa.ipak.domain.remote.branch.BranchesRemoteDataSource
import uz.lexa.ipak.data.remote.branches.BranchesRemoteDataSourceImpl
import uz.lexa.ipak.domain.remote.checkAccess.CheckAccessRemoteDataSource
import uz.lexa.ipak.data.remote.checkAccess.CheckAccessRemoteDataSourceImpl
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistorySource
import uz.lexa.ipak.data.remote.documentsReport.model.response.history.DocumentReportHistorySourceImpl
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments.DocumentReportRemoteDateSource
import uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments.DocumentReportRemoteDataSourceImpl
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type.DocumentReportTypeRemoteDateSource
import uz.lexa.ipak.data.remote.documentsReport.model.response.type.DocumentReportTypeRemoteDataSourceImpl
import uz.lexa.ipak.domain.remote.k1.K1RemoteDateSource
import uz.lexa.ipak.data.remote.k1.K1RemoteDataSourceImpl
import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource
import uz.lexa.ipak.data.remote.onlineCredit.OnlineCreditRemoteDataSourceImpl
import uz.lexa.ipak.domain.remote.reportStatements.ReportStatementsDataSource
import uz.lexa.ipak.data.remote.reportStatements.ReportStatementsDataSourceImpl
import dagger.Binds
import dagger.Module
import uz.lexa.ipak.data.currencyPurchase.data.CurrencyPurchaseRemoteDataSourceImpl
import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource
import uz.lexa.ipak.data.local.LocalDataSourceImpl
import uz.lexa.ipak.data.remote.corporateCards.model.CorporateCardsRemoteDataSourceImpl
import uz.lexa.ipak.data.remote.credits.CreditsRemoteDataSourceImpl
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.credits.CreditsRemoteDataSource
import uz.lexa.ipak.domain.remote.pinCode.PinCodeRemoteDataSource
import uz.lexa.ipak.i_pin_code.PinCodeRemoteDataSourceImpl
import uz.lexa.ipak.i_registration.AuthRemoteDataSourceImpl

@Module
abstract class DataSourceModule {

    /**
     * Kotlin forbids a public function from exposing an internal type, so if either of these types
     * is internal, this method must stay internal.
     */
    @Binds
    internal abstract fun bindAuthRemoteDataSource(impl: AuthRemoteDataSourceImpl): AuthRemoteDataSource

    /**
     * PinCodeRemoteDataSourceImpl comes from i_pin_code, the same package as PinCodeApi.
     */
    @Binds
    abstract fun bindPinCodeRemoteDataSource(impl: PinCodeRemoteDataSourceImpl): PinCodeRemoteDataSource

    /**
     * The binding inherits any scope the Impl class declares; without one, each consumer receives
     * its own instance.
     */
    @Binds
    abstract fun bindCorporateCardsRemoteDataSource(impl: CorporateCardsRemoteDataSourceImpl): CorporateCardsRemoteDataSource

    @Binds
    abstract fun bindCreditsRemoteDataSource(impl: CreditsRemoteDataSourceImpl): CreditsRemoteDataSource

    /**
     * Both the interface and its implementation live under data.currencyPurchase, in the domain
     * and data subpackages.
     */
    @Binds
    abstract fun bindCurrencyPurchaseRemoteDataSource(impl: CurrencyPurchaseRemoteDataSourceImpl): CurrencyPurchaseRemoteDataSource

    /**
     * This is the only local binding; the others are remote.
     */
    @Binds
    abstract fun bindLocalDataSource(impl: LocalDataSourceImpl): LocalDataSource

    @Binds
    abstract fun bindAccountsRemoteDataSource(impl: AccountsRemoteDataSourceImpl): AccountsRemoteDataSource

    /**
     * AfterLoginRemoteDataSource is one interface, while the afterLogin use cases in
     * BindUseCaseModule are bound separately.
     */
    @Binds
    abstract fun bindAfterLoginRemoteDataSource(impl: AfterLoginRemoteDataSourceImpl): AfterLoginRemoteDataSource

    @Binds
    abstract fun bindBranchesRemoteDataSource(impl: BranchesRemoteDataSourceImpl): BranchesRemoteDataSource

    @Binds
    abstract fun bindCheckAccessRemoteDataSource(impl: CheckAccessRemoteDataSourceImpl): CheckAccessRemoteDataSource

    @Binds
    abstract fun bindDocumentReportHistorySource(impl: DocumentReportHistorySourceImpl): DocumentReportHistorySource

    /**
     * Types are matched exactly as declared, so a request for a differently spelled interface,
     * such as one named DocumentReportRemoteDataSource, would find no binding.
     */
    @Binds
    abstract fun bindDocumentReportRemoteDateSource(impl: DocumentReportRemoteDataSourceImpl): DocumentReportRemoteDateSource

    @Binds
    abstract fun bindDocumentReportTypeRemoteDateSource(impl: DocumentReportTypeRemoteDataSourceImpl): DocumentReportTypeRemoteDateSource

    @Binds
    abstract fun bindK1RemoteDateSource(impl: K1RemoteDataSourceImpl): K1RemoteDateSource

    @Binds
    abstract fun bindOnlineCreditRemoteDataSource(impl: OnlineCreditRemoteDataSourceImpl): OnlineCreditRemoteDataSource

    /**
     * Injecting an implementation class directly also works if it is injectable, but it bypasses
     * this binding and any change of implementation made here.
     */
    @Binds
    abstract fun bindReportStatementsDataSource(impl: ReportStatementsDataSourceImpl): ReportStatementsDataSource
}
