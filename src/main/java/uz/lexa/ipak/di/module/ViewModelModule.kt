/*
 * Registers each screen's ViewModel into a Dagger multibound map keyed by its class. Every entry
 * pairs @Binds with @IntoMap: the concrete ViewModel, built through its own injectable
 * constructor, is bound as the ViewModel supertype under the key given by @ViewModelKey. Because
 * map values can be injected as providers, code holding the map can create any listed ViewModel
 * from its class alone. Adding a screen means adding one more method with a matching key; two
 * methods with the same key make Dagger reject the map at build time.
 */
package uz.lexa.ipak.di.module

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import uz.lexa.ipak.di.annotation.ViewModelKey
import uz.lexa.ipak.f_otp.OTPMainComponentViewModel
import uz.lexa.ipak.fPinCode.PinCodeViewModel
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpViewModel
import uz.lexa.ipak.newProjects.credits.CreditsViewModel
import uz.lexa.ipak.newProjects.credits.info.CreditInfoViewModel
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphViewModel
import uz.lexa.ipak.feature.registration.SigningViewModel
import uz.lexa.ipak.registration.afterLoginRequests.AfterLoginRequestsViewModel
import uz.lexa.ipak.newProjects.k1.K1ViewModel
import uz.lexa.ipak.feature.documentReport.documentReportType.DocumentReportViewModel
import uz.lexa.ipak.feature.documentReport.documentReportHistory.DocumentReportHistoryViewModel
import uz.lexa.ipak.registration.login.LoginViewModel
import uz.lexa.ipak.registration.otp.AuthenticationOtpViewModel
import uz.lexa.ipak.registration.phone.PhoneNumberViewModel
import uz.lexa.ipak.screens.CurrencyPurchaseViewModel

@Module
abstract class ViewModelModule {

    /**
     * The key class and the parameter type must name the same ViewModel, or a lookup by class
     * would hand back a different ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OTPMainComponentViewModel::class)
    abstract fun bindOTPScreenViewModel(otpMainComponentViewModel: OTPMainComponentViewModel): ViewModel

    /**
     * Every method returns the ViewModel supertype rather than the concrete class, which is what
     * lets all entries share one map value type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SigningViewModel::class)
    abstract fun bindSigningViewModel(signingViewModel: SigningViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhoneNumberViewModel::class)
    abstract fun bindPhoneNumberViewModel(phoneNumberViewModel: PhoneNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationOtpViewModel::class)
    abstract fun bindAuthenticationOtpViewModel(authenticationOtpViewModel: AuthenticationOtpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivateCorporateCardOtpViewModel::class)
    abstract fun bindActivateCorporateCardOtpViewModel(activateCorporateCardOtpViewModel: ActivateCorporateCardOtpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PinCodeViewModel::class)
    abstract fun bindPinCodeViewModel(pinCodeViewModel: PinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CurrencyPurchaseViewModel::class)
    abstract fun bindCurrencyPurchaseViewModel(currencyPurchaseViewModel: CurrencyPurchaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditsViewModel::class)
    abstract fun bindCreditsViewModel(creditsViewModel: CreditsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditInfoViewModel::class)
    abstract fun bindCreditInfoViewModel(creditInfoViewModel: CreditInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditPaymentGraphViewModel::class)
    abstract fun bindCreditPaymentGraphViewModel(reditPaymentGraphViewModel: CreditPaymentGraphViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AfterLoginRequestsViewModel::class)
    abstract fun bindAfterLoginRequestsViewModel(afterLoginRequestsViewModel: AfterLoginRequestsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(K1ViewModel::class)
    abstract fun bindK1ViewModel(k1ViewModel: K1ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DocumentReportViewModel::class)
    abstract fun bindDocumentReportViewModel(documentReportViewModel: DocumentReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DocumentReportHistoryViewModel::class)
    abstract fun bindDocumentReportHistoryViewModel(documentReportHistoryViewModel: DocumentReportHistoryViewModel): ViewModel
}
