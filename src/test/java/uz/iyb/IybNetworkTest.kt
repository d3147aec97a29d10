/*
 * Builds the K1 document source the way GeneratedApiClientModule does. An OkHttp client carries
 * AuthInterceptor over a TokenManager, provideKtorHttpClient wraps it, and provideDocumentApi uses
 * it with the base URL that the StubBank rule pointed at the local server. The interceptor reads
 * the same TokenManager the test writes, so a token saved after sign-in changes what later
 * requests send. Before sign-in, the K1 call must come back as an Error with code TokenExpired.
 * After the login and OTP calls, it must return the stub's two documents for client 1001.
 */
package uz.iyb

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.iyb.network.v2.api.AuthApi
import uz.iyb.network.v2.model.AuthDtoRequestLoginRequest
import uz.iyb.network.v2.model.AuthDtoRequestOtpRequest
import uz.lexa.ipak.StubBank
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.data.remote.k1.K1RemoteDataSourceImpl
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.network.AuthInterceptor
import uz.lexa.ipak.network.BaseUrlProvider
import uz.lexa.ipak.network.GeneratedApiClientModule
import uz.lexa.ipak.network.TokenManager

/** The generated Ktor clients, wired as GeneratedApiClientModule wires them, against stubs/bank-server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IybNetworkTest {

    @get:Rule
    val bank = StubBank()

    @Test
    fun k1DocumentsComeThroughDocumentApiOnceSignedIn() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val tokenManager = TokenManager(context, EncoderUtil())
        val module = GeneratedApiClientModule()
        val httpClient = module.provideKtorHttpClient(OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokenManager)).build())
        val k1 = K1RemoteDataSourceImpl(module.provideDocumentApi(BaseUrlProvider(context), httpClient))

        val refused = k1.getK1Documents(1001)
        assertEquals(BaseDataModel.State.Error, refused.status)
        assertEquals("TokenExpired", refused.errorCode)

        val auth = AuthApi(BaseUrlProvider(context).getBaseUrl(), httpClient)
        auth.v2ApiAuthLoginPost(AuthDtoRequestLoginRequest("director", "+998901234567", "Direct0r!"))
        val signedIn = auth.v2ApiAuthOtpConfirmPost(AuthDtoRequestOtpRequest("director", "+998901234567", "Direct0r!", "123456")).body()
        // The two !! make the test fail at once if the OTP answer carries no token.
        tokenManager.saveToken(signedIn.result!!.token!!)

        val documents = k1.getK1Documents(1001)
        assertEquals(BaseDataModel.State.Success, documents.status)
        assertEquals(listOf("K1-501", "K1-502"), documents.result.items.map { it.documentNo })
        assertEquals(listOf(180000.0, 27500.0), documents.result.items.map { it.summa })
        // Every returned document must belong to the client that was asked for.
        assertEquals(setOf(1001L), documents.result.items.map { it.clientId }.toSet())
    }
}
