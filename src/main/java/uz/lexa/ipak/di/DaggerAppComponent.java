/*
 * Wires the app's object graph. A builder collects four module instances, and the component turns
 * them into providers that build HTTP clients, Retrofit API services, remote data sources, use
 * cases and view models on demand. Most screens get their view models through one shared
 * view-model factory, whose map pairs each view-model class with the provider that builds it.
 * Three corporate-card fragments instead receive view models built directly by private helper
 * methods. All providers are wired once in the constructor, in dependency order. Only a few
 * providers return a cached instance; every other get() or helper call builds a fresh object
 * together with a fresh chain of what it needs.
 */
package uz.lexa.ipak.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uz.lexa.ipak.app.App;
import uz.lexa.ipak.core.analytics.AnalyticsTracker;
import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.core.utils.encoder.EncoderUtil;
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfUseCaseImpl;
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfUseCaseImpl_Factory;
import uz.lexa.ipak.core.utils.pdf.utils.SaveAsPdfUtil;
import uz.lexa.ipak.core.utils.permission.AppPermissionChecker;
import uz.lexa.ipak.core.utils.permission.AppPermissionUtil;
import uz.lexa.ipak.data.currencyPurchase.data.CurrencyPurchaseApi;
import uz.lexa.ipak.data.currencyPurchase.data.CurrencyPurchaseRemoteDataSourceImpl;
import uz.lexa.ipak.data.currencyPurchase.data.CurrencyPurchaseRemoteDataSourceImpl_Factory;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCaseImpl;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCaseImpl_Factory;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.create.CreateCurrencyPurchaseDocumentUseCaseImpl;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.create.CreateCurrencyPurchaseDocumentUseCaseImpl_Factory;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete.DeleteCurrencyPurchaseDocumentUseCaseImpl;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete.DeleteCurrencyPurchaseDocumentUseCaseImpl_Factory;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs.GetCurrencyPurchaseDocsUseCaseImpl;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs.GetCurrencyPurchaseDocsUseCaseImpl_Factory;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign.SignCurrencyPurchaseDocumentUseCaseImpl;
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign.SignCurrencyPurchaseDocumentUseCaseImpl_Factory;
import uz.lexa.ipak.data.local.LocalDataSourceImpl;
import uz.lexa.ipak.data.local.LocalDataSourceImpl_Factory;
import uz.lexa.ipak.data.remote.corporateCards.CorporateCardsApi;
import uz.lexa.ipak.data.remote.corporateCards.model.CorporateCardsRemoteDataSourceImpl;
import uz.lexa.ipak.data.remote.corporateCards.model.CorporateCardsRemoteDataSourceImpl_Factory;
import uz.lexa.ipak.data.remote.credits.CreditsApi;
import uz.lexa.ipak.data.remote.credits.CreditsRemoteDataSourceImpl;
import uz.lexa.ipak.data.remote.credits.CreditsRemoteDataSourceImpl_Factory;
import uz.lexa.ipak.di.module.ContextModule;
import uz.lexa.ipak.di.module.ContextModule_ContextFactory;
import uz.lexa.ipak.di.module.DataStoreModule;
import uz.lexa.ipak.di.module.DataStoreModule_ProvideDataStoreFactory;
import uz.lexa.ipak.di.module.NetworkModule;
import uz.lexa.ipak.di.module.NetworkModule_ProvideAcceptLanguageHeaderInterceptorFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideAuthInterceptorFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideChuckerInterceptorFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideClientFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideCorporateCardsApiService$app_releaseFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideCreditsApiService$app_releaseFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideCurrencyPurchaseApiService$app_releaseFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideDebugEnvironmentFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideGsonFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideLoginApiService$app_releaseFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvidePinCodeApiService$app_releaseFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideRetrofit$app_releaseFactory;
import uz.lexa.ipak.di.module.NetworkModule_ProvideTokenManagerFactory;
import uz.lexa.ipak.di.module.UtilsModule;
import uz.lexa.ipak.di.module.UtilsModule_ProvideAnalyticsTrackerFactory;
import uz.lexa.ipak.di.module.UtilsModule_ProvideDbHelperFactory;
import uz.lexa.ipak.di.module.UtilsModule_ProvideEncoderUtilFactory;
import uz.lexa.ipak.di.module.UtilsModule_ProvidePermissionCheckerFactory;
import uz.lexa.ipak.di.module.UtilsModule_ProvidePermissionUtilFactory;
import uz.lexa.ipak.di.module.UtilsModule_ProvideResUtilFactory;
import uz.lexa.ipak.di.module.UtilsModule_ResourceFactory;
import uz.lexa.ipak.di.module.UtilsModule_SaveAsPdfUtilFactory;
import uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase.CheckPhoneUseCaseImpl;
import uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase.CheckPhoneUseCaseImpl_Factory;
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCaseImpl;
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCaseImpl_Factory;
import uz.lexa.ipak.domain.remote.authentication.otp.useCase.AuthenticationOtpUseCaseImpl;
import uz.lexa.ipak.domain.remote.authentication.otp.useCase.AuthenticationOtpUseCaseImpl_Factory;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCaseImpl;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCaseImpl_Factory;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName.ChangeCorporateCardNameUseCaseImpl;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate.DeactivateCorporateCardUseCaseImpl;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard.GetCorporateCardsUseCaseImpl;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.otp.ActivateCorporateCardOtpUseCaseImpl;
import uz.lexa.ipak.domain.remote.corporateCards.useCase.otp.ActivateCorporateCardOtpUseCaseImpl_Factory;
import uz.lexa.ipak.domain.remote.credits.useCase.CreditInfoUseCaseImpl;
import uz.lexa.ipak.domain.remote.credits.useCase.CreditInfoUseCaseImpl_Factory;
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCaseImpl;
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCaseImpl_Factory;
import uz.lexa.ipak.domain.remote.credits.useCase.FormsInfoUseCaseImpl;
import uz.lexa.ipak.domain.remote.credits.useCase.FormsInfoUseCaseImpl_Factory;
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCaseImpl;
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCaseImpl_Factory;
import uz.lexa.ipak.f_otp.OTPMainComponentViewModel;
import uz.lexa.ipak.f_otp.OTPMainComponentViewModel_Factory;
import uz.lexa.ipak.f_pin_code.PinCodeViewModel;
import uz.lexa.ipak.f_pin_code.PinCodeViewModel_Factory;
import uz.lexa.ipak.i_pin_code.PinCodeApi;
import uz.lexa.ipak.i_pin_code.PinCodeRemoteDataSourceImpl;
import uz.lexa.ipak.i_pin_code.PinCodeRemoteDataSourceImpl_Factory;
import uz.lexa.ipak.i_registration.AuthApi;
import uz.lexa.ipak.i_registration.AuthRemoteDataSourceImpl;
import uz.lexa.ipak.i_registration.AuthRemoteDataSourceImpl_Factory;
import uz.lexa.ipak.network.AcceptLanguageHeaderInterceptor;
import uz.lexa.ipak.network.AuthInterceptor;
import uz.lexa.ipak.network.TokenManager;
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpFragment;
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpFragment_MembersInjector;
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpViewModel;
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpViewModel_Factory;
import uz.lexa.ipak.newProjects.corporateCards.cardsList.CorporateCardsFragment;
import uz.lexa.ipak.newProjects.corporateCards.cardsList.CorporateCardsFragment_MembersInjector;
import uz.lexa.ipak.newProjects.corporateCards.cardsList.CorporateCardsViewModel;
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardFragment;
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardFragment_MembersInjector;
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardNameViewModel;
import uz.lexa.ipak.newProjects.credits.CreditsFragment;
import uz.lexa.ipak.newProjects.credits.CreditsFragment_MembersInjector;
import uz.lexa.ipak.newProjects.credits.CreditsViewModel;
import uz.lexa.ipak.newProjects.credits.CreditsViewModel_Factory;
import uz.lexa.ipak.newProjects.credits.info.CreditInfoFragment;
import uz.lexa.ipak.newProjects.credits.info.CreditInfoFragment_MembersInjector;
import uz.lexa.ipak.newProjects.credits.info.CreditInfoViewModel;
import uz.lexa.ipak.newProjects.credits.info.CreditInfoViewModel_Factory;
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphFragment;
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphFragment_MembersInjector;
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphViewModel;
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphViewModel_Factory;
import uz.lexa.ipak.registration.SigningActivity;
import uz.lexa.ipak.registration.SigningActivity_MembersInjector;
import uz.lexa.ipak.registration.SigningViewModel;
import uz.lexa.ipak.registration.SigningViewModel_Factory;
import uz.lexa.ipak.registration.login.LoginViewModel;
import uz.lexa.ipak.registration.login.LoginViewModel_Factory;
import uz.lexa.ipak.registration.otp.AuthenticationOtpViewModel;
import uz.lexa.ipak.registration.otp.AuthenticationOtpViewModel_Factory;
import uz.lexa.ipak.registration.phone.PhoneNumberViewModel;
import uz.lexa.ipak.registration.phone.PhoneNumberViewModel_Factory;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.CurrencyPurchaseFragment;
import uz.lexa.ipak.screens.CurrencyPurchaseFragment_MembersInjector;
import uz.lexa.ipak.screens.CurrencyPurchaseViewModel;
import uz.lexa.ipak.screens.CurrencyPurchaseViewModel_Factory;
import uz.lexa.ipak.screens.DBHelper;

/**
 * The unchecked and raw-type warnings come from the view-model map, where each typed provider is
 * cast to a raw Provider so that all of them fit one map value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Never instantiated; the class only serves as the holder of builder().
  private DaggerAppComponent() {
  }

  // Each call returns an independent Builder, so two components built from two builders share none
  // of their cached instances.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and repeated; the last value passed for a module wins.
  public static final class Builder {
    /**
     * Stays null until a setter runs or build() substitutes a default.
     */
    private NetworkModule networkModule;

    /**
     * The only module with no default, because every Context-based provider reads from it.
     */
    private ContextModule contextModule;

    /**
     * Optional; build() falls back to a new instance.
     */
    private UtilsModule utilsModule;

    /**
     * Optional; only read during initialization, to create the data-store provider.
     */
    private DataStoreModule dataStoreModule;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here, at the call, rather than later in
     * build(); returning this allows chained calls.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Uses the same null check as the other setters, but this module must be supplied before
     * build().
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * Fills in defaults for the three optional modules, checks the required one, then hands all
     * four to the component, whose constructor wires every provider at once. For example,
     * builder().contextModule(m).build() uses m plus new NetworkModule, UtilsModule and
     * DataStoreModule instances. By contrast, builder().build() with no context module throws
     * IllegalStateException before any provider exists.
     */
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Its position between the defaults does not matter, since no default depends on the context
      // module.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      // Calling build() twice on one builder gives two components that share the module objects
      // but none of the cached instances.
      return new AppComponentImpl(networkModule, contextModule, utilsModule, dataStoreModule);
    }
  }

  // Holds the modules and one provider field per binding. Every field is assigned in initialize(),
  // so none may be read before the constructor returns.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The three modules kept as fields are exactly those read by the private helper methods, which
     * build objects straight from modules instead of going through providers.
     */
    private final UtilsModule utilsModule;

    private final ContextModule contextModule;

    private final NetworkModule networkModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the debug flag is computed on the first get() and reused by both
     * the client and the Retrofit providers.
     */
    private Provider<Boolean> provideDebugEnvironmentProvider;

    /**
     * Unscoped: each get() asks the context module for its context again.
     */
    private Provider<Context> contextProvider;

    /**
     * Cached once per component and shared by every OkHttpClient this component builds, including
     * those built by the helper methods.
     */
    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    /**
     * Also cached once per component, like the Chucker interceptor.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<AcceptLanguageHeaderInterceptor> provideAcceptLanguageHeaderInterceptorProvider;

    private Provider<EncoderUtil> provideEncoderUtilProvider;

    /**
     * Unscoped, so SigningViewModel receives a different TokenManager instance from the one inside
     * any AuthInterceptor.
     */
    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    /**
     * Unscoped: every get() builds a new client, reusing only the cached debug flag and the two
     * cached interceptors.
     */
    private Provider<OkHttpClient> provideClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<CreditsApi> provideCreditsApiService$app_releaseProvider;

    /**
     * Unscoped: each get() builds a new Retrofit with a new client, and each API-service provider
     * below triggers one such build per get().
     */
    private Provider<Retrofit> provideRetrofit$app_releaseProvider;

    private Provider<CreditsRemoteDataSourceImpl> creditsRemoteDataSourceImplProvider;

    private Provider<FormsInfoUseCaseImpl> formsInfoUseCaseImplProvider;

    private Provider<ResUtil> provideResUtilProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<CreditInfoUseCaseImpl> creditInfoUseCaseImplProvider;

    private Provider<SaveAsPdfUtil> saveAsPdfUtilProvider;

    private Provider<SaveAsPdfUseCaseImpl> saveAsPdfUseCaseImplProvider;

    private Provider<AppPermissionUtil> providePermissionUtilProvider;

    private Provider<AppPermissionChecker> providePermissionCheckerProvider;

    private Provider<CreditRepaymentGraphUseCaseImpl> creditRepaymentGraphUseCaseImplProvider;

    private Provider<CreditInfoViewModel> creditInfoViewModelProvider;

    private Provider<CreditPaymentGraphViewModel> creditPaymentGraphViewModelProvider;

    /**
     * Cached: one DataStore per component, shared by every LocalDataSourceImpl it creates.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<LocalDataSourceImpl> localDataSourceImplProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<SigningViewModel> signingViewModelProvider;

    private Provider<CurrencyPurchaseApi> provideCurrencyPurchaseApiService$app_releaseProvider;

    private Provider<CurrencyPurchaseRemoteDataSourceImpl> currencyPurchaseRemoteDataSourceImplProvider;

    private Provider<GetCurrencyPurchaseDocsUseCaseImpl> getCurrencyPurchaseDocsUseCaseImplProvider;

    private Provider<CreateCurrencyPurchaseDocumentUseCaseImpl> createCurrencyPurchaseDocumentUseCaseImplProvider;

    private Provider<DeleteCurrencyPurchaseDocumentUseCaseImpl> deleteCurrencyPurchaseDocumentUseCaseImplProvider;

    private Provider<SignCurrencyPurchaseDocumentUseCaseImpl> signCurrencyPurchaseDocumentUseCaseImplProvider;

    private Provider<ConfirmCurrencyPurchaseDocumentUseCaseImpl> confirmCurrencyPurchaseDocumentUseCaseImplProvider;

    /**
     * Unscoped: each consumer receives its own DBHelper.
     */
    private Provider<DBHelper> provideDbHelperProvider;

    private Provider<CurrencyPurchaseViewModel> currencyPurchaseViewModelProvider;

    private Provider<AuthApi> provideLoginApiService$app_releaseProvider;

    private Provider<AuthRemoteDataSourceImpl> authRemoteDataSourceImplProvider;

    private Provider<CheckPhoneUseCaseImpl> checkPhoneUseCaseImplProvider;

    private Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;

    private Provider<LoginUseCaseImpl> loginUseCaseImplProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<Resources> resourceProvider;

    private Provider<PinCodeApi> providePinCodeApiService$app_releaseProvider;

    private Provider<PinCodeRemoteDataSourceImpl> pinCodeRemoteDataSourceImplProvider;

    private Provider<PinCodeUseCaseImpl> pinCodeUseCaseImplProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<AuthenticationOtpUseCaseImpl> authenticationOtpUseCaseImplProvider;

    private Provider<AuthenticationOtpViewModel> authenticationOtpViewModelProvider;

    private Provider<CorporateCardsApi> provideCorporateCardsApiService$app_releaseProvider;

    private Provider<CorporateCardsRemoteDataSourceImpl> corporateCardsRemoteDataSourceImplProvider;

    private Provider<ActivateCorporateCardUseCaseImpl> activateCorporateCardUseCaseImplProvider;

    private Provider<ActivateCorporateCardOtpUseCaseImpl> activateCorporateCardOtpUseCaseImplProvider;

    private Provider<ActivateCorporateCardOtpViewModel> activateCorporateCardOtpViewModelProvider;

    /**
     * Raw-typed provider of the map from view-model class to view-model provider. It is assigned
     * as a side effect inside the statement that creates viewModelFactoryProvider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached: the first get() builds the factory, and every later injection reuses that same
     * factory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The data-store module is not stored, because only initialize() reads it.
     */
    private AppComponentImpl(NetworkModule networkModuleParam,
        ContextModule contextModuleParam, UtilsModule utilsModuleParam,
        DataStoreModule dataStoreModuleParam) {
      this.utilsModule = utilsModuleParam;
      this.contextModule = contextModuleParam;
      this.networkModule = networkModuleParam;
      // Runs after the module fields are set, although initialize() reads only its parameters.
      initialize(networkModuleParam, contextModuleParam, utilsModuleParam, dataStoreModuleParam);

    }

    /**
     * Builds a new interceptor on every call, without going through
     * provideAcceptLanguageHeaderInterceptorProvider; only okHttpClient() calls it.
     */
    private AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor() {
      return NetworkModule_ProvideAcceptLanguageHeaderInterceptorFactory.provideAcceptLanguageHeaderInterceptor(networkModule, ContextModule_ContextFactory.context(contextModule));
    }

    /**
     * Each call builds a new TokenManager together with a new EncoderUtil, taken directly from the
     * modules.
     */
    private TokenManager tokenManager() {
      return NetworkModule_ProvideTokenManagerFactory.provideTokenManager(networkModule, ContextModule_ContextFactory.context(contextModule), UtilsModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilsModule));
    }

    /**
     * Each call wraps a freshly built TokenManager.
     */
    private AuthInterceptor authInterceptor() {
      return NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(networkModule, tokenManager());
    }

    /**
     * Combines three cached values (debug flag, Chucker interceptor, logging interceptor) with two
     * newly built interceptors. Each call therefore returns a new client whose logging
     * interceptors are shared with all other clients.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideClientFactory.provideClient(networkModule, provideDebugEnvironmentProvider.get(), provideChuckerInterceptorProvider.get(), provideHttpLoggingInterceptorProvider.get(), acceptLanguageHeaderInterceptor(), authInterceptor());
    }

    /**
     * Each call builds a new client and a new Gson and reads the cached debug flag.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofit$app_releaseFactory.provideRetrofit$app_release(networkModule, provideDebugEnvironmentProvider.get(), okHttpClient(), NetworkModule_ProvideGsonFactory.provideGson(networkModule));
    }

    /**
     * Every API instance returned here sits on its own Retrofit and OkHttpClient.
     */
    private CorporateCardsApi corporateCardsApi() {
      return NetworkModule_ProvideCorporateCardsApiService$app_releaseFactory.provideCorporateCardsApiService$app_release(networkModule, retrofit());
    }

    /**
     * Each call rebuilds the whole chain: TokenManager, AuthInterceptor, OkHttpClient, Retrofit,
     * then CorporateCardsApi.
     */
    private CorporateCardsRemoteDataSourceImpl corporateCardsRemoteDataSourceImpl() {
      return new CorporateCardsRemoteDataSourceImpl(corporateCardsApi());
    }

    private GetCorporateCardsUseCaseImpl getCorporateCardsUseCaseImpl() {
      return new GetCorporateCardsUseCaseImpl(corporateCardsRemoteDataSourceImpl());
    }

    /**
     * Built straight from the module on every call, independent of provideDbHelperProvider.
     */
    private DBHelper dBHelper() {
      return UtilsModule_ProvideDbHelperFactory.provideDbHelper(utilsModule, ContextModule_ContextFactory.context(contextModule));
    }

    private DeactivateCorporateCardUseCaseImpl deactivateCorporateCardUseCaseImpl() {
      return new DeactivateCorporateCardUseCaseImpl(corporateCardsRemoteDataSourceImpl());
    }

    private ActivateCorporateCardUseCaseImpl activateCorporateCardUseCaseImpl() {
      return new ActivateCorporateCardUseCaseImpl(corporateCardsRemoteDataSourceImpl());
    }

    /**
     * Calls corporateCardsRemoteDataSourceImpl() three times through its use cases. One view model
     * therefore holds three data sources, each with its own Retrofit, client and TokenManager,
     * plus one new DBHelper.
     */
    private CorporateCardsViewModel corporateCardsViewModel() {
      return new CorporateCardsViewModel(getCorporateCardsUseCaseImpl(), dBHelper(), deactivateCorporateCardUseCaseImpl(), activateCorporateCardUseCaseImpl());
    }

    private ActivateCorporateCardOtpUseCaseImpl activateCorporateCardOtpUseCaseImpl() {
      return new ActivateCorporateCardOtpUseCaseImpl(corporateCardsRemoteDataSourceImpl());
    }

    /**
     * Builds two data-source chains and one DBHelper. This path does not use
     * activateCorporateCardOtpViewModelProvider, although that provider builds the same type.
     */
    private ActivateCorporateCardOtpViewModel activateCorporateCardOtpViewModel() {
      return new ActivateCorporateCardOtpViewModel(activateCorporateCardUseCaseImpl(), activateCorporateCardOtpUseCaseImpl(), dBHelper());
    }

    private ChangeCorporateCardNameUseCaseImpl changeCorporateCardNameUseCaseImpl() {
      return new ChangeCorporateCardNameUseCaseImpl(corporateCardsRemoteDataSourceImpl());
    }

    /**
     * This view model is not a key in the factory map; it reaches its fragment only through this
     * helper.
     */
    private ChangeCorporateCardNameViewModel changeCorporateCardNameViewModel() {
      return new ChangeCorporateCardNameViewModel(changeCorporateCardNameUseCaseImpl(), dBHelper());
    }

    /**
     * Assigns the providers in dependency order, because a factory captures the provider objects
     * as they are at its create() call. Moving a line above one it depends on would hand the
     * factory a null field. The field declarations follow a different order: the credits API
     * provider is declared before the Retrofit provider but must be created after it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final ContextModule contextModuleParam, final UtilsModule utilsModuleParam,
        final DataStoreModule dataStoreModuleParam) {
      // Cached, since both the client provider and the Retrofit provider read this flag.
      this.provideDebugEnvironmentProvider = DoubleCheck.provider(NetworkModule_ProvideDebugEnvironmentFactory.create(networkModuleParam));
      this.contextProvider = ContextModule_ContextFactory.create(contextModuleParam);
      // Built once from the context provider and then shared.
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideChuckerInterceptorFactory.create(networkModuleParam, contextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam));
      // Unscoped, unlike the two interceptor providers above it.
      this.provideAcceptLanguageHeaderInterceptorProvider = NetworkModule_ProvideAcceptLanguageHeaderInterceptorFactory.create(networkModuleParam, contextProvider);
      this.provideEncoderUtilProvider = UtilsModule_ProvideEncoderUtilFactory.create(utilsModuleParam);
      this.provideTokenManagerProvider = NetworkModule_ProvideTokenManagerFactory.create(networkModuleParam, contextProvider, provideEncoderUtilProvider);
      this.provideAuthInterceptorProvider = NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam, provideTokenManagerProvider);
      // Captures both cached and unscoped interceptor providers, so each client gets new language
      // and auth interceptors but shares the Chucker and logging ones.
      this.provideClientProvider = NetworkModule_ProvideClientFactory.create(networkModuleParam, provideDebugEnvironmentProvider, provideChuckerInterceptorProvider, provideHttpLoggingInterceptorProvider, provideAcceptLanguageHeaderInterceptorProvider, provideAuthInterceptorProvider);
      this.provideGsonProvider = NetworkModule_ProvideGsonFactory.create(networkModuleParam);
      // The Gson provider is unscoped, so each Retrofit built here gets its own Gson.
      this.provideRetrofit$app_releaseProvider = NetworkModule_ProvideRetrofit$app_releaseFactory.create(networkModuleParam, provideDebugEnvironmentProvider, provideClientProvider, provideGsonProvider);
      this.provideCreditsApiService$app_releaseProvider = NetworkModule_ProvideCreditsApiService$app_releaseFactory.create(networkModuleParam, provideRetrofit$app_releaseProvider);
      // One data-source provider feeds the forms, info and repayment-graph use cases. Because it
      // is unscoped, each use case still receives its own data source.
      this.creditsRemoteDataSourceImplProvider = CreditsRemoteDataSourceImpl_Factory.create(provideCreditsApiService$app_releaseProvider);
      this.formsInfoUseCaseImplProvider = FormsInfoUseCaseImpl_Factory.create(creditsRemoteDataSourceImplProvider);
      this.provideResUtilProvider = UtilsModule_ProvideResUtilFactory.create(utilsModuleParam, contextProvider);
      this.creditsViewModelProvider = CreditsViewModel_Factory.create(formsInfoUseCaseImplProvider, provideResUtilProvider);
      this.creditInfoUseCaseImplProvider = CreditInfoUseCaseImpl_Factory.create(creditsRemoteDataSourceImplProvider);
      // Needs both the context and the ResUtil providers, so it must follow
      // provideResUtilProvider.
      this.saveAsPdfUtilProvider = UtilsModule_SaveAsPdfUtilFactory.create(utilsModuleParam, contextProvider, provideResUtilProvider);
      this.saveAsPdfUseCaseImplProvider = SaveAsPdfUseCaseImpl_Factory.create(saveAsPdfUtilProvider);
      this.providePermissionUtilProvider = UtilsModule_ProvidePermissionUtilFactory.create(utilsModuleParam);
      this.providePermissionCheckerProvider = UtilsModule_ProvidePermissionCheckerFactory.create(utilsModuleParam, providePermissionUtilProvider);
      this.creditRepaymentGraphUseCaseImplProvider = CreditRepaymentGraphUseCaseImpl_Factory.create(creditsRemoteDataSourceImplProvider);
      // Takes six providers. The repayment-graph use-case provider is created on the line above so
      // that it exists before this call, and the payment-graph view model below reuses it.
      this.creditInfoViewModelProvider = CreditInfoViewModel_Factory.create(creditInfoUseCaseImplProvider, saveAsPdfUseCaseImplProvider, provideResUtilProvider, providePermissionCheckerProvider, contextProvider, creditRepaymentGraphUseCaseImplProvider);
      this.creditPaymentGraphViewModelProvider = CreditPaymentGraphViewModel_Factory.create(creditRepaymentGraphUseCaseImplProvider);
      // The data store is created once, on its first get(), and then shared by every local data
      // source.
      this.provideDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideDataStoreFactory.create(dataStoreModuleParam, contextProvider));
      this.localDataSourceImplProvider = LocalDataSourceImpl_Factory.create(provideDataStoreProvider);
      this.provideAnalyticsTrackerProvider = UtilsModule_ProvideAnalyticsTrackerFactory.create(utilsModuleParam);
      // Receives the unscoped TokenManager provider, so each SigningViewModel gets a new
      // TokenManager separate from any network chain.
      this.signingViewModelProvider = SigningViewModel_Factory.create(localDataSourceImplProvider, provideTokenManagerProvider, provideAnalyticsTrackerProvider);
      this.provideCurrencyPurchaseApiService$app_releaseProvider = NetworkModule_ProvideCurrencyPurchaseApiService$app_releaseFactory.create(networkModuleParam, provideRetrofit$app_releaseProvider);
      // The five currency-purchase use-case providers below all draw from this one data-source
      // provider.
      this.currencyPurchaseRemoteDataSourceImplProvider = CurrencyPurchaseRemoteDataSourceImpl_Factory.create(provideCurrencyPurchaseApiService$app_releaseProvider);
      this.getCurrencyPurchaseDocsUseCaseImplProvider = GetCurrencyPurchaseDocsUseCaseImpl_Factory.create(currencyPurchaseRemoteDataSourceImplProvider);
      this.createCurrencyPurchaseDocumentUseCaseImplProvider = CreateCurrencyPurchaseDocumentUseCaseImpl_Factory.create(currencyPurchaseRemoteDataSourceImplProvider);
      this.deleteCurrencyPurchaseDocumentUseCaseImplProvider = DeleteCurrencyPurchaseDocumentUseCaseImpl_Factory.create(currencyPurchaseRemoteDataSourceImplProvider);
      this.signCurrencyPurchaseDocumentUseCaseImplProvider = SignCurrencyPurchaseDocumentUseCaseImpl_Factory.create(currencyPurchaseRemoteDataSourceImplProvider);
      this.confirmCurrencyPurchaseDocumentUseCaseImplProvider = ConfirmCurrencyPurchaseDocumentUseCaseImpl_Factory.create(currencyPurchaseRemoteDataSourceImplProvider);
      // Separate from the dBHelper() helper; the currency-purchase and activate-card view models
      // use this provider.
      this.provideDbHelperProvider = UtilsModule_ProvideDbHelperFactory.create(utilsModuleParam, contextProvider);
      // Seven inputs: five use cases, plus a new DBHelper and a new ResUtil per view model.
      this.currencyPurchaseViewModelProvider = CurrencyPurchaseViewModel_Factory.create(getCurrencyPurchaseDocsUseCaseImplProvider, createCurrencyPurchaseDocumentUseCaseImplProvider, deleteCurrencyPurchaseDocumentUseCaseImplProvider, signCurrencyPurchaseDocumentUseCaseImplProvider, confirmCurrencyPurchaseDocumentUseCaseImplProvider, provideDbHelperProvider, provideResUtilProvider);
      this.provideLoginApiService$app_releaseProvider = NetworkModule_ProvideLoginApiService$app_releaseFactory.create(networkModuleParam, provideRetrofit$app_releaseProvider);
      // The check-phone, login and OTP use-case providers share this data-source provider.
      this.authRemoteDataSourceImplProvider = AuthRemoteDataSourceImpl_Factory.create(provideLoginApiService$app_releaseProvider);
      this.checkPhoneUseCaseImplProvider = CheckPhoneUseCaseImpl_Factory.create(authRemoteDataSourceImplProvider);
      this.phoneNumberViewModelProvider = PhoneNumberViewModel_Factory.create(checkPhoneUseCaseImplProvider, provideAnalyticsTrackerProvider);
      this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(authRemoteDataSourceImplProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginUseCaseImplProvider, provideAnalyticsTrackerProvider);
      // Consumed only by the pin-code view model in this component.
      this.resourceProvider = UtilsModule_ResourceFactory.create(utilsModuleParam, contextProvider);
      this.providePinCodeApiService$app_releaseProvider = NetworkModule_ProvidePinCodeApiService$app_releaseFactory.create(networkModuleParam, provideRetrofit$app_releaseProvider);
      this.pinCodeRemoteDataSourceImplProvider = PinCodeRemoteDataSourceImpl_Factory.create(providePinCodeApiService$app_releaseProvider);
      this.pinCodeUseCaseImplProvider = PinCodeUseCaseImpl_Factory.create(pinCodeRemoteDataSourceImplProvider);
      this.pinCodeViewModelProvider = PinCodeViewModel_Factory.create(resourceProvider, pinCodeUseCaseImplProvider, provideEncoderUtilProvider, provideAnalyticsTrackerProvider);
      this.authenticationOtpUseCaseImplProvider = AuthenticationOtpUseCaseImpl_Factory.create(authRemoteDataSourceImplProvider);
      // Reuses the login use-case provider created for LoginViewModel, next to the OTP use-case
      // provider.
      this.authenticationOtpViewModelProvider = AuthenticationOtpViewModel_Factory.create(loginUseCaseImplProvider, authenticationOtpUseCaseImplProvider, provideAnalyticsTrackerProvider);
      // This corporate-cards provider chain feeds only the activate-card OTP view model in the
      // map. The card-list and rename screens are built through the helper methods instead.
      this.provideCorporateCardsApiService$app_releaseProvider = NetworkModule_ProvideCorporateCardsApiService$app_releaseFactory.create(networkModuleParam, provideRetrofit$app_releaseProvider);
      this.corporateCardsRemoteDataSourceImplProvider = CorporateCardsRemoteDataSourceImpl_Factory.create(provideCorporateCardsApiService$app_releaseProvider);
      this.activateCorporateCardUseCaseImplProvider = ActivateCorporateCardUseCaseImpl_Factory.create(corporateCardsRemoteDataSourceImplProvider);
      this.activateCorporateCardOtpUseCaseImplProvider = ActivateCorporateCardOtpUseCaseImpl_Factory.create(corporateCardsRemoteDataSourceImplProvider);
      this.activateCorporateCardOtpViewModelProvider = ActivateCorporateCardOtpViewModel_Factory.create(activateCorporateCardUseCaseImplProvider, activateCorporateCardOtpUseCaseImplProvider, provideDbHelperProvider);
      // The map has eleven entries, matching the size given to builder(11). Its values are
      // providers, so the cached factory holds no view model itself; each request runs the
      // matching provider and yields a new view model. The OTP view model has no inputs, so its
      // factory is created inline. CorporateCardsViewModel and ChangeCorporateCardNameViewModel
      // are not keys in this map.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(11).put(CreditsViewModel.class, (Provider) creditsViewModelProvider).put(CreditInfoViewModel.class, (Provider) creditInfoViewModelProvider).put(CreditPaymentGraphViewModel.class, (Provider) creditPaymentGraphViewModelProvider).put(SigningViewModel.class, (Provider) signingViewModelProvider).put(CurrencyPurchaseViewModel.class, (Provider) currencyPurchaseViewModelProvider).put(PhoneNumberViewModel.class, (Provider) phoneNumberViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(OTPMainComponentViewModel.class, (Provider) OTPMainComponentViewModel_Factory.create()).put(PinCodeViewModel.class, (Provider) pinCodeViewModelProvider).put(AuthenticationOtpViewModel.class, (Provider) authenticationOtpViewModelProvider).put(ActivateCorporateCardOtpViewModel.class, (Provider) activateCorporateCardOtpViewModelProvider).build()));
    }

    /**
     * Sets no field on the passed App.
     */
    @Override
    public void inject(App app) {
    }

    /**
     * Sets no field on the passed activity.
     */
    @Override
    public void inject(BaseNavActivity baseNavActivity) {
    }

    /**
     * Delegates to the private helper, which hands over the shared view-model factory.
     */
    @Override
    public void inject(CreditsFragment creditsFragment) {
      injectCreditsFragment(creditsFragment);
    }

    @Override
    public void inject(CreditInfoFragment creditInfoFragment) {
      injectCreditInfoFragment(creditInfoFragment);
    }

    @Override
    public void inject(CreditPaymentGraphFragment creditPaymentGraphFragment) {
      injectCreditPaymentGraphFragment(creditPaymentGraphFragment);
    }

    /**
     * The activity receives the same factory instance as the fragments, because the provider is
     * cached.
     */
    @Override
    public void inject(SigningActivity signingActivity) {
      injectSigningActivity(signingActivity);
    }

    @Override
    public void inject(CurrencyPurchaseFragment currencyPurchaseFragment) {
      injectCurrencyPurchaseFragment(currencyPurchaseFragment);
    }

    /**
     * Unlike the credits and currency screens, this fragment receives a ready view model rather
     * than the factory.
     */
    @Override
    public void inject(CorporateCardsFragment corporateCardsFragment) {
      injectCorporateCardsFragment(corporateCardsFragment);
    }

    @Override
    public void inject(ActivateCorporateCardOtpFragment activateCorporateCardOtpFragment) {
      injectActivateCorporateCardOtpFragment(activateCorporateCardOtpFragment);
    }

    @Override
    public void inject(ChangeCorporateCardFragment changeCorporateCardFragment) {
      injectChangeCorporateCardFragment(changeCorporateCardFragment);
    }

    /**
     * The first injection of any screen builds the factory; later injections receive the same
     * object. The returned instance is ignored by inject().
     */
    private CreditsFragment injectCreditsFragment(CreditsFragment instance) {
      CreditsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CreditInfoFragment injectCreditInfoFragment(CreditInfoFragment instance) {
      CreditInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CreditPaymentGraphFragment injectCreditPaymentGraphFragment(
        CreditPaymentGraphFragment instance) {
      CreditPaymentGraphFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SigningActivity injectSigningActivity(SigningActivity instance) {
      SigningActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CurrencyPurchaseFragment injectCurrencyPurchaseFragment(
        CurrencyPurchaseFragment instance) {
      CurrencyPurchaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds a new view model on every injection, so a re-injected fragment gets fresh network
     * chains and a fresh DBHelper.
     */
    private CorporateCardsFragment injectCorporateCardsFragment(CorporateCardsFragment instance) {
      CorporateCardsFragment_MembersInjector.injectViewModel(instance, corporateCardsViewModel());
      return instance;
    }

    private ActivateCorporateCardOtpFragment injectActivateCorporateCardOtpFragment(
        ActivateCorporateCardOtpFragment instance) {
      // The view model comes from the helper, not from the map's provider, so it is separate from
      // any instance the factory would create.
      ActivateCorporateCardOtpFragment_MembersInjector.injectViewModel(instance, activateCorporateCardOtpViewModel());
      // Created with its no-argument constructor, independent of the OTP provider registered in
      // the view-model map.
      ActivateCorporateCardOtpFragment_MembersInjector.injectOtpViewModel(instance, new OTPMainComponentViewModel());
      return instance;
    }

    private ChangeCorporateCardFragment injectChangeCorporateCardFragment(
        ChangeCorporateCardFragment instance) {
      // Every injection builds a new rename view model with its own data-source chain and
      // DBHelper.
      ChangeCorporateCardFragment_MembersInjector.injectViewModel(instance, changeCorporateCardNameViewModel());
      return instance;
    }
  }
}
