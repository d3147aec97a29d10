/*
 * Maps each use-case interface to its implementation class, so anything that injects the interface
 * receives the implementation Dagger builds. The @Binds methods have no body and generate no
 * provider code. Dagger aliases the implementation's own binding, so each Impl must be
 * constructible from the graph, for example through an @Inject constructor, or the build fails.
 * Because these methods declare no scope, any scope on the Impl class carries over to the
 * interface. Only parameter and return types matter to Dagger; method names are free.
 */
package uz.lexa.ipak.di.module

import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCaseImpl
import uz.lexa.ipak.domain.local.AppIconPeriodUseCase
import uz.lexa.ipak.domain.local.AppIconPeriodUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.certificates.useCase.CertificatesUseCase
import uz.lexa.ipak.domain.remote.afterLogin.certificates.useCase.CertificatesUseCaseImpl
import uz.lexa.ipak.domain.remote.checkAccess.useCase.CheckAccessUseCase
import uz.lexa.ipak.domain.remote.checkAccess.useCase.CheckAccessUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.client.useCase.ClientsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.client.useCase.ClientsUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.issue.ConfirmIssueCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.issue.ConfirmIssueCorporateCardUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin.CorporateCardAssignPinUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin.CorporateCardAssignPinUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.terms.CorporateCardTermsUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.terms.CorporateCardTermsUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.useCase.CurPurAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.useCase.CurPurAccountsUseCaseImpl
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCase
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCaseImpl
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type.DocumentReportTypesUseCase
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type.DocumentReportTypesUseCaseImpl
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments.DocumentReportUseCase
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments.DocumentReportUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.export.ExportCardHistoryUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.export.ExportCardHistoryUseCaseImpl
import uz.lexa.ipak.domain.remote.reportStatements.ExportStatementAsXlsxUseCase
import uz.lexa.ipak.domain.remote.reportStatements.ExportStatementAsXlsxUseCaseImpl
import uz.lexa.ipak.domain.remote.accounts.useCase.getNotification.GetAccountNotificationUseCase
import uz.lexa.ipak.domain.remote.accounts.useCase.getNotification.GetAccountNotificationUseCaseImpl
import uz.lexa.ipak.domain.remote.branch.useCase.GetBranchesUseCase
import uz.lexa.ipak.domain.remote.branch.useCase.GetBranchesUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.history.GetCorporateCardHistoryUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.history.GetCorporateCardHistoryUseCaseImpl
import uz.lexa.ipak.domain.remote.k1.useCase.getDocuments.GetK1DocumentsUseCase
import uz.lexa.ipak.domain.remote.k1.useCase.getDocuments.GetK1DocumentsUseCaseImpl
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount.GetOnlineCreditApplicationMaxAmountUseCase
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount.GetOnlineCreditApplicationMaxAmountUseCaseImpl
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.config.GetOnlineCreditConfigUseCase
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.config.GetOnlineCreditConfigUseCaseImpl
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.products.GetOnlineCreditProductsUseCase
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.products.GetOnlineCreditProductsUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.sign.IssueCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.sign.IssueCorporateCardUseCaseImpl
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue.IssueOnlineCreditUseCase
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue.IssueOnlineCreditUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.modules.useCase.ModulesUseCase
import uz.lexa.ipak.domain.remote.afterLogin.modules.useCase.ModulesUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.useCase.PcAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.useCase.PcAccountsUseCaseIImpl
import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloaderUseCase
import uz.lexa.ipak.domain.remote.utils.downloadPdf.DownloadPdfUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.useCase.QrAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.useCase.QrAccountsUseCaseImpl
import uz.lexa.ipak.domain.remote.pinCode.useCase.RefreshTokenUseCase
import uz.lexa.ipak.domain.remote.pinCode.useCase.RefreshTokenUseCaseImpl
import uz.lexa.ipak.domain.remote.accounts.useCase.setNotification.SetAccountNotificationUseCase
import uz.lexa.ipak.domain.remote.accounts.useCase.setNotification.SetAccountNotificationUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.settings.useCase.SettingsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.settings.useCase.SettingsUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.token.useCase.TokenUseCase
import uz.lexa.ipak.domain.remote.afterLogin.token.useCase.TokenUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp.ZpAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp.ZpAccountsUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.humo.ZpHumoAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.humo.ZpHumoAccountsUseCaseImpl
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.upi.ZpUpiAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.upi.ZpUpiAccountsUseCaseImpl
import dagger.Binds
import dagger.Module
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfUseCase
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfUseCaseImpl
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCaseImpl
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.create.CreateCurrencyPurchaseDocumentUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.create.CreateCurrencyPurchaseDocumentUseCaseImpl
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete.DeleteCurrencyPurchaseDocumentUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete.DeleteCurrencyPurchaseDocumentUseCaseImpl
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs.GetCurrencyPurchaseDocsUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs.GetCurrencyPurchaseDocsUseCaseImpl
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign.SignCurrencyPurchaseDocumentUseCase
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign.SignCurrencyPurchaseDocumentUseCaseImpl
import uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase.CheckPhoneUseCase
import uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase.CheckPhoneUseCaseImpl
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCase
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCaseImpl
import uz.lexa.ipak.domain.remote.authentication.otp.useCase.AuthenticationOtpUseCase
import uz.lexa.ipak.domain.remote.authentication.otp.useCase.AuthenticationOtpUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName.ChangeCorporateCardNameUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName.ChangeCorporateCardNameUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate.DeactivateCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate.DeactivateCorporateCardUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard.GetCorporateCardsUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard.GetCorporateCardsUseCaseImpl
import uz.lexa.ipak.domain.remote.corporateCards.useCase.otp.ActivateCorporateCardOtpUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.otp.ActivateCorporateCardOtpUseCaseImpl
import uz.lexa.ipak.domain.remote.credits.useCase.CreditInfoUseCase
import uz.lexa.ipak.domain.remote.credits.useCase.CreditInfoUseCaseImpl
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCase
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCaseImpl
import uz.lexa.ipak.domain.remote.credits.useCase.FormsInfoUseCase
import uz.lexa.ipak.domain.remote.credits.useCase.FormsInfoUseCaseImpl
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCase
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCaseImpl

@Module
internal interface BindUseCaseModule {

    @Binds
    fun bindCheckPhoneUseCase(impl: CheckPhoneUseCaseImpl): CheckPhoneUseCase

    @Binds
    fun bindAuthenticationOtpUseCase(impl: AuthenticationOtpUseCaseImpl): AuthenticationOtpUseCase

    /**
     * Consumers see only LoginUseCase, so swapping the implementation means changing just this
     * parameter type.
     */
    @Binds
    fun bindLoginUseCase(impl: LoginUseCaseImpl): LoginUseCase

    /**
     * PinCodeUseCase sits in the pinCode package next to RefreshTokenUseCase, which is bound
     * separately further down.
     */
    @Binds
    fun bindPinCodeUseCase(impl: PinCodeUseCaseImpl): PinCodeUseCase

    /**
     * Getting cards, OTP, activation, deactivation and renaming each have their own interface, so
     * none of these corporate card bindings needs a qualifier.
     */
    @Binds
    fun bindGetCorporateCardsUseCase(impl: GetCorporateCardsUseCaseImpl): GetCorporateCardsUseCase

    /**
     * Removing this binding while any class still injects ActivateCorporateCardOtpUseCase makes
     * the build fail with a missing binding, not the app at runtime.
     */
    @Binds
    fun bindActivateCorporateCardsOtpUseCase(impl: ActivateCorporateCardOtpUseCaseImpl): ActivateCorporateCardOtpUseCase

    /**
     * If ActivateCorporateCardUseCaseImpl carries no scope, every injection site gets a separate
     * instance, so any state it holds is not shared between screens.
     */
    @Binds
    fun bindActivateCorporateCardsUseCase(impl: ActivateCorporateCardUseCaseImpl): ActivateCorporateCardUseCase

    /**
     * Before it creates the Impl, the graph resolves every constructor argument of the Impl from
     * this same component.
     */
    @Binds
    fun bindDeactivateCorporateCardsUseCase(impl: DeactivateCorporateCardUseCaseImpl): DeactivateCorporateCardUseCase

    /**
     * Rebinding ChangeCorporateCardNameUseCase to another class needs only this line, since
     * injection sites keep asking for the interface.
     */
    @Binds
    fun bindChangeCorporateCardNameUseCase(impl: ChangeCorporateCardNameUseCaseImpl): ChangeCorporateCardNameUseCase

    /**
     * CreditsFragment, CreditInfoFragment and CreditPaymentGraphFragment are injected through the
     * CreditsDependencies part of AppComponent.
     */
    @Binds
    fun bindCreditInfoUseCase(impl: CreditInfoUseCaseImpl): CreditInfoUseCase

    /**
     * CreditRepaymentGraphUseCase and CreditInfoUseCase share a package but are distinct types, so
     * both are bound without qualifiers.
     */
    @Binds
    fun bindCreditRepaymentGraphUseCase(impl: CreditRepaymentGraphUseCaseImpl): CreditRepaymentGraphUseCase

    /**
     * The order of methods in this module has no effect on the graph.
     */
    @Binds
    fun bindFormsInfoUseCase(impl: FormsInfoUseCaseImpl): FormsInfoUseCase

    /**
     * The currency purchase types come from the data.currencyPurchase package rather than
     * domain.remote; Dagger only checks that the types match.
     */
    @Binds
    fun bindCreateCurrencyPurchaseDocumentUseCase(impl: CreateCurrencyPurchaseDocumentUseCaseImpl): CreateCurrencyPurchaseDocumentUseCase

    @Binds
    fun bindDeleteCurrencyPurchaseDocumentUseCase(impl: DeleteCurrencyPurchaseDocumentUseCaseImpl): DeleteCurrencyPurchaseDocumentUseCase

    @Binds
    fun bindConfirmCurrencyPurchaseDocumentUseCase(impl: ConfirmCurrencyPurchaseDocumentUseCaseImpl): ConfirmCurrencyPurchaseDocumentUseCase

    @Binds
    fun bindSignCurrencyPurchaseDocumentUseCase(impl: SignCurrencyPurchaseDocumentUseCaseImpl): SignCurrencyPurchaseDocumentUseCase

    @Binds
    fun bindGetCurrencyPurchaseDocumentUseCase(impl: GetCurrencyPurchaseDocsUseCaseImpl): GetCurrencyPurchaseDocsUseCase

    /**
     * SaveAsPdfUseCase comes from core.utils.pdf and is bound here with the feature use cases, so
     * binding it in any other module as well would be a duplicate.
     */
    @Binds
    fun bindSaveAsPdfUseCase(impl: SaveAsPdfUseCaseImpl): SaveAsPdfUseCase

    /**
     * AccountsUseCase, PcAccountsUseCase, QrAccountsUseCase and the Zp use cases are separate
     * interfaces, each with its own binding.
     */
    @Binds
    fun bindAccountsUseCase(impl: AccountsUseCaseImpl): AccountsUseCase

    /**
     * AppIconPeriodUseCase is the one binding here from domain.local; the rest come from
     * domain.remote, data.currencyPurchase or core.utils.
     */
    @Binds
    fun bindAppIconPeriodUseCase(impl: AppIconPeriodUseCaseImpl): AppIconPeriodUseCase

    @Binds
    fun bindCertificatesUseCase(impl: CertificatesUseCaseImpl): CertificatesUseCase

    /**
     * CheckAccessUseCase matches CheckAccessRemoteDataSource in DataSourceModule and
     * CheckAccessApi in NetworkModule, all in checkAccess packages.
     */
    @Binds
    fun bindCheckAccessUseCase(impl: CheckAccessUseCaseImpl): CheckAccessUseCase

    @Binds
    fun bindClientsUseCase(impl: ClientsUseCaseImpl): ClientsUseCase

    /**
     * Card issuing uses two separate bindings: ConfirmIssueCorporateCardUseCase from the issue
     * package and IssueCorporateCardUseCase from the sign package.
     */
    @Binds
    fun bindConfirmIssueCorporateCardUseCase(impl: ConfirmIssueCorporateCardUseCaseImpl): ConfirmIssueCorporateCardUseCase

    @Binds
    fun bindCorporateCardAssignPinUseCase(impl: CorporateCardAssignPinUseCaseImpl): CorporateCardAssignPinUseCase

    @Binds
    fun bindCorporateCardTermsUseCase(impl: CorporateCardTermsUseCaseImpl): CorporateCardTermsUseCase

    @Binds
    fun bindCurPurAccountsUseCase(impl: CurPurAccountsUseCaseImpl): CurPurAccountsUseCase

    /**
     * The three document-report use cases sit alongside the three document-report data sources
     * bound in DataSourceModule.
     */
    @Binds
    fun bindDocumentReportHistoryUseCase(impl: DocumentReportHistoryUseCaseImpl): DocumentReportHistoryUseCase

    @Binds
    fun bindDocumentReportTypesUseCase(impl: DocumentReportTypesUseCaseImpl): DocumentReportTypesUseCase

    @Binds
    fun bindDocumentReportUseCase(impl: DocumentReportUseCaseImpl): DocumentReportUseCase

    /**
     * ExportCardHistoryUseCase and ExportStatementAsXlsxUseCase are distinct types, so both export
     * paths can be injected side by side.
     */
    @Binds
    fun bindExportCardHistoryUseCase(impl: ExportCardHistoryUseCaseImpl): ExportCardHistoryUseCase

    @Binds
    fun bindExportStatementAsXlsxUseCase(impl: ExportStatementAsXlsxUseCaseImpl): ExportStatementAsXlsxUseCase

    /**
     * The get and set account notification use cases are bound separately, so injecting one does
     * not construct the other.
     */
    @Binds
    fun bindGetAccountNotificationUseCase(impl: GetAccountNotificationUseCaseImpl): GetAccountNotificationUseCase

    @Binds
    fun bindGetBranchesUseCase(impl: GetBranchesUseCaseImpl): GetBranchesUseCase

    @Binds
    fun bindGetCorporateCardHistoryUseCase(impl: GetCorporateCardHistoryUseCaseImpl): GetCorporateCardHistoryUseCase

    /**
     * GetK1DocumentsUseCase lives in the k1 package, and AppComponent also extends K1Dependencies.
     */
    @Binds
    fun bindGetK1DocumentsUseCase(impl: GetK1DocumentsUseCaseImpl): GetK1DocumentsUseCase

    /**
     * The online credit use cases for max amount, config, products and issuing share the
     * onlineCredit package with OnlineCreditRemoteDataSource and OnlineCreditApi.
     */
    @Binds
    fun bindGetOnlineCreditApplicationMaxAmountUseCase(impl: GetOnlineCreditApplicationMaxAmountUseCaseImpl): GetOnlineCreditApplicationMaxAmountUseCase

    @Binds
    fun bindGetOnlineCreditConfigUseCase(impl: GetOnlineCreditConfigUseCaseImpl): GetOnlineCreditConfigUseCase

    @Binds
    fun bindGetOnlineCreditProductsUseCase(impl: GetOnlineCreditProductsUseCaseImpl): GetOnlineCreditProductsUseCase

    @Binds
    fun bindIssueCorporateCardUseCase(impl: IssueCorporateCardUseCaseImpl): IssueCorporateCardUseCase

    @Binds
    fun bindIssueOnlineCreditUseCase(impl: IssueOnlineCreditUseCaseImpl): IssueOnlineCreditUseCase

    @Binds
    fun bindModulesUseCase(impl: ModulesUseCaseImpl): ModulesUseCase

    /**
     * Whenever PcAccountsUseCase is requested, Dagger constructs the parameter class
     * PcAccountsUseCaseIImpl.
     */
    @Binds
    fun bindPcAccountsUseCase(impl: PcAccountsUseCaseIImpl): PcAccountsUseCase

    /**
     * The names differ, but this compiles only because DownloadPdfUseCaseImpl implements
     * PdfDownloaderUseCase.
     */
    @Binds
    fun bindPdfDownloaderUseCase(impl: DownloadPdfUseCaseImpl): PdfDownloaderUseCase

    @Binds
    fun bindQrAccountsUseCase(impl: QrAccountsUseCaseImpl): QrAccountsUseCase

    /**
     * RefreshTokenUseCase in pinCode and TokenUseCase in afterLogin.token are separate bindings,
     * each with its own implementation.
     */
    @Binds
    fun bindRefreshTokenUseCase(impl: RefreshTokenUseCaseImpl): RefreshTokenUseCase

    @Binds
    fun bindSetAccountNotificationUseCase(impl: SetAccountNotificationUseCaseImpl): SetAccountNotificationUseCase

    @Binds
    fun bindSettingsUseCase(impl: SettingsUseCaseImpl): SettingsUseCase

    @Binds
    fun bindTokenUseCase(impl: TokenUseCaseImpl): TokenUseCase

    @Binds
    fun bindZpAccountsUseCase(impl: ZpAccountsUseCaseImpl): ZpAccountsUseCase

    @Binds
    fun bindZpHumoAccountsUseCase(impl: ZpHumoAccountsUseCaseImpl): ZpHumoAccountsUseCase

    @Binds
    fun bindZpUpiAccountsUseCase(impl: ZpUpiAccountsUseCaseImpl): ZpUpiAccountsUseCase
}
