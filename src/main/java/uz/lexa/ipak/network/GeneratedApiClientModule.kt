package uz.lexa.ipak.network

import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import uz.iyb.network.v2.api.CardApi
import uz.iyb.network.v2.api.DocumentApi

@Module
class GeneratedApiClientModule {
    @Provides
    fun provideKtorHttpClient(okHttpClient: OkHttpClient): HttpClient {
        return HttpClient(OkHttp) {

            // This block allows us to reuse an existing OkHttpClient.
            engine {
                preconfigured = okHttpClient
            }

            // This installs the Logging plugin that prints HTTP log messages to the Logcat
            // console.

            install(Logging) {
                logger = Logger.ANDROID
            }

            // By default, the Ktor HTTP client doesn't serialize JSON bodies.  We need to install
            // the Ktor JSON library.
            install(ContentNegotiation) {
                json(Json {
                    isLenient = true
                    // Unknown response fields are skipped, not rejected.
                    ignoreUnknownKeys = true
                })
            }
        }
    }

    @Provides
    fun provideCardApi(baseUrlProvider: BaseUrlProvider, httpClient: HttpClient): CardApi {
        // The base URL is read once here, so this instance keeps it after a later
        // changeSelectedUrl; only an instance provided afterwards picks up the new URL.
        return CardApi(
            baseUrl = baseUrlProvider.getBaseUrl(),
            httpClient = httpClient,
        )
    }

    @Provides
    fun provideDocumentApi(baseUrlProvider: BaseUrlProvider, httpClient: HttpClient): DocumentApi {
        return DocumentApi(
            baseUrl = baseUrlProvider.getBaseUrl(),
            httpClient = httpClient,
        )
    }

}
