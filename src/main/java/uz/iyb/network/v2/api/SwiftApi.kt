/*
 * Wraps the v2 Swift endpoints of a remote HTTP API as suspend functions, covering BIC code,
 * country and currency lookups, saved Swift patterns and Swift payments with their grid views.
 * Every method follows the same path. It builds a query map from its non-null arguments, an empty
 * header map and a RequestConfig with a fixed method and path, then hands these to the inherited
 * ApiClient. Methods without a body call request with EmptyContent, while the POST and PUT methods
 * send their model argument through jsonRequest. The raw response is wrapped in HttpResponse
 * together with the runtime type of the model the caller expects. The class declares no fields of
 * its own, so all shared state lives in what the constructors pass to ApiClient.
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
import uz.iyb.network.v2.model.GridGridResponseOfSwiftSwiftPaymentDto
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsFiltrationFilterMetadata
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsGridGridParameters
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsIYBResponse
import uz.iyb.network.v2.model.IYBResponseOfGridGridResponseOfSwiftSwiftPatternDto
import uz.iyb.network.v2.model.IYBResponseOfListOfSwiftBicDictionaryDTO
import uz.iyb.network.v2.model.IYBResponseOfListOfSwiftCountryDto
import uz.iyb.network.v2.model.IYBResponseOfSwiftCountryDto
import uz.iyb.network.v2.model.IYBResponseOfSwiftCurrencyDto
import uz.iyb.network.v2.model.IYBResponseOfSwiftResponsePatternsUpdateSwiftPatternResponse
import uz.iyb.network.v2.model.IYBResponseOfSwiftResponsePaymentsGetSwiftPaymentResponse
import uz.iyb.network.v2.model.IYBResponseOfSwiftSwiftPatternDto
import uz.iyb.network.v2.model.IYBResponseOfSwiftSwiftPaymentDto
import uz.iyb.network.v2.model.SwiftDtoRequestPatternsSaveSwiftPatternRequest
import uz.iyb.network.v2.model.SwiftDtoRequestPatternsUpdateSwiftPatternRequest
import uz.iyb.network.v2.model.SwiftDtoRequestPaymentsInsertSwiftPaymentRequest
import uz.iyb.network.v2.model.SwiftDtoRequestPaymentsSignSwiftPaymentRequest
import uz.iyb.network.v2.model.SwiftDtoRequestPaymentsUpdateSwiftPaymentRequest

/**
 * Declared open, and every endpoint method is open too, so a subclass can override a single
 * endpoint while the rest keep the shared request path. Both constructors only forward to
 * ApiClient.
 */
open class SwiftApi : ApiClient {

    /**
     * Builds the underlying client from parts, and every parameter has a default. Passing null for
     * the engine or config leaves that choice to ApiClient, and the serializer defaults to
     * ApiClient.JSON_DEFAULT.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Reuses a caller-supplied HttpClient, so the engine and plugins come from that object rather
     * than from this class. Only the base URL is added.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * @param bicCode  (optional)
     * @return IYBResponseOfListOfSwiftBicDictionaryDTO
     */
    open suspend fun v2ApiSwiftBicCodesGet(bicCode: kotlin.String? = null) : HttpResponse<IYBResponseOfListOfSwiftBicDictionaryDTO> {

        // An empty list names no authentication scheme. This matches requiresAuthentication =
        // false in the config below, and the same pair appears in every method of this class.
        val localVarAuthNames = listOf<String>()
        // EmptyContent is Ktor's zero-length body, so this GET sends nothing after the headers.
        val localVariableBody = EmptyContent
        // Values are lists so a key could carry repeated values, but each put in this class stores
        // exactly one element. For example, bicCode "ABC" becomes bic_code -> ["ABC"].
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
            // A null argument leaves the key out of the map entirely, so the URL carries no
            // bic_code parameter at all rather than an empty one. A non-null value is always sent
            // as given.
            if (bicCode != null) {
                put("bic_code", listOf(bicCode.toString()))
            }
        }
        // No headers are added per call. Any header a request needs would have to be put into this
        // map before the config is built.
        val localVariableHeaders = mutableMapOf<String, String>()

        // The type argument is Any? because the body travels separately in the request call below.
        // Only the query varies between calls, since the method and path are fixed literals.
        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/bic-codes",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Uses the inherited plain request rather than jsonRequest because there is no model to
        // serialize. The call suspends until the response arrives, so it must run inside a
        // coroutine.
        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        // typeInfo is reified and keeps the full generic type, including the list inside the
        // wrapper, so the provider is given the exact model type of this endpoint.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfListOfSwiftBicDictionaryDTO>()))
    }

    /**
     * @return IYBResponseOfListOfSwiftCountryDto
     */
    open suspend fun v2ApiSwiftCountryAllGet() : HttpResponse<IYBResponseOfListOfSwiftCountryDto> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        // Nothing is ever put here, so the request goes out with no query string.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/country/all",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Same plain call as the lookup above; only the path and the declared response type
        // differ.
        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        // The response type is the list form of the country model, while the single-country lookup
        // below declares the non-list form.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfListOfSwiftCountryDto>()))
    }

    /**
     * @param countryName  (optional)
     * @return IYBResponseOfSwiftCountryDto
     */
    open suspend fun v2ApiSwiftCountryGet(countryName: kotlin.String? = null) : HttpResponse<IYBResponseOfSwiftCountryDto> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
            // The lookup is keyed by the raw name string, passed through unchanged. toString on a
            // String returns the same text.
            if (countryName != null) {
                put("country_name", listOf(countryName.toString()))
            }
        }
        // Left empty, as in every method here.
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/country",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftCountryDto>()))
    }

    /**
     * @param currency  (optional)
     * @return IYBResponseOfSwiftCurrencyDto
     */
    open suspend fun v2ApiSwiftCurrencyGet(currency: kotlin.String? = null) : HttpResponse<IYBResponseOfSwiftCurrencyDto> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
            // Only the query key and the response model differ from the country lookup above.
            if (currency != null) {
                put("currency", listOf(currency.toString()))
            }
        }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/currency",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftCurrencyDto>()))
    }

    /**
     * @param swiftPatternId
     * @param clientId
     * @return IYBBusinessCommonResponseModelsIYBResponse
     */
    open suspend fun v2ApiSwiftPatternsDelete(swiftPatternId: kotlin.Long, clientId: kotlin.Long) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
                .apply {
                    // Both ids are non-null Longs, so there is no null branch: each call always
                    // sends both keys. For example, ids 7 and 42 produce swift_pattern_id=["7"]
                    // and client_id=["42"].
                    put("swift_pattern_id", listOf(swiftPatternId.toString()))
                    put("client_id", listOf(clientId.toString()))
                }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.DELETE,
            path = "/v2/api/Swift/patterns",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        // Returns the general response model, not a pattern model, because a delete has no pattern
        // to return.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * @param clientId  (optional)
     * @param swiftPatternId  (optional)
     * @return IYBResponseOfSwiftSwiftPatternDto
     */
    open suspend fun v2ApiSwiftPatternsGet(clientId: kotlin.Long? = null, swiftPatternId: kotlin.Long? = null) : HttpResponse<IYBResponseOfSwiftSwiftPatternDto> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
                .apply {
                    // Either id may be null independently, so the call can go out with one key,
                    // both keys or none, depending on what the caller supplies.
                    if (clientId != null) { put("client_id", listOf(clientId.toString())) }
                    if (swiftPatternId != null) { put("swift_pattern_id", listOf(swiftPatternId.toString())) }
                }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/patterns",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        // Shares its response model with the pattern save call below, so both results can be read
        // the same way.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftSwiftPatternDto>()))
    }

    /**
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    open suspend fun v2ApiSwiftPatternsGridGetMetaGet() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        // No query or body: the metadata request depends only on the path.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/patterns/grid/get-meta",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        // Declares the same metadata type as the payments get-meta call further down. Only the
        // path differs.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()))
    }

    /**
     * @param clientId  (optional)
     * @param iyBBusinessCommonResponseModelsGridGridParameters  (optional)
     * @return IYBResponseOfGridGridResponseOfSwiftSwiftPatternDto
     */
    open suspend fun v2ApiSwiftPatternsGridPost(clientId: kotlin.Long? = null, iyBBusinessCommonResponseModelsGridGridParameters: IYBBusinessCommonResponseModelsGridGridParameters? = null) : HttpResponse<IYBResponseOfGridGridResponseOfSwiftSwiftPatternDto> {
        // The grid parameters become the JSON body and may be null. What jsonRequest sends for a
        // null body is decided by ApiClient, not here.
        val localVariableBody = iyBBusinessCommonResponseModelsGridGridParameters

        val localVarAuthNames = listOf<String>()

        val localVariableQuery = mutableMapOf<String, List<String>>()
                .apply {
                    // client_id goes in the query string, alongside the JSON body rather than
                    // inside it.
                    if (clientId != null) { put("client_id", listOf(clientId.toString())) }
                }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Swift/patterns/grid",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // jsonRequest is used instead of request because this call carries a model that has to be
        // serialized.
        val nullableResponse = jsonRequest(request, localVariableBody, localVarAuthNames)

        // The declared type wraps the grid in the common response wrapper. The payments grid call
        // below declares its grid type without that wrapper.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfGridGridResponseOfSwiftSwiftPatternDto>()))
    }

    /**
     * @param clientId  (optional)
     * @param swiftDtoRequestPatternsSaveSwiftPatternRequest  (optional)
     * @return IYBResponseOfSwiftSwiftPatternDto
     */
    open suspend fun v2ApiSwiftPatternsPost(clientId: kotlin.Long? = null, swiftDtoRequestPatternsSaveSwiftPatternRequest: SwiftDtoRequestPatternsSaveSwiftPatternRequest? = null) : HttpResponse<IYBResponseOfSwiftSwiftPatternDto> {
        // The save request is the body, and clientId travels separately in the query, as in the
        // grid call above.
        val localVariableBody = swiftDtoRequestPatternsSaveSwiftPatternRequest

        val localVarAuthNames = listOf<String>()

        val localVariableQuery = mutableMapOf<String, List<String>>()
                .apply {
                    if (clientId != null) { put("client_id", listOf(clientId.toString())) }
                }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Swift/patterns",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Same JSON path as the grid call. Only the path and the body model differ.
        val nullableResponse = jsonRequest(request, localVariableBody, localVarAuthNames)

        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftSwiftPatternDto>()))
    }

    /**
     * @param patternId  (optional)
     * @param swiftDtoRequestPatternsUpdateSwiftPatternRequest  (optional)
     * @return IYBResponseOfSwiftResponsePatternsUpdateSwiftPatternResponse
     */
    open suspend fun v2ApiSwiftPatternsPut(patternId: kotlin.Long? = null, swiftDtoRequestPatternsUpdateSwiftPatternRequest: SwiftDtoRequestPatternsUpdateSwiftPatternRequest? = null) : HttpResponse<IYBResponseOfSwiftResponsePatternsUpdateSwiftPatternResponse> {
        val localVariableBody = swiftDtoRequestPatternsUpdateSwiftPatternRequest

        val localVarAuthNames = listOf<String>()

        val localVariableQuery = mutableMapOf<String, List<String>>()
                .apply {
                    // The query key here is patternId in camel case, unlike the snake_case keys
                    // used everywhere else in this class. Renaming the Kotlin parameter does not
                    // change this key.
                    if (patternId != null) { put("patternId", listOf(patternId.toString())) }
                }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = "/v2/api/Swift/patterns",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = jsonRequest(request, localVariableBody, localVarAuthNames)

        // The update call declares its own response model rather than the pattern model returned
        // by save and get.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftResponsePatternsUpdateSwiftPatternResponse>()))
    }

    /**
     * @param swiftDtoRequestPaymentsSignSwiftPaymentRequest  (optional)
     * @return IYBResponseOfSwiftSwiftPaymentDto
     */
    open suspend fun v2ApiSwiftPaymentsConfirmPost(swiftDtoRequestPaymentsSignSwiftPaymentRequest: SwiftDtoRequestPaymentsSignSwiftPaymentRequest? = null) : HttpResponse<IYBResponseOfSwiftSwiftPaymentDto> {
        // The sign request model is the only input. No id is passed in the query, so anything
        // identifying the payment has to be inside this body.
        val localVariableBody = swiftDtoRequestPaymentsSignSwiftPaymentRequest

        val localVarAuthNames = listOf<String>()

        // Stays empty, so the URL has no query string.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Swift/payments/confirm",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Sent as JSON, and the result is decoded as a single payment model.
        val nullableResponse = jsonRequest(request, localVariableBody, localVarAuthNames)

        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftSwiftPaymentDto>()))
    }

    /**
     * @param paymentId  (optional)
     * @param clientId  (optional)
     * @return IYBBusinessCommonResponseModelsIYBResponse
     */
    open suspend fun v2ApiSwiftPaymentsDelete(paymentId: kotlin.Int? = null, clientId: kotlin.Long? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
                .apply {
                    // paymentId is an Int while clientId is a Long; both are rendered as decimal
                    // text by toString. Either can be null, in which case that key is omitted.
                    if (paymentId != null) { put("payment_id", listOf(paymentId.toString())) }
                    if (clientId != null) { put("client_id", listOf(clientId.toString())) }
                }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.DELETE,
            path = "/v2/api/Swift/payments",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * @param clientId  (optional)
     * @param date  (optional)
     * @return IYBResponseOfSwiftResponsePaymentsGetSwiftPaymentResponse
     */
    open suspend fun v2ApiSwiftPaymentsGet(clientId: kotlin.Long? = null, date: kotlin.String? = null) : HttpResponse<IYBResponseOfSwiftResponsePaymentsGetSwiftPaymentResponse> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
            // Each filter is added only when non-null, so a call with no arguments asks for the
            // path with no query.
            if (clientId != null) {
                put("client_id", listOf(clientId.toString()))
            }
            if (date != null) {
                // The date string is sent exactly as the caller wrote it. Nothing here parses or
                // formats it, so the caller has to supply whatever format the server reads.
                put("date", listOf(date.toString()))
            }
        }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/payments",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        // Declares a dedicated get-payments response model, not the single payment model that
        // get-by-id returns.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftResponsePaymentsGetSwiftPaymentResponse>()))
    }

    /**
     * @param paymentId  (optional)
     * @param clientId  (optional)
     * @return IYBResponseOfSwiftSwiftPaymentDto
     */
    open suspend fun v2ApiSwiftPaymentsGetByIdGet(paymentId: kotlin.Int? = null, clientId: kotlin.Long? = null) : HttpResponse<IYBResponseOfSwiftSwiftPaymentDto> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
                .apply {
                    // The same optional pair as the payment delete, sent on the get-by-id path
                    // with GET instead.
                    if (paymentId != null) { put("payment_id", listOf(paymentId.toString())) }
                    if (clientId != null) { put("client_id", listOf(clientId.toString())) }
                }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/payments/get-by-id",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        // Decoded as a single payment model, the same type that insert, update and confirm
        // declare.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftSwiftPaymentDto>()))
    }

    /**
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    open suspend fun v2ApiSwiftPaymentsGridGetMetaGet() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {

        val localVarAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        // No query or body, as with the pattern get-meta call.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Swift/payments/grid/get-meta",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val nullableResponse = this.request(request, localVariableBody, localVarAuthNames)

        // Same metadata model as the pattern grid, so one reader can handle both.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()))
    }

    /**
     * @param clientId  (optional)
     * @param iyBBusinessCommonResponseModelsGridGridParameters  (optional)
     * @return GridGridResponseOfSwiftSwiftPaymentDto
     */
    open suspend fun v2ApiSwiftPaymentsGridPost(clientId: kotlin.Long? = null, iyBBusinessCommonResponseModelsGridGridParameters: IYBBusinessCommonResponseModelsGridGridParameters? = null) : HttpResponse<GridGridResponseOfSwiftSwiftPaymentDto> {
        // Optional grid parameters form the JSON body, and clientId goes in the query, as in the
        // pattern grid call.
        val localVariableBody = iyBBusinessCommonResponseModelsGridGridParameters

        val localVarAuthNames = listOf<String>()

        val localVariableQuery = mutableMapOf<String, List<String>>()
                .apply {
                    if (clientId != null) { put("client_id", listOf(clientId.toString())) }
                }
        val localVariableHeaders = mutableMapOf<String, String>()

        val request = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Swift/payments/grid",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Sent through jsonRequest because of the model body.
        val nullableResponse = jsonRequest(request, localVariableBody, localVarAuthNames)

        // The declared type is the grid itself with no common response wrapper, so a caller cannot
        // read it the same way as the wrapped pattern grid result.
        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<GridGridResponseOfSwiftSwiftPaymentDto>()))
    }

    /**
     * @param swiftDtoRequestPaymentsInsertSwiftPaymentRequest  (optional)
     * @return IYBResponseOfSwiftSwiftPaymentDto
     */
    open suspend fun v2ApiSwiftPaymentsPost(swiftDtoRequestPaymentsInsertSwiftPaymentRequest: SwiftDtoRequestPaymentsInsertSwiftPaymentRequest? = null) : HttpResponse<IYBResponseOfSwiftSwiftPaymentDto> {
        // The insert model is the whole request input. There is no query parameter, not even a
        // client id.
        val localVariableBody = swiftDtoRequestPaymentsInsertSwiftPaymentRequest

        val localVarAuthNames = listOf<String>()

        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // POST to the same path that GET, PUT and DELETE use for payments, so the method alone
        // picks the operation.
        val request = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Swift/payments",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Decoded as a single payment model, like confirm and update.
        val nullableResponse = jsonRequest(request, localVariableBody, localVarAuthNames)

        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftSwiftPaymentDto>()))
    }

    /**
     * @param swiftDtoRequestPaymentsUpdateSwiftPaymentRequest  (optional)
     * @return IYBResponseOfSwiftSwiftPaymentDto
     */
    open suspend fun v2ApiSwiftPaymentsPut(swiftDtoRequestPaymentsUpdateSwiftPaymentRequest: SwiftDtoRequestPaymentsUpdateSwiftPaymentRequest? = null) : HttpResponse<IYBResponseOfSwiftSwiftPaymentDto> {
        // Any payment identifier must travel inside this update body, since no id is put into the
        // query.
        val localVariableBody = swiftDtoRequestPaymentsUpdateSwiftPaymentRequest

        val localVarAuthNames = listOf<String>()

        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // PUT with an empty query, unlike the pattern update, which sends patternId in the URL.
        val request = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = "/v2/api/Swift/payments",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Last of the JSON calls; it follows the same request, wrap and type-capture steps as the
        // other methods in this class.
        val nullableResponse = jsonRequest(request, localVariableBody, localVarAuthNames)

        return HttpResponse(nullableResponse, TypedBodyProvider(typeInfo<IYBResponseOfSwiftSwiftPaymentDto>()))
    }

}
