package uz.lexa.ipak.di.module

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
interface BindUseCaseModule {

    /**
     * Each use case interface must be bound exactly once across all modules; a second binding for
     * the same type fails the build.
     */
    @Binds
    fun bindCheckPhoneUseCase(impl: CheckPhoneUseCaseImpl): CheckPhoneUseCase

    @Binds
    fun bindAuthenticationOtpUseCase(impl: AuthenticationOtpUseCaseImpl): AuthenticationOtpUseCase

    @Binds
    fun bindLoginUseCase(impl: LoginUseCaseImpl): LoginUseCase

    @Binds
    fun bindPinCodeUseCase(impl: PinCodeUseCaseImpl): PinCodeUseCase

    @Binds
    fun bindGetCorporateCardsUseCase(impl: GetCorporateCardsUseCaseImpl): GetCorporateCardsUseCase

    /**
     * The method name says Cards while the types say Card. Dagger ignores method names; only the
     * parameter and return types define the binding.
     */
    @Binds
    fun bindActivateCorporateCardsOtpUseCase(impl: ActivateCorporateCardOtpUseCaseImpl): ActivateCorporateCardOtpUseCase

    @Binds
    fun bindActivateCorporateCardsUseCase(impl: ActivateCorporateCardUseCaseImpl): ActivateCorporateCardUseCase

    @Binds
    fun bindDeactivateCorporateCardsUseCase(impl: DeactivateCorporateCardUseCaseImpl): DeactivateCorporateCardUseCase

    @Binds
    fun bindChangeCorporateCardNameUseCase(impl: ChangeCorporateCardNameUseCaseImpl): ChangeCorporateCardNameUseCase

    @Binds
    fun bindCreditInfoUseCase(impl: CreditInfoUseCaseImpl): CreditInfoUseCase

    @Binds
    fun bindCreditRepaymentGraphUseCase(impl: CreditRepaymentGraphUseCaseImpl): CreditRepaymentGraphUseCase

    @Binds
    fun bindFormsInfoUseCase(impl: FormsInfoUseCaseImpl): FormsInfoUseCase

    /**
     * Create, delete, confirm, sign and list are separate types, so each can be replaced on its
     * own without touching the others.
     */
    @Binds
    fun bindCreateCurrencyPurchaseDocumentUseCase(impl: CreateCurrencyPurchaseDocumentUseCaseImpl): CreateCurrencyPurchaseDocumentUseCase

    @Binds
    fun bindDeleteCurrencyPurchaseDocumentUseCase(impl: DeleteCurrencyPurchaseDocumentUseCaseImpl): DeleteCurrencyPurchaseDocumentUseCase

    @Binds
    fun bindConfirmCurrencyPurchaseDocumentUseCase(impl: ConfirmCurrencyPurchaseDocumentUseCaseImpl): ConfirmCurrencyPurchaseDocumentUseCase

    @Binds
    fun bindSignCurrencyPurchaseDocumentUseCase(impl: SignCurrencyPurchaseDocumentUseCaseImpl): SignCurrencyPurchaseDocumentUseCase

    /**
     * The name says Document but it binds GetCurrencyPurchaseDocsUseCase; renaming the method
     * changes nothing, and changing the return type changes what is injectable.
     */
    @Binds
    fun bindGetCurrencyPurchaseDocumentUseCase(impl: GetCurrencyPurchaseDocsUseCaseImpl): GetCurrencyPurchaseDocsUseCase

    @Binds
    fun bindSaveAsPdfUseCase(impl: SaveAsPdfUseCaseImpl): SaveAsPdfUseCase

}
