/*
 * Exposes one suspend method per documents endpoint of the remote service, and each turns an
 * optional request model into a single HTTP call through the inherited ApiClient. Every method
 * takes the same path: it builds a RequestConfig with the verb, a fixed relative path, empty query
 * and header maps and requiresAuthentication = false. It then hands that config, the body and an
 * empty auth-name list to the base class, and wraps the raw reply in HttpResponse together with
 * the type info of the expected model. The body is never read inside these methods, so the caller
 * decides when to pull the typed model out. All but one endpoint are POSTs sent through
 * jsonRequest, while getspr is a GET sent through request with EmptyContent.
 */
package uz.iyb.network.v1.api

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
import uz.iyb.network.v1.model.DocumentsDataContractsGetDoc1CResponse
import uz.iyb.network.v1.model.DocumentsDataContractsGetNaznResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteCheckPaymentsResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteGetDocNumResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteGetDocsResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteGetDocumentsResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteGetIbkDocsResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteGetK2Response
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteGetMobileDictionariesResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteSavePaymentResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteSaveZpPaymentHumoResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteSaveZpPaymentResponse
import uz.iyb.network.v1.model.DocumentsDataContractsObsoleteSendPaymentResponse
import uz.iyb.network.v1.model.DocumentsDataContractsResponseV2GetMfoResponse
import uz.iyb.network.v1.model.DocumentsRequestsGetMfoRequest
import uz.iyb.network.v1.model.DocumentsRequestsGetNaznRequest
import uz.iyb.network.v1.model.DocumentsRequestsV1CheckPaymentsInAbsRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1CheckPaymentsInDocsRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1Get1CDocsRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1GetDoc1CRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1GetDocNumRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1GetDocsRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1GetDocumentsRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1GetIbkDocsRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1GetK2RequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1SavePaymentRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1SaveZpPaymentHumoRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1SaveZpPaymentRequestSid
import uz.iyb.network.v1.model.DocumentsRequestsV1SendPaymentRequestSid

/**
 * Declared open, as is every method, so a subclass or test double can override single endpoints
 * and keep the rest; the class adds no fields of its own beyond what ApiClient holds.
 */
open class DocumentApi : ApiClient {

    /**
     * Lets ApiClient build its own client: the base URL defaults to a local address, a null engine
     * and null config are forwarded unchanged, and JSON handling falls back to
     * ApiClient.JSON_DEFAULT unless another Json instance is supplied.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Takes an already built HttpClient instead; this constructor passes no Json instance, so JSON
     * settings depend on how that client and ApiClient are set up.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient,
    ) : super(baseUrl, httpClient)

    /**
     * @param documentsRequestsV1Get1CDocsRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteGetDocumentsResponse>
     */
    open suspend fun v1ApiDocuments1cGetPost(documentsRequestsV1Get1CDocsRequestSid: DocumentsRequestsV1Get1CDocsRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteGetDocumentsResponse> {

        // No auth scheme names are listed, matching requiresAuthentication = false below; every
        // method in this class sends the same empty list.
        val localVariableAuthNames = listOf<String>()

        // Widened to Any? so the optional model, including its null default, can be passed to
        // jsonRequest as a generic body; what a null body becomes on the wire is decided by
        // ApiClient.
        val localVariableBody: Any? = documentsRequestsV1Get1CDocsRequestSid

        // Both maps stay empty in every method here, but they are mutable so an override that
        // copies this pattern can add entries before building the config.
        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // The path is relative and resolved against the base URL given to the constructor; because
        // this is a POST, all input travels in the body and nothing goes into the query string.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/1c/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Suspends until jsonRequest returns; nothing in this method catches exceptions, so any
        // failure it raises propagates to the caller before an HttpResponse exists.
        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // typeInfo captures the full reified type so TypedBodyProvider knows which model to
        // produce later; the same response type is also returned by the GetDocuments and ibk/get
        // calls.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteGetDocumentsResponse>()))
    }

    /**
     * @param documentsRequestsV1CheckPaymentsInDocsRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteCheckPaymentsResponse>
     */
    open suspend fun v1ApiDocumentsCheckPayments2Post(documentsRequestsV1CheckPaymentsInDocsRequestSid: DocumentsRequestsV1CheckPaymentsInDocsRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteCheckPaymentsResponse> {

        val localVariableAuthNames = listOf<String>()

        // Each check-payments variant has its own request type: this one takes the InDocs model
        // and CheckPayments takes the InAbs model, so the compiler keeps the two apart.
        val localVariableBody: Any? = documentsRequestsV1CheckPaymentsInDocsRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // The path differs from the next method's only by the trailing 2.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/CheckPayments2",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // Both check-payments methods return DocumentsDataContractsObsoleteCheckPaymentsResponse,
        // so callers cannot tell the two replies apart by type and shared handling code can treat
        // them alike.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteCheckPaymentsResponse>()))
    }

    /**
     * @param documentsRequestsV1CheckPaymentsInAbsRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteCheckPaymentsResponse>
     */
    open suspend fun v1ApiDocumentsCheckPaymentsPost(documentsRequestsV1CheckPaymentsInAbsRequestSid: DocumentsRequestsV1CheckPaymentsInAbsRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteCheckPaymentsResponse> {

        val localVariableAuthNames = listOf<String>()

        // Null by default; a caller that omits the InAbs model still sends a request to
        // CheckPayments, and how the absent body is encoded is left to jsonRequest.
        val localVariableBody: Any? = documentsRequestsV1CheckPaymentsInAbsRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/CheckPayments",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Sent the same way as the other POSTs; only the path and the body type separate this call
        // from CheckPayments2.
        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteCheckPaymentsResponse>()))
    }

    /**
     * @param documentsRequestsV1GetDoc1CRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsGetDoc1CResponse>
     */
    open suspend fun v1ApiDocumentsGetDoc1CPost(documentsRequestsV1GetDoc1CRequestSid: DocumentsRequestsV1GetDoc1CRequestSid? = null): HttpResponse<DocumentsDataContractsGetDoc1CResponse> {

        val localVariableAuthNames = listOf<String>()

        val localVariableBody: Any? = documentsRequestsV1GetDoc1CRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // This path is GetDoc1C, not the lower-case 1c/get used by v1ApiDocuments1cGetPost, and it
        // yields a different model, DocumentsDataContractsGetDoc1CResponse.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/GetDoc1C",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // Unlike most replies in this class, the model here has no Obsolete prefix; only GetDoc1C,
        // GetNazn and GetMfo return such types.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsGetDoc1CResponse>()))
    }

    /**
     * @param documentsRequestsV1GetDocNumRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteGetDocNumResponse>
     */
    open suspend fun v1ApiDocumentsGetDocNumPost(documentsRequestsV1GetDocNumRequestSid: DocumentsRequestsV1GetDocNumRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteGetDocNumResponse> {

        val localVariableAuthNames = listOf<String>()

        // The request model is the only carrier of input for this call, since the query and header
        // maps stay empty.
        val localVariableBody: Any? = documentsRequestsV1GetDocNumRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // The fixed path has no placeholders, so every value this call needs reaches the server
        // through the body.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/GetDocNum",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // No status check happens in this method; whatever the server replies is wrapped as is and
        // left to HttpResponse and its callers.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteGetDocNumResponse>()))
    }

    /**
     * @param documentsRequestsV1GetDocumentsRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteGetDocumentsResponse>
     */
    open suspend fun v1ApiDocumentsGetDocumentsPost(documentsRequestsV1GetDocumentsRequestSid: DocumentsRequestsV1GetDocumentsRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteGetDocumentsResponse> {

        val localVariableAuthNames = listOf<String>()

        val localVariableBody: Any? = documentsRequestsV1GetDocumentsRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // Returns the same model as 1c/get and ibk/get but has its own request type,
        // DocumentsRequestsV1GetDocumentsRequestSid.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/GetDocuments",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // A change to jsonRequest in ApiClient affects this call and every other POST in the class
        // at once.
        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteGetDocumentsResponse>()))
    }

    /**
     * @param documentsRequestsV1GetIbkDocsRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteGetIbkDocsResponse>
     */
    open suspend fun v1ApiDocumentsGetIbkDocsPost(documentsRequestsV1GetIbkDocsRequestSid: DocumentsRequestsV1GetIbkDocsRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteGetIbkDocsResponse> {

        val localVariableAuthNames = listOf<String>()

        // The same request type is accepted by v1ApiDocumentsIbkGetPost, yet the replies differ:
        // this one yields GetIbkDocsResponse and the other yields GetDocumentsResponse.
        val localVariableBody: Any? = documentsRequestsV1GetIbkDocsRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // GetIbkDocs and ibk/get are separate paths; swapping the two methods would still compile,
        // because their parameters are identical, but the reply type would then be wrong.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/GetIbkDocs",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteGetIbkDocsResponse>()))
    }

    /**
     * @param documentsRequestsV1GetK2RequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteGetK2Response>
     */
    open suspend fun v1ApiDocumentsGetK2Post(documentsRequestsV1GetK2RequestSid: DocumentsRequestsV1GetK2RequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteGetK2Response> {

        val localVariableAuthNames = listOf<String>()

        val localVariableBody: Any? = documentsRequestsV1GetK2RequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // As elsewhere, the call is flagged as not requiring authentication, and with the empty
        // auth-name list this method attaches no credential of its own.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/GetK2",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The type passed to typeInfo must match the declared return type; if one is changed
        // without the other, the compiler rejects the mismatch in the HttpResponse type argument.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteGetK2Response>()))
    }

    /**
     * @param documentsRequestsGetMfoRequest  (optional)
     * @return HttpResponse<DocumentsDataContractsResponseV2GetMfoResponse>
     */
    open suspend fun v1ApiDocumentsGetMfoPost(documentsRequestsGetMfoRequest: DocumentsRequestsGetMfoRequest? = null): HttpResponse<DocumentsDataContractsResponseV2GetMfoResponse> {

        val localVariableAuthNames = listOf<String>()

        // Unlike most parameters here, this request type has no V1 or Sid in its name, yet it is
        // sent exactly like the others.
        val localVariableBody: Any? = documentsRequestsGetMfoRequest

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/GetMfo",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The response model comes from the ResponseV2 group while the path stays under v1.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsResponseV2GetMfoResponse>()))
    }

    /**
     * @param documentsRequestsGetNaznRequest  (optional)
     * @return HttpResponse<DocumentsDataContractsGetNaznResponse>
     */
    open suspend fun v1ApiDocumentsGetNaznPost(documentsRequestsGetNaznRequest: DocumentsRequestsGetNaznRequest? = null): HttpResponse<DocumentsDataContractsGetNaznResponse> {

        val localVariableAuthNames = listOf<String>()

        // Like GetMfo, this takes a request type without V1 or Sid in its name; passing null still
        // triggers the POST.
        val localVariableBody: Any? = documentsRequestsGetNaznRequest

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/GetNazn",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The reply model carries no Obsolete prefix, so changes to the Obsolete models leave this
        // call untouched.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsGetNaznResponse>()))
    }

    /**
     * @param documentsRequestsV1GetDocsRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteGetDocsResponse>
     */
    open suspend fun v1ApiDocumentsGetPost(documentsRequestsV1GetDocsRequestSid: DocumentsRequestsV1GetDocsRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteGetDocsResponse> {

        val localVariableAuthNames = listOf<String>()

        val localVariableBody: Any? = documentsRequestsV1GetDocsRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // Lower-case get directly under documents; it returns GetDocsResponse, unlike 1c/get and
        // ibk/get, which both return GetDocumentsResponse.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // Each call builds a fresh config, and the empty maps are new on every call, so concurrent
        // calls share no request state here.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteGetDocsResponse>()))
    }

    /**
     * @return HttpResponse<DocumentsDataContractsObsoleteGetMobileDictionariesResponse>
     */
    open suspend fun v1ApiDocumentsGetsprGet(): HttpResponse<DocumentsDataContractsObsoleteGetMobileDictionariesResponse> {

        val localVariableAuthNames = listOf<String>()

        // EmptyContent takes the place of a nullable model because this endpoint accepts no input
        // at all, so the method has no parameter.
        val localVariableBody = EmptyContent

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // The only GET in the class; query and headers stay empty, so every call sends the same
        // request.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v1/api/documents/getspr",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Uses request rather than jsonRequest, because there is no JSON body to serialize.
        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The reply is typed as DocumentsDataContractsObsoleteGetMobileDictionariesResponse and is
        // read only when the caller asks for the body.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteGetMobileDictionariesResponse>()))
    }

    /**
     * @param documentsRequestsV1GetIbkDocsRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteGetDocumentsResponse>
     */
    open suspend fun v1ApiDocumentsIbkGetPost(documentsRequestsV1GetIbkDocsRequestSid: DocumentsRequestsV1GetIbkDocsRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteGetDocumentsResponse> {

        val localVariableAuthNames = listOf<String>()

        // Shares its request type with v1ApiDocumentsGetIbkDocsPost; only the path and the
        // expected reply type differ between the two.
        val localVariableBody: Any? = documentsRequestsV1GetIbkDocsRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // A nested ibk/get path, parallel to 1c/get at the top of the class, and both return the
        // same model.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/ibk/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // Returns DocumentsDataContractsObsoleteGetDocumentsResponse, the type also used by 1c/get
        // and GetDocuments.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteGetDocumentsResponse>()))
    }

    /**
     * @param documentsRequestsV1SavePaymentRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteSavePaymentResponse>
     */
    open suspend fun v1ApiDocumentsSavePaymentPost(documentsRequestsV1SavePaymentRequestSid: DocumentsRequestsV1SavePaymentRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteSavePaymentResponse> {

        val localVariableAuthNames = listOf<String>()

        // The payment model is sent as the JSON body; leaving it at the null default still issues
        // the POST.
        val localVariableBody: Any? = documentsRequestsV1SavePaymentRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // Like every other call here, the save is sent without requiring authentication and with
        // no extra headers added by this method.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/SavePayment",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The typed reply is produced only when the caller reads the body, so a caller that
        // ignores it never deserializes the save result.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteSavePaymentResponse>()))
    }

    /**
     * @param documentsRequestsV1SaveZpPaymentHumoRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteSaveZpPaymentHumoResponse>
     */
    open suspend fun v1ApiDocumentsSaveZpPaymentHumoPost(documentsRequestsV1SaveZpPaymentHumoRequestSid: DocumentsRequestsV1SaveZpPaymentHumoRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteSaveZpPaymentHumoResponse> {

        val localVariableAuthNames = listOf<String>()

        // Has its own request type, separate from SaveZpPayment's, so the two save variants cannot
        // receive each other's model.
        val localVariableBody: Any? = documentsRequestsV1SaveZpPaymentHumoRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // The path differs from SaveZpPayment's only by the Humo suffix, and each variant returns
        // its own response type.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/SaveZpPaymentHumo",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // DocumentsDataContractsObsoleteSaveZpPaymentHumoResponse is used only by this method.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteSaveZpPaymentHumoResponse>()))
    }

    /**
     * @param documentsRequestsV1SaveZpPaymentRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteSaveZpPaymentResponse>
     */
    open suspend fun v1ApiDocumentsSaveZpPaymentPost(documentsRequestsV1SaveZpPaymentRequestSid: DocumentsRequestsV1SaveZpPaymentRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteSaveZpPaymentResponse> {

        val localVariableAuthNames = listOf<String>()

        // The plain variant of the two SaveZpPayment calls; it takes
        // DocumentsRequestsV1SaveZpPaymentRequestSid.
        val localVariableBody: Any? = documentsRequestsV1SaveZpPaymentRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // Built the same way as the Humo variant; only the path and the model types differ.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/SaveZpPayment",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // No status check happens here, so a failed save still returns an HttpResponse unless
        // jsonRequest throws first.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteSaveZpPaymentResponse>()))
    }

    /**
     * @param documentsRequestsV1SendPaymentRequestSid  (optional)
     * @return HttpResponse<DocumentsDataContractsObsoleteSendPaymentResponse>
     */
    open suspend fun v1ApiDocumentsSendPaymentPost(documentsRequestsV1SendPaymentRequestSid: DocumentsRequestsV1SendPaymentRequestSid? = null): HttpResponse<DocumentsDataContractsObsoleteSendPaymentResponse> {

        val localVariableAuthNames = listOf<String>()

        // The last POST in the class; its body is the send-payment model, which defaults to null
        // like every other parameter here.
        val localVariableBody: Any? = documentsRequestsV1SendPaymentRequestSid

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // The SendPayment path is separate from SavePayment, and each has its own request and
        // response types.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/documents/SendPayment",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Any exception from jsonRequest leaves this method without a result, since nothing here
        // catches it.
        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The reply type is DocumentsDataContractsObsoleteSendPaymentResponse, and it is resolved
        // only when the caller reads the body.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsObsoleteSendPaymentResponse>()))
    }
}
