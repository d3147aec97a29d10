/*
 * Builds the HTTP stack. Interceptors feed an OkHttpClient, and that client, Gson and the stored
 * base URL form the Retrofit instance that creates the API interfaces listed here. Only the
 * Chucker interceptor, the logging interceptor and the debug flag are @Singleton. Every other
 * provider runs anew for each injection, so each injected API service gets a new Retrofit,
 * OkHttpClient, TokenManager and interceptors.
 */
package uz.lexa.ipak.di.module

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.data.currencyPurchase.data.CurrencyPurchaseApi
import uz.lexa.ipak.data.remote.accounts.AccountsApi
import uz.lexa.ipak.data.remote.afterLogin.AfterLoginApi
import uz.lexa.ipak.data.remote.branches.BranchesApi
import uz.lexa.ipak.data.remote.checkAccess.CheckAccessApi
import uz.lexa.ipak.data.remote.corporateCards.CorporateCardsApi
import uz.lexa.ipak.data.remote.documentsReport.DocumentsReportApi
import uz.lexa.ipak.data.remote.onlineCredit.OnlineCreditApi
import uz.lexa.ipak.data.remote.reportStatements.ReportStatementsApi
import uz.lexa.ipak.data.remote.credits.CreditsApi
import uz.lexa.ipak.i_pin_code.PinCodeApi
import uz.lexa.ipak.i_registration.AuthApi
import uz.lexa.ipak.network.AcceptLanguageHeaderInterceptor
import uz.lexa.ipak.network.AuthInterceptor
import uz.lexa.ipak.network.BaseUrlProvider
import uz.lexa.ipak.network.TokenManager

@Module
class NetworkModule {

    /**
     * provideClient adds this interceptor unconditionally, so traffic is captured whatever
     * debugEnvironment holds.
     */
    @Provides
    @Singleton
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor =
        ChuckerInterceptor.Builder(context).build()

    /**
     * BODY logs request and response lines, headers and full bodies.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)


    @Provides
    fun provideAcceptLanguageHeaderInterceptor(context: Context): AcceptLanguageHeaderInterceptor =
        AcceptLanguageHeaderInterceptor(context)

    /**
     * Because this provider is unscoped, each AuthInterceptor gets its own TokenManager, so
     * TokenManager's fields are not shared between clients.
     */
    @Provides
    fun provideTokenManager(context: Context, encoderUtil: EncoderUtil) =
        TokenManager(context, encoderUtil)

    @Provides
    fun provideAuthInterceptor(tokenManager: TokenManager) = AuthInterceptor(tokenManager)

    /**
     * Each call yields a separate client with its own connection pool and dispatcher, because this
     * provider is unscoped.
     */
    @Provides
    fun provideClient(
        debugEnvironment: Boolean,
        chuckerInterceptor: ChuckerInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        acceptLanguageHeaderInterceptor: AcceptLanguageHeaderInterceptor,
        authInterceptor: AuthInterceptor,
    ): OkHttpClient = OkHttpClient().newBuilder().apply {
        // A failed connection is not retried silently; the call fails with an IOException.
        retryOnConnectionFailure(false)
        connectTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        // Interceptors run in the order they are added, so the logged request lacks anything that
        // Chucker, the language interceptor or the auth interceptor add, and the logger sees the
        // response last.
        if (debugEnvironment)
            addInterceptor(httpLoggingInterceptor)
        addInterceptor(chuckerInterceptor)
        addInterceptor(acceptLanguageHeaderInterceptor)
        addInterceptor(authInterceptor)
    }.build()

    /**
     * Default Gson maps JSON keys to field names unless they are annotated, and it omits nulls
     * when serializing.
     */
    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * The stored base-URL setting (host root); the APIs' paths are absolute from it.
     */
    @Provides
    fun provideBaseUrl(context: Context): BaseUrlProvider = BaseUrlProvider(context)

    /**
     * Because this provider is unscoped, the base URL is read each time an API service is
     * injected, so a changed setting affects only services created afterwards. Retrofit throws
     * IllegalArgumentException for a base URL without a trailing slash.
     */
    @Provides
    internal fun provideRetrofit(baseUrlProvider: BaseUrlProvider, client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrlProvider.getBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * Retrofit.create returns a proxy built from the interface's annotations, and by default each
     * method is validated lazily on its first call.
     */
    @Provides
    internal fun provideCreditsApiService(retrofit: Retrofit): CreditsApi =
        retrofit.create(CreditsApi::class.java)

    @Provides
    internal fun provideCurrencyPurchaseApiService(retrofit: Retrofit): CurrencyPurchaseApi =
        retrofit.create(CurrencyPurchaseApi::class.java)

    @Provides
    internal fun provideLoginApiService(retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    @Provides
    internal fun providePinCodeApiService(retrofit: Retrofit): PinCodeApi =
        retrofit.create(PinCodeApi::class.java)

    @Provides
    internal fun provideCorporateCardsApiService(retrofit: Retrofit): CorporateCardsApi =
        retrofit.create(CorporateCardsApi::class.java)

    @Provides
    internal fun provideAccountsApiService(retrofit: Retrofit): AccountsApi =
        retrofit.create(AccountsApi::class.java)

    @Provides
    internal fun provideAfterLoginApiService(retrofit: Retrofit): AfterLoginApi =
        retrofit.create(AfterLoginApi::class.java)

    @Provides
    internal fun provideBranchesApiService(retrofit: Retrofit): BranchesApi =
        retrofit.create(BranchesApi::class.java)

    @Provides
    internal fun provideCheckAccessApiService(retrofit: Retrofit): CheckAccessApi =
        retrofit.create(CheckAccessApi::class.java)

    @Provides
    internal fun provideDocumentsReportApiService(retrofit: Retrofit): DocumentsReportApi =
        retrofit.create(DocumentsReportApi::class.java)

    @Provides
    internal fun provideOnlineCreditApiService(retrofit: Retrofit): OnlineCreditApi =
        retrofit.create(OnlineCreditApi::class.java)

    @Provides
    internal fun provideReportStatementApiService(retrofit: Retrofit): ReportStatementsApi =
        retrofit.create(ReportStatementsApi::class.java)

    /**
     * This is the only Boolean in the graph, so every unqualified Boolean injection gets it. A
     * second Boolean provider would fail the build. false disables body logging.
     */
    @Provides
    @Singleton
    fun provideDebugEnvironment(): Boolean = false
}
