/*
 * Wraps the card endpoints under /v2/api/Cards as suspend calls on the shared ApiClient base.
 * Every method builds a RequestConfig from an HTTP method, a fixed path, empty query and header
 * maps and requiresAuthentication = false, then sends it. Methods that take a request model pass
 * it through jsonRequest, and methods without one send EmptyContent through request. Each result
 * is the raw response paired with a typeInfo token for the expected model, so nothing is decoded
 * here. The class keeps no state of its own and enforces no call order between endpoints.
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
import uz.iyb.network.v2.model.CardsDtoRequestCardTransactionHistoryRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2ActivateCardRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2AssignPinRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2CardIssueGridRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2CardIssueRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2CardIssueRequestBySign
import uz.iyb.network.v2.model.CardsDtoRequestV2CheckOtpCardRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2DeactivateCardRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2EditCardRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2GenerateCvvRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2GetCardInfoRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2GetCorporateCardsRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2PlasticCardsRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2QueryCardHistoryRequest
import uz.iyb.network.v2.model.CardsDtoRequestV2QueryRealCardRequest
import uz.iyb.network.v2.model.GridGridResponseOfCardsCardIssuingHistoryDTO
import uz.iyb.network.v2.model.GridGridResponseOfCardsCorporateCardDto
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsFiltrationFilterMetadata
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsIYBResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2ActivateCardResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2CardIssueResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2CardIssueStatusResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2CheckOtpCardResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2EditCardResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2GenerateCvvResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2GetCardInfoResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2GetCorporateCardsResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2PlasticCardResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2QueryCardHistoryResponse
import uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2QueryRealCardResponse
import uz.iyb.network.v2.model.IYBResponseOfDocumentsFileResultResponse
import uz.iyb.network.v2.model.IYBResponseOfDocumentsSign
import uz.iyb.network.v2.model.IYBResponseOfListOfCardIssuingTermDto
import uz.iyb.network.v2.model.IYBResponseOfTietoAssignPinTietoResponse

/**
 * Declared open, as are all its methods, so a subclass or test double can override single
 * endpoints. All connection state (base URL, client, serializer) is handed to ApiClient through
 * the two constructors.
 */
open class CardApi : ApiClient {

    /**
     * The defaults point at a local address on port 2755. A null engine and a null config hook are
     * forwarded unchanged, so what they mean is decided in ApiClient. The serializer falls back to
     * ApiClient.JSON_DEFAULT.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(
        baseUrl = baseUrl,
        httpClientEngine = httpClientEngine,
        httpClientConfig = httpClientConfig,
        jsonSerializer = jsonSerializer
    )

    /**
     * Use this when the caller already owns a configured HttpClient. No engine, config hook or
     * serializer is forwarded from here, so the client's own setup governs every request.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(
        baseUrl = baseUrl,
        httpClient = httpClient
    )

    /**
     * Activates a card.
     *
     * @param cardsDtoRequestV2ActivateCardRequest
     * @return IYBResponseOfCardsResponseV2ActivateCardResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsActivateCardPost(cardsDtoRequestV2ActivateCardRequest: CardsDtoRequestV2ActivateCardRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2ActivateCardResponse> {
        // The empty list names no auth scheme, which agrees with requiresAuthentication = false
        // below. Adding an auth name here without changing that flag leaves the two settings
        // inconsistent.
        val localVariableAuthNames = listOf<String>()

        // The query map is never filled because every input for this endpoint travels in the JSON
        // body.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // The header values are typed String?, and no header is added, so only what ApiClient and
        // the client add by default goes out.
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        // The generic type is Any? rather than the request model so that it matches the
        // jsonRequest<Any?> call. The model's concrete type is not carried in the config.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/ActivateCard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The parameter defaults to null, so calling with no argument hands null straight to
        // jsonRequest as the body.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2ActivateCardRequest
        // This suspends until the server responds. The returned value is the untyped response that
        // the last line wraps.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // typeInfo is reified at compile time, so the token keeps the full response type for later
        // decoding. Changing the generic argument here changes the type the body will be read as,
        // even though the method signature would still compile.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2ActivateCardResponse>()))
    }

    /**
     * Sets a PIN for a card.
     *
     * @param cardsDtoRequestV2AssignPinRequest
     * @return IYBResponseOfTietoAssignPinTietoResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsAssignPinPost(cardsDtoRequestV2AssignPinRequest: CardsDtoRequestV2AssignPinRequest? = null) : HttpResponse<IYBResponseOfTietoAssignPinTietoResponse> {
        // Same pattern as the activate call. Only the path and the request and response models
        // differ.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        // The path is sent exactly as written. This endpoint uses lower-case kebab segments while
        // ActivateCard and CheckOtp use PascalCase, so copy the casing from here when adding
        // calls.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/assign-pin",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The PIN request model is serialized as is. This method adds no field, header or query
        // value of its own.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2AssignPinRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The response type comes from a different model family than the other card calls, so
        // callers must read it with that type rather than a card response wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfTietoAssignPinTietoResponse>()))
    }

    /**
     * Verifies a card OTP.
     *
     * @param cardsDtoRequestV2CheckOtpCardRequest
     * @return IYBResponseOfCardsResponseV2CheckOtpCardResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsCheckOtpPost(cardsDtoRequestV2CheckOtpCardRequest: CardsDtoRequestV2CheckOtpCardRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2CheckOtpCardResponse> {
        // As with the other POST endpoints, the OTP to verify travels only in the body, never in
        // the query map.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        // No state links this call to any other method. Whatever identifies the operation being
        // verified must be inside the request model.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/CheckOtp",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableBody: kotlin.Any? = cardsDtoRequestV2CheckOtpCardRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The decoded type is the check-OTP response wrapper. A mismatch between this token and
        // the server's JSON shows up only when the body is read, not here.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2CheckOtpCardResponse>()))
    }

    /**
     * Deactivates a card.
     *
     * @param cardsDtoRequestV2DeactivateCardRequest
     * @return IYBBusinessCommonResponseModelsIYBResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsDeactivateCardPost(cardsDtoRequestV2DeactivateCardRequest: CardsDtoRequestV2DeactivateCardRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        // An empty auth list again, so deactivation goes out with the same unauthenticated config
        // as activation.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/DeactivateCard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // A null deactivation request is allowed by the signature and forwarded as a null body.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2DeactivateCardRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Unlike most calls here, the expected result is the common response envelope rather than
        // a card-specific one. Callers get no deactivation-specific payload type.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * Edits a card.
     *
     * @param cardsDtoRequestV2EditCardRequest
     * @return IYBResponseOfCardsResponseV2EditCardResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsEditCardPost(cardsDtoRequestV2EditCardRequest: CardsDtoRequestV2EditCardRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2EditCardResponse> {
        // The edit call follows the same order: auth names, then empty maps, then config, then
        // body, then send, then wrap.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/EditCard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The whole edit model is the body, so the server sees exactly the fields set on it.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2EditCardRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The token names the edit-card response wrapper, which callers read through HttpResponse.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2EditCardResponse>()))
    }

    /**
     * Gets corporate cards.
     *
     * @param cardsDtoRequestV2GetCorporateCardsRequest
     * @return IYBResponseOfCardsResponseV2GetCorporateCardsResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsGetCardsPost(cardsDtoRequestV2GetCorporateCardsRequest: CardsDtoRequestV2GetCorporateCardsRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2GetCorporateCardsResponse> {
        // The Kotlin method is named after the GetCards path, while the body model is the
        // corporate-cards request. The response token below matches that model family.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        // This is a POST, not a GET, because the filter is sent as a JSON body.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/GetCards",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableBody: kotlin.Any? = cardsDtoRequestV2GetCorporateCardsRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Results decode as the corporate-cards response wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2GetCorporateCardsResponse>()))
    }

    /**
     * Gets the CVV code of a card.
     *
     * @param cardsDtoRequestV2GenerateCvvRequest
     * @return IYBResponseOfCardsResponseV2GenerateCvvResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsGetCvvPost(cardsDtoRequestV2GenerateCvvRequest: CardsDtoRequestV2GenerateCvvRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2GenerateCvvResponse> {
        // The CVV is fetched with a POST whose only input is the generate-CVV request model in the
        // body.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/get-cvv",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Nothing else about the card is added here, so the body must fully identify it.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2GenerateCvvRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The response wrapper type is the generate-CVV one, matching the request model rather
        // than the get-cvv path name.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2GenerateCvvResponse>()))
    }

    /**
     * Gets the transaction history of a card.
     *
     * @param cardsDtoRequestV2QueryCardHistoryRequest
     * @return IYBResponseOfCardsResponseV2QueryCardHistoryResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsGetHistoryPost(cardsDtoRequestV2QueryCardHistoryRequest: CardsDtoRequestV2QueryCardHistoryRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2QueryCardHistoryResponse> {
        // The history query is a POST with a body, so paging or date filters, if any, live in the
        // request model rather than the query map.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/get-history",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableBody: kotlin.Any? = cardsDtoRequestV2QueryCardHistoryRequest
        // The call suspends for the full history response, and there is no streaming here.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The result is the query-card-history wrapper. This is distinct from the file-based
        // history report further down.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2QueryCardHistoryResponse>()))
    }

    /**
     * Gets detailed information about a card.
     *
     * @param cardsDtoRequestV2GetCardInfoRequest
     * @return IYBResponseOfCardsResponseV2GetCardInfoResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsGetInfoPost(cardsDtoRequestV2GetCardInfoRequest: CardsDtoRequestV2GetCardInfoRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2GetCardInfoResponse> {
        // The card to describe is named only inside the request model, and no id is placed in the
        // path.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/get-info",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Passing null sends a null body to get-info, exactly as with every other nullable model
        // parameter here.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2GetCardInfoRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The token names the get-card-info response wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2GetCardInfoResponse>()))
    }

    /**
     * Gets detailed information about a plastic card.
     *
     * @param cardsDtoRequestV2QueryRealCardRequest
     * @return IYBResponseOfCardsResponseV2QueryRealCardResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsGetRealCardPost(cardsDtoRequestV2QueryRealCardRequest: CardsDtoRequestV2QueryRealCardRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2QueryRealCardResponse> {
        // This is kept separate from get-info. It has its own path, request model and response
        // type, and the two should not be swapped.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/get-real-card",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The real-card query model is the sole input.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2QueryRealCardRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Read the body as the query-real-card response wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2QueryRealCardResponse>()))
    }

    /**
     * Gets the card grid metadata.
     *
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsGetcardsGridGetMetaGet() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {
        // This call has no parameters, so there are no auth names, no query and no headers to
        // build.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        // Unit is the config's type argument because no body model exists for this call.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/v2/api/Cards/getcards/grid/get-meta",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // EmptyContent is Ktor's value for a request with no body. It is sent instead of a null
        // object.
        val localVariableBody = EmptyContent
        // request is used rather than jsonRequest because there is no model to serialize.
        val localVarResponse = request(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Grid metadata is decoded as the shared filter-metadata type, the same type the issuance
        // grid metadata call returns.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()))
    }

    /**
     * Gets the card grid.
     *
     * @param cardsDtoRequestV2CardIssueGridRequest
     * @return GridGridResponseOfCardsCorporateCardDto
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsGetcardsGridPost(cardsDtoRequestV2CardIssueGridRequest: CardsDtoRequestV2CardIssueGridRequest? = null) : HttpResponse<GridGridResponseOfCardsCorporateCardDto> {
        // This card grid takes the same request model as the issuance grid. Only the path and the
        // result type tell them apart.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/getcards/grid",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The grid filter object becomes the JSON body of the POST.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2CardIssueGridRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Rows decode as corporate card DTOs in the grid response shape.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<GridGridResponseOfCardsCorporateCardDto>()))
    }

    /**
     * Confirms a card issuance.
     *
     * @param cardsDtoRequestV2CardIssueRequestBySign
     * @return IYBResponseOfCardsResponseV2CardIssueResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsIssueConfirmPost(cardsDtoRequestV2CardIssueRequestBySign: CardsDtoRequestV2CardIssueRequestBySign? = null) : HttpResponse<IYBResponseOfCardsResponseV2CardIssueResponse> {
        // Confirmation takes the BySign variant of the issue request. This class keeps nothing
        // from v2ApiCardsIssuePost, so the caller must build this body itself.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/issue/confirm",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The signed request model is sent unchanged as the body.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2CardIssueRequestBySign
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The confirm step yields the card-issue response wrapper, while the initiating call
        // returns a documents-sign wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2CardIssueResponse>()))
    }

    /**
     * Gets the card issuance grid metadata.
     *
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsIssueGridGetMetaPost() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {
        // This metadata call is a POST with no body, unlike the card grid metadata, which is a
        // GET.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        // Example: the HTTP method is POST, yet the config type is Unit and the body is
        // EmptyContent. The choice of request over jsonRequest follows from there being no body
        // parameter, not from the HTTP method.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/issue/grid/get-meta",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // EmptyContent keeps the POST body empty, so the server receives no JSON payload.
        val localVariableBody = EmptyContent
        // This goes through request, the same path the GET calls use.
        val localVarResponse = request(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The same filter-metadata type as the card grid metadata.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()))
    }

    /**
     * Gets the card issuance grid.
     *
     * @param cardsDtoRequestV2CardIssueGridRequest
     * @return GridGridResponseOfCardsCardIssuingHistoryDTO
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsIssueGridPost(cardsDtoRequestV2CardIssueGridRequest: CardsDtoRequestV2CardIssueGridRequest? = null) : HttpResponse<GridGridResponseOfCardsCardIssuingHistoryDTO> {
        // The same grid request model as v2ApiCardsGetcardsGridPost, but this one posts to the
        // issue grid.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/issue/grid",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The grid filter is sent as the JSON body.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2CardIssueGridRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Rows decode as card issuing history DTOs, not as corporate card DTOs.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<GridGridResponseOfCardsCardIssuingHistoryDTO>()))
    }

    /**
     * Initiates a card issuance.
     *
     * @param cardsDtoRequestV2CardIssueRequest
     * @return IYBResponseOfDocumentsSign
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsIssuePost(cardsDtoRequestV2CardIssueRequest: CardsDtoRequestV2CardIssueRequest? = null) : HttpResponse<IYBResponseOfDocumentsSign> {
        // Starting an issuance is a plain POST of the issue request model, with nothing in the
        // query or headers.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/issue",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The issue request model is the whole body.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2CardIssueRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The result is a documents-sign wrapper rather than a card response. The card-issue
        // response only comes back from the confirm call.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfDocumentsSign>()))
    }

    /**
     * Gets a card issuance status.
     *
     * @param id
     * @return IYBResponseOfCardsResponseV2CardIssueStatusResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsIssueStatusIdGet(id: kotlin.String) : HttpResponse<IYBResponseOfCardsResponseV2CardIssueStatusResponse> {
        // This is the only method here with a required, non-null parameter, and it has no default.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        // The path template is filled by replacing the literal "{id}" with the string form of id.
        // For example, id "42" gives /v2/api/Cards/issue/status/42. The id is inserted as given,
        // and nothing here transforms it.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/v2/api/Cards/issue/status/{id}".replace("{"+"id"+"}", "$id"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // There is no body on this GET, so EmptyContent is sent.
        val localVariableBody = EmptyContent
        // request, not jsonRequest, because the only input is carried in the path.
        val localVarResponse = request(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Status is read as the card-issue-status response wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2CardIssueStatusResponse>()))
    }

    /**
     * Gets plastic cards.
     *
     * @param cardsDtoRequestV2PlasticCardsRequest
     * @return IYBResponseOfCardsResponseV2PlasticCardResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsPlasticCardsPost(cardsDtoRequestV2PlasticCardsRequest: CardsDtoRequestV2PlasticCardsRequest? = null) : HttpResponse<IYBResponseOfCardsResponseV2PlasticCardResponse> {
        // Plastic card listing follows the standard POST-with-body layout.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/plastic-cards",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The plastic-cards request model is the whole body.
        val localVariableBody: kotlin.Any? = cardsDtoRequestV2PlasticCardsRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The result decodes as the plastic-card response wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCardsResponseV2PlasticCardResponse>()))
    }

    /**
     * Gets a card transaction history report as a file.
     *
     * @param cardsDtoRequestCardTransactionHistoryRequest
     * @return IYBResponseOfDocumentsFileResultResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsReportTransactionHistoryPost(cardsDtoRequestCardTransactionHistoryRequest: CardsDtoRequestCardTransactionHistoryRequest? = null) : HttpResponse<IYBResponseOfDocumentsFileResultResponse> {
        // This report endpoint takes the transaction-history request model from the non-V2 request
        // family.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Cards/report/transaction-history",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The report criteria travel only in this body.
        val localVariableBody: kotlin.Any? = cardsDtoRequestCardTransactionHistoryRequest
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The response is a documents file-result wrapper rather than a list of transactions.
        // Callers get whatever that model holds about the generated file.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfDocumentsFileResultResponse>()))
    }

    /**
     * Gets the card issuing terms.
     *
     * @return IYBResponseOfListOfCardIssuingTermDto
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCardsTermsGet() : HttpResponse<IYBResponseOfListOfCardIssuingTermDto> {
        // The terms call takes no input at all, so every collection built below stays empty.
        val localVariableAuthNames = listOf<String>()

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String?> = mutableMapOf()

        // This is a GET with a Unit config type, the same as the other body-less calls.
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/v2/api/Cards/terms",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // EmptyContent again, since there is nothing to send.
        val localVariableBody = EmptyContent
        // request sends the bare GET, and the response is wrapped below.
        val localVarResponse = request(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The terms come back as a list of card issuing term DTOs inside the standard response
        // wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfListOfCardIssuingTermDto>()))
    }

}
