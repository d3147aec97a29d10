/*
 * Wraps the server's v2 authentication endpoints as suspend functions, each of which sends one
 * HTTP call through machinery inherited from ApiClient and returns a typed response wrapper. Every
 * method follows the same path. It builds a RequestConfig holding the verb, a fixed relative path,
 * an empty header map and an empty query map. It passes that config and a body to either
 * jsonRequest or request. It then wraps the raw result in HttpResponse, together with a
 * TypedBodyProvider carrying the reified result type. Methods that take a DTO go through
 * jsonRequest, while the GET endpoints and logout pass EmptyContent to request. The class declares
 * no fields of its own: the base URL, client and serializer are handed to the ApiClient
 * constructor and shared by every call on one instance, and no method here depends on another
 * having been called first.
 */
package uz.iyb.network.v2.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.AuthDtoRequestAccessRequest
import uz.iyb.network.v2.model.AuthDtoRequestChangePasswordRequest
import uz.iyb.network.v2.model.AuthDtoRequestChangeSCRequest
import uz.iyb.network.v2.model.AuthDtoRequestCheckPhoneRequest
import uz.iyb.network.v2.model.AuthDtoRequestCheckPinRequest
import uz.iyb.network.v2.model.AuthDtoRequestGetModulesRequest
import uz.iyb.network.v2.model.AuthDtoRequestGetTokenRequest
import uz.iyb.network.v2.model.AuthDtoRequestLoginRequest
import uz.iyb.network.v2.model.AuthDtoRequestOtpRequest
import uz.iyb.network.v2.model.AuthDtoRequestRecoverPasswordOtpRequest
import uz.iyb.network.v2.model.AuthDtoRequestRecoverPasswordRequest
import uz.iyb.network.v2.model.AuthDtoRequestSetNewPasswordRequest
import uz.iyb.network.v2.model.AuthDtoRequestSetPinRequest
import uz.iyb.network.v2.model.AuthDtoRequestWebLoginRequest
import uz.iyb.network.v2.model.AuthDtoRequestWebOtpRequest
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsIYBResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseAccessResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseAuthResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseChangePasswordResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseCheckPhoneResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseCheckPinResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseGetSidResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseLoginResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseMobileSettings
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseRecoverPasswordOtpResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseRecoverPasswordResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseSwitchLoginResponse
import uz.iyb.network.v2.model.IYBResponseOfAuthResponseUserDataResponse
import uz.iyb.network.v2.model.IYBResponseOfInt
import uz.iyb.network.v2.model.IYBResponseOfListOfAuthResponseModulesResponse

/**
 * Declares no fields; every endpoint method relies on the jsonRequest and request functions
 * inherited from ApiClient, so the base URL, HTTP client and JSON settings chosen at construction
 * apply to all of them alike.
 */
class AuthApi : ApiClient {

    /**
     * Builds the client from optional engine and configuration hooks and forwards them unchanged
     * to ApiClient. With no arguments it keeps a local default base URL and
     * ApiClient.JSON_DEFAULT, so code talking to a real server must pass baseUrl. Null engine or
     * config values are passed through as null; what that means is decided by ApiClient.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Takes an HttpClient the caller already built, so several API classes can share one client
     * instance and its configuration. No Json argument is accepted here, so this constructor does
     * not choose the serializer.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl, httpClient)

  /**
   * Sends the change-password DTO as a JSON POST and types the reply as
   * IYBResponseOfAuthResponseChangePasswordResponse. The parameter defaults to null, so calling
   * with no argument still issues the request, and the null body is handed to jsonRequest as is.
   */
  suspend fun v2ApiAuthChangePasswordPost(authDtoRequestChangePasswordRequest: AuthDtoRequestChangePasswordRequest? = null) : HttpResponse<IYBResponseOfAuthResponseChangePasswordResponse> {
        
        // An empty list of auth scheme names means no credentials are attached by name for this
        // call; every method in the class uses the same empty list.
        val localVariableAuthNames : List<String> = listOf()
        
        // Typed as Any? because jsonRequest takes an untyped body; the DTO is passed through
        // untouched, and this method does no encoding of its own.
        val localVariableBody: kotlin.Any? = authDtoRequestChangePasswordRequest
        
        // Declared read-only although built from a mutable map; nothing is added to it, so this
        // method contributes no query parameters.
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        // Kept mutable but left empty. The config receives this very map, so any extra header for
        // this call would have to be put in before RequestConfig is built below.
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        // requiresAuthentication is false, and together with the empty auth-name list this config
        // asks for no authentication. The path is relative to the baseUrl given at construction,
        // so changing the server prefix means editing each literal path in this class.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/change-password",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        // Suspends until the call completes. jsonRequest is the entry point used whenever a DTO
        // body is sent, whereas the bodiless methods further down call request instead.
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        // This method decodes nothing itself. It pairs the raw response with the reified type info
        // of the change-password envelope, so the wrapper knows which type to read the body as.
        // The type given here must match the declared return type, or the two would disagree.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseChangePasswordResponse>()
            )
        )
    }
  /**
   * Posts an access-check DTO to check/access and types the reply as
   * IYBResponseOfAuthResponseAccessResponse. It differs from the change-password call only in
   * path, parameter and result type, so any change to the shared pattern must be repeated here and
   * in every other method.
   */
  suspend fun v2ApiAuthCheckAccessPost(authDtoRequestAccessRequest: AuthDtoRequestAccessRequest? = null) : HttpResponse<IYBResponseOfAuthResponseAccessResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestAccessRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/check/access",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        // The typeInfo argument is the only place the access-response type is tied to the body;
        // editing the return type without editing this line would leave them out of step.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseAccessResponse>()
            )
        )
    }
  /**
   * Posts the phone-check DTO to check/phone and types the reply as
   * IYBResponseOfAuthResponseCheckPhoneResponse. Like the other DTO methods, a call with no
   * argument still sends the request, with a null body.
   */
  suspend fun v2ApiAuthCheckPhonePost(authDtoRequestCheckPhoneRequest: AuthDtoRequestCheckPhoneRequest? = null) : HttpResponse<IYBResponseOfAuthResponseCheckPhoneResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestCheckPhoneRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/check/phone",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseCheckPhoneResponse>()
            )
        )
    }
  /**
   * Posts the PIN-check DTO to check/pincode and types the reply as
   * IYBResponseOfAuthResponseCheckPinResponse; it is a separate endpoint from set/pincode, which
   * takes a different DTO and returns the common response type.
   */
  suspend fun v2ApiAuthCheckPincodePost(authDtoRequestCheckPinRequest: AuthDtoRequestCheckPinRequest? = null) : HttpResponse<IYBResponseOfAuthResponseCheckPinResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestCheckPinRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/check/pincode",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseCheckPinResponse>()
            )
        )
    }
  /**
   * Issues a GET to check/session with no body. The reply is declared a plain kotlin.String rather
   * than an IYB envelope, so callers get the body typed as text and must interpret it themselves.
   */
  suspend fun v2ApiAuthCheckSessionGet() : HttpResponse<kotlin.String> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        // EmptyContent is given rather than null: request always receives an explicit empty body
        // object, which is how every bodiless call in this class sends nothing.
        val localVariableBody = EmptyContent
        
        val localVariableQuery: Map<String, String> = mutableMapOf()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            path = "/v2/api/Auth/check/session",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        // Uses request rather than jsonRequest because there is no DTO to encode. The same split
        // applies to logout, settings, sid, token/refresh and userdata.
        val localVarResponse = request(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        // The String type info here is what distinguishes this call from the envelope-returning
        // GETs; the request itself is built the same way.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<kotlin.String>()
            )
        )
    }
  /**
   * Posts the modules DTO to getmodules and types the reply as
   * IYBResponseOfListOfAuthResponseModulesResponse, the one envelope in this class whose payload
   * is list-shaped.
   */
  suspend fun v2ApiAuthGetmodulesPost(authDtoRequestGetModulesRequest: AuthDtoRequestGetModulesRequest? = null) : HttpResponse<IYBResponseOfListOfAuthResponseModulesResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestGetModulesRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/getmodules",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfListOfAuthResponseModulesResponse>()
            )
        )
    }
  /**
   * Posts the login DTO to login and types the reply as IYBResponseOfAuthResponseLoginResponse.
   * web/login returns the same envelope type, although it takes a different DTO.
   */
  suspend fun v2ApiAuthLoginPost(authDtoRequestLoginRequest: AuthDtoRequestLoginRequest? = null) : HttpResponse<IYBResponseOfAuthResponseLoginResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestLoginRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/login",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseLoginResponse>()
            )
        )
    }
  /**
   * POSTs to logout with no body and declares kotlin.Unit as the result type, so the typed body
   * carries no data and only the outcome of the call is of use to callers.
   */
  suspend fun v2ApiAuthLogoutPost() : HttpResponse<kotlin.Unit> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody = EmptyContent
        
        val localVariableQuery: Map<String, String> = mutableMapOf()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/logout",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        // A POST routed through request rather than jsonRequest: the verb does not decide which
        // entry point is used, only whether a DTO body exists.
        val localVarResponse = request(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<kotlin.Unit>()
            )
        )
    }
  /**
   * Posts the OTP DTO to otp/confirm and types the reply as IYBResponseOfAuthResponseAuthResponse.
   * token, token/refresh and web/otp/confirm declare the same envelope, so one handler can process
   * all four results.
   */
  suspend fun v2ApiAuthOtpConfirmPost(authDtoRequestOtpRequest: AuthDtoRequestOtpRequest? = null) : HttpResponse<IYBResponseOfAuthResponseAuthResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestOtpRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/otp/confirm",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseAuthResponse>()
            )
        )
    }
  /**
   * Posts the change-secret DTO to set/change-secret and reuses
   * IYBResponseOfAuthResponseChangePasswordResponse as the result type, the same one the
   * change-password call declares.
   */
  suspend fun v2ApiAuthSetChangeSecretPost(authDtoRequestChangeSCRequest: AuthDtoRequestChangeSCRequest? = null) : HttpResponse<IYBResponseOfAuthResponseChangePasswordResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestChangeSCRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/set/change-secret",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseChangePasswordResponse>()
            )
        )
    }
  /**
   * Posts the set-PIN DTO to set/pincode and types the reply as
   * IYBBusinessCommonResponseModelsIYBResponse, the common envelope, rather than an
   * endpoint-specific response type.
   */
  suspend fun v2ApiAuthSetPincodePost(authDtoRequestSetPinRequest: AuthDtoRequestSetPinRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestSetPinRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/set/pincode",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
            )
        )
    }
  /**
   * Issues a bodiless GET to settings and types the reply as
   * IYBResponseOfAuthResponseMobileSettings. It sends no headers, query or auth names, so the
   * request depends only on the base URL and client setup.
   */
  suspend fun v2ApiAuthSettingsGet() : HttpResponse<IYBResponseOfAuthResponseMobileSettings> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody = EmptyContent
        
        val localVariableQuery: Map<String, String> = mutableMapOf()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            path = "/v2/api/Auth/settings",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = request(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        // Only this type argument separates the settings call from the sid and userdata GETs;
        // their request-building steps are the same.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseMobileSettings>()
            )
        )
    }
  /**
   * Issues a bodiless GET to sid and types the reply as IYBResponseOfAuthResponseGetSidResponse.
   */
  suspend fun v2ApiAuthSidGet() : HttpResponse<IYBResponseOfAuthResponseGetSidResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody = EmptyContent
        
        val localVariableQuery: Map<String, String> = mutableMapOf()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            path = "/v2/api/Auth/sid",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = request(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseGetSidResponse>()
            )
        )
    }
  /**
   * Posts to switch/login with the same AuthDtoRequestLoginRequest that login takes, but types the
   * reply as IYBResponseOfAuthResponseSwitchLoginResponse. The same DTO shape therefore yields a
   * different result type depending on which method is called.
   */
  suspend fun v2ApiAuthSwitchLoginPost(authDtoRequestLoginRequest: AuthDtoRequestLoginRequest? = null) : HttpResponse<IYBResponseOfAuthResponseSwitchLoginResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestLoginRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/switch/login",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseSwitchLoginResponse>()
            )
        )
    }
  /**
   * Posts the get-token DTO to token and types the reply as the shared
   * IYBResponseOfAuthResponseAuthResponse envelope.
   */
  suspend fun v2ApiAuthTokenPost(authDtoRequestGetTokenRequest: AuthDtoRequestGetTokenRequest? = null) : HttpResponse<IYBResponseOfAuthResponseAuthResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestGetTokenRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/token",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseAuthResponse>()
            )
        )
    }
  /**
   * Issues a bodiless GET to token/refresh. With requiresAuthentication false and no auth names,
   * nothing in this method supplies an existing token, so anything sent with the call must come
   * from the client configuration given at construction.
   */
  suspend fun v2ApiAuthTokenRefreshGet() : HttpResponse<IYBResponseOfAuthResponseAuthResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody = EmptyContent
        
        val localVariableQuery: Map<String, String> = mutableMapOf()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            path = "/v2/api/Auth/token/refresh",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        // No body is sent, so request is used here even though the result is the same envelope
        // type that the token POST gets through jsonRequest.
        val localVarResponse = request(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseAuthResponse>()
            )
        )
    }
  /**
   * Issues a bodiless GET to userdata and types the reply as
   * IYBResponseOfAuthResponseUserDataResponse. Like every GET here, it adds no query parameters,
   * so it cannot select which user's data is returned.
   */
  suspend fun v2ApiAuthUserdataGet() : HttpResponse<IYBResponseOfAuthResponseUserDataResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody = EmptyContent
        
        val localVariableQuery: Map<String, String> = mutableMapOf()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            path = "/v2/api/Auth/userdata",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = request(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseUserDataResponse>()
            )
        )
    }
  /**
   * Posts the web-login DTO to web/login and types the reply as
   * IYBResponseOfAuthResponseLoginResponse, the same type login declares, so callers can share the
   * code that reads both.
   */
  suspend fun v2ApiAuthWebLoginPost(authDtoRequestWebLoginRequest: AuthDtoRequestWebLoginRequest? = null) : HttpResponse<IYBResponseOfAuthResponseLoginResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestWebLoginRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/web/login",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseLoginResponse>()
            )
        )
    }
  /**
   * Posts the web OTP DTO to web/otp/confirm and types the reply as
   * IYBResponseOfAuthResponseAuthResponse, matching otp/confirm's result while taking a distinct
   * DTO.
   */
  suspend fun v2ApiAuthWebOtpConfirmPost(authDtoRequestWebOtpRequest: AuthDtoRequestWebOtpRequest? = null) : HttpResponse<IYBResponseOfAuthResponseAuthResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestWebOtpRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/web/otp/confirm",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseAuthResponse>()
            )
        )
    }
  /**
   * Posts the password-recovery DTO to web/password/forget and types the reply as
   * IYBResponseOfAuthResponseRecoverPasswordResponse.
   */
  suspend fun v2ApiAuthWebPasswordForgetPost(authDtoRequestRecoverPasswordRequest: AuthDtoRequestRecoverPasswordRequest? = null) : HttpResponse<IYBResponseOfAuthResponseRecoverPasswordResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestRecoverPasswordRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/web/password/forget",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseRecoverPasswordResponse>()
            )
        )
    }
  /**
   * Posts the recovery OTP DTO to web/password/otpconfirm and types the reply as
   * IYBResponseOfAuthResponseRecoverPasswordOtpResponse.
   */
  suspend fun v2ApiAuthWebPasswordOtpconfirmPost(authDtoRequestRecoverPasswordOtpRequest: AuthDtoRequestRecoverPasswordOtpRequest? = null) : HttpResponse<IYBResponseOfAuthResponseRecoverPasswordOtpResponse> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestRecoverPasswordOtpRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/web/password/otpconfirm",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfAuthResponseRecoverPasswordOtpResponse>()
            )
        )
    }
  /**
   * Posts the new-password DTO to web/password/set and types the reply as IYBResponseOfInt, an
   * envelope with an integer payload rather than a structured response.
   */
  suspend fun v2ApiAuthWebPasswordSetPost(authDtoRequestSetNewPasswordRequest: AuthDtoRequestSetNewPasswordRequest? = null) : HttpResponse<IYBResponseOfInt> {
        
        val localVariableAuthNames : List<String> = listOf()
        
        val localVariableBody: kotlin.Any? = authDtoRequestSetNewPasswordRequest
        
        val localVariableQuery: Map<String, String> = mutableMapOf<String, String>()
        
        val localVariableHeaders : MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            path = "/v2/api/Auth/web/password/set",
            headers = localVariableHeaders,
            requiresAuthentication = false,
            query = localVariableQuery
        )
        
        
        val localVarResponse = jsonRequest(
            localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        
        // As in every method, the returned wrapper is built from the raw response and this type
        // info alone; this method does not inspect the status or decode the body.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfInt>()
            )
        )
    }
}
