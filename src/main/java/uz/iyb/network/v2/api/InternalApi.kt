/*
 * Client for the internal endpoints under /v2/api/Internal and /v2/api/internal. It covers
 * certificate and user lookups, loan-permitted organizations, the payment dictionary with its city
 * and country uploads, payment orders and two test calls. Every method follows one pattern: build
 * a query map, a header map and a body, and wrap them in a RequestConfig with the HTTP method and
 * a relative path. It then hands them to one of three inherited ApiClient helpers and pairs the
 * raw response with the expected response type in an HttpResponse. The class keeps no fields of
 * its own, and calls do not depend on each other, so they can be made in any order.
 */
package uz.iyb.network.v2.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.utils.EmptyContent
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.CertificatesDataContractsStyxTestGenerateDto
import uz.iyb.network.v2.model.CommunicationModelsRequestsInternalCreatePaymentOrderRequest
import uz.iyb.network.v2.model.CreditsDtoV2RequestsCreateLoanPermittedOrganizationRequest
import uz.iyb.network.v2.model.DocumentsDtoRequestCreatePaymentDictionaryRequest
import uz.iyb.network.v2.model.DocumentsDtoRequestUpdatePaymentDictionaryRequest
import uz.iyb.network.v2.model.GridGridResponseOfCreditsInternalLoanPermittedOrganizationDto
import uz.iyb.network.v2.model.GridGridResponseOfDocumentsResponsePaymentDictionaryEnhancedDto
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsGridGridParameters
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsIYBResponse
import uz.iyb.network.v2.model.IYBResponseOfCreditsInternalLoanPermittedOrganizationDto
import uz.iyb.network.v2.model.IYBResponseOfUtilsContractsStyxResponseCertificatesResponse
import uz.iyb.network.v2.model.IYBResponseOfUtilsContractsStyxResponseUsersByCertificatesResponse

/**
 * Adds only endpoint methods to ApiClient; both constructors forward everything to the parent, so
 * the base URL and client settings fixed at construction are shared by every call below.
 */
class InternalApi : ApiClient {

    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl = baseUrl, httpClientEngine = httpClientEngine, httpClientConfig = httpClientConfig, jsonSerializer = jsonSerializer)

    /**
     * Uses an already built HttpClient and offers no default base URL; no serializer argument is
     * passed on, so this overload gets whatever the parent uses when none is given.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl = baseUrl, httpClient = httpClient)

    /**
     * Получить информацию о сертификатах
     * @param pinfl  (optional)
     * @return [HttpResponse]<[IYBResponseOfUtilsContractsStyxResponseCertificatesResponse]>
     */
    suspend fun v2ApiInternalCertificateInfoGet(pinfl: kotlin.String? = null) : HttpResponse<IYBResponseOfUtilsContractsStyxResponseCertificatesResponse> {

        // Empty list of auth scheme names; with requiresAuthentication = false below, every one of
        // the fifteen methods in this class sends the same two values.
        val localVariableAuthNames = listOf<String>()

        // EmptyContent is Ktor's no-content marker, so this GET carries no payload and goes
        // through the plain request helper rather than jsonRequest.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                // Inside apply on the String, put still resolves to the outer map, so the key is
                // added only for a non-null pinfl: pinfl = "123" gives {pinfl=[123]}, while null
                // leaves the map empty and no pinfl parameter is sent.
                pinfl?.apply{ put("pinfl", listOf("$pinfl")) }
            }
        // A fresh empty header map is made on each call, so headers added here affect only this
        // request.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Internal/certificate-info",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // request is the helper used here for bodiless calls; it suspends until the response
        // arrives, and since nothing here catches, any exception it throws reaches the caller
        // unchanged.
        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // typeInfo is reified, so it keeps the full generic type with its type arguments, which a
        // plain class reference would erase. No body is read in this method; the raw response and
        // this type are handed on together.
        val typeInfo = io.ktor.util.reflect.typeInfo<IYBResponseOfUtilsContractsStyxResponseCertificatesResponse>()
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfUtilsContractsStyxResponseCertificatesResponse>(typeInfo))
    }

    /**
     * Разрешить кредиты для организации
     * 
     * @param createLoanPermittedOrganizationRequest  (optional)
     * @return [HttpResponse]<[IYBResponseOfCreditsInternalLoanPermittedOrganizationDto]>
     */
    suspend fun v2ApiInternalCreditsOrganizationsGrantPost(createLoanPermittedOrganizationRequest: CreditsDtoV2RequestsCreateLoanPermittedOrganizationRequest? = null) : HttpResponse<IYBResponseOfCreditsInternalLoanPermittedOrganizationDto> {

        val localVariableAuthNames = listOf<String>()

        // Typed as Any? so every JSON method passes the same shape to jsonRequest; the default
        // null is passed through with no check here.
        val localVariableBody: kotlin.Any? = createLoanPermittedOrganizationRequest
        // This endpoint takes no query parameters, but the empty map is still passed into
        // RequestConfig.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Internal/credits/organizations/grant",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // jsonRequest is the helper this class uses whenever the body is a model object, as
        // against request for EmptyContent and multipartFormRequest for forms.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The response decodes to the organization DTO envelope, not to the request type that was
        // sent.
        val typeInfo = io.ktor.util.reflect.typeInfo<IYBResponseOfCreditsInternalLoanPermittedOrganizationDto>()
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfCreditsInternalLoanPermittedOrganizationDto>(typeInfo))
    }

    /**
     * Получить постраничный список разрешенных организаций для выдачи кредитов
     * 
     * @param gridGridParameters  (optional)
     * @return [HttpResponse]<[GridGridResponseOfCreditsInternalLoanPermittedOrganizationDto]>
     */
    suspend fun v2ApiInternalCreditsOrganizationsGridPost(gridGridParameters: IYBBusinessCommonResponseModelsGridGridParameters? = null) : HttpResponse<GridGridResponseOfCreditsInternalLoanPermittedOrganizationDto> {

        val localVariableAuthNames = listOf<String>()

        // Grid parameters travel as one JSON body in a POST rather than in the query string, so
        // paging and filter settings stay together in a single object.
        val localVariableBody: kotlin.Any? = gridGridParameters
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Shares the credits/organizations prefix with the grant call; the two differ only in the
        // last path segment and the body type.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Internal/credits/organizations/grid",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Same JSON helper as the grant call; only the body and the expected response type differ.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The grid response type is a paged wrapper around the same organization DTO that the
        // grant call returns inside its envelope.
        val typeInfo = io.ktor.util.reflect.typeInfo<GridGridResponseOfCreditsInternalLoanPermittedOrganizationDto>()
        return HttpResponse(localVarResponse, TypedBodyProvider<GridGridResponseOfCreditsInternalLoanPermittedOrganizationDto>(typeInfo))
    }

    /**
     * Запретить кредиты для организации
     * 
     * @param organizationCode  (optional)
     * @return [HttpResponse]<[IYBBusinessCommonResponseModelsIYBResponse]>
     */
    suspend fun v2ApiInternalCreditsOrganizationsRevokeDelete(organizationCode: kotlin.String? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVariableAuthNames = listOf<String>()

        // DELETE sends no body here; the organization to revoke travels only in the query string.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                // Added only when non-null: organizationCode = "A1" gives {organizationCode=[A1]},
                // while the default sends the DELETE with no parameter and leaves the outcome to
                // the server.
                organizationCode?.apply{ put("organizationCode", listOf("$organizationCode")) }
            }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Fixed revoke path; unlike dictionary deletion further down, the key is not part of the
        // path.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.DELETE,
            path = "/v2/api/Internal/credits/organizations/revoke",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Goes through the bodiless helper, matching the EmptyContent body above.
        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The result is the plain IYBResponse envelope with no typed payload.
        val typeInfo = io.ktor.util.reflect.typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo))
    }

    /**
     * Загрузка или обновление справочника городов
     * 
     * @param fileData 
     * @return [HttpResponse]<[IYBBusinessCommonResponseModelsIYBResponse]>
     */
    suspend fun v2ApiInternalDocumentDictionaryCityUpsertPost(fileData: FormPart<InputProvider>?) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        // fileData has no default value, so callers must pass it explicitly, even when it is null.
        val localVariableAuthNames = listOf<String>()

        // formData builds the list of multipart parts; when fileData is null nothing is appended,
        // and a multipart body with no parts is still sent rather than the call being skipped.
        val localVariableBody = io.ktor.client.request.forms.formData {
            fileData?.let {
                // append takes the whole FormPart, so the field name, the InputProvider content
                // and any headers the caller set on the part go out as given.
                append(it)
            }
        }

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Lowercase internal prefix with a document/dictionary subpath; the city, country and
        // general upsert calls differ only in this path.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/internal/document/dictionary/city/upsert",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // multipartFormRequest is the helper used by the three upsert calls that send a form; the
        // body here is the part list built above.
        val localVarResponse = multipartFormRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        val typeInfo = io.ktor.util.reflect.typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
        // Only the envelope comes back, so the caller sees success or failure but no uploaded
        // rows.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo))
    }

    /**
     * Загрузка или обновление справочника стран
     * 
     * @param fileData 
     * @return [HttpResponse]<[IYBBusinessCommonResponseModelsIYBResponse]>
     */
    suspend fun v2ApiInternalDocumentDictionaryCountryUpsertPost(fileData: FormPart<InputProvider>?) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVariableAuthNames = listOf<String>()

        // Builds the form the same way as the city upload, so a null fileData again yields a form
        // with no parts.
        val localVariableBody = io.ktor.client.request.forms.formData {
            fileData?.let {
                append(it)
            }
        }

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Country variant of the dictionary upload; nothing but the path separates it from the
        // city call.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/internal/document/dictionary/country/upsert",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Same multipart helper and arguments as the city upload.
        val localVarResponse = multipartFormRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        val typeInfo = io.ktor.util.reflect.typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo))
    }

    /**
     * Получить справочник для грида
     * 
     * @param gridGridParameters  (optional)
     * @return [HttpResponse]<[GridGridResponseOfDocumentsResponsePaymentDictionaryEnhancedDto]>
     */
    suspend fun v2ApiInternalDocumentDictionaryGridPost(gridGridParameters: IYBBusinessCommonResponseModelsGridGridParameters? = null) : HttpResponse<GridGridResponseOfDocumentsResponsePaymentDictionaryEnhancedDto> {

        val localVariableAuthNames = listOf<String>()

        // The grid parameters type is shared with the credits grid call, so one parameters object
        // can drive either endpoint.
        val localVariableBody: kotlin.Any? = gridGridParameters
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The dictionary grid lives under the lowercase internal prefix, unlike the credits grid.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/internal/document/dictionary/grid",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // The JSON helper again, as for every model-object body in this class.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The grid response type is a paged wrapper around the enhanced dictionary DTO.
        val typeInfo = io.ktor.util.reflect.typeInfo<GridGridResponseOfDocumentsResponsePaymentDictionaryEnhancedDto>()
        return HttpResponse(localVarResponse, TypedBodyProvider<GridGridResponseOfDocumentsResponsePaymentDictionaryEnhancedDto>(typeInfo))
    }

    /**
     * Удалить запись справочника
     * 
     * @param id 
     * @return [HttpResponse]<[IYBBusinessCommonResponseModelsIYBResponse]>
     */
    suspend fun v2ApiInternalDocumentDictionaryIdDelete(id: kotlin.Int) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVariableAuthNames = listOf<String>()

        // No body; the record to delete is named only by the path.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The {id} placeholder is replaced with the Int's decimal text: id = 42 gives
        // /v2/api/internal/document/dictionary/42, and id = -1 gives
        // /v2/api/internal/document/dictionary/-1. An Int yields only digits and a minus sign, so
        // the text goes into the path as is.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.DELETE,
            path = "/v2/api/internal/document/dictionary/{id}".replace("{"+"id"+"}", "$id"),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // The bodiless helper is used even though the call is a DELETE with a path parameter.
        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        val typeInfo = io.ktor.util.reflect.typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo))
    }

    /**
     * Создать новую запись
     * 
     * @param createPaymentDictionaryRequest  (optional)
     * @return [HttpResponse]<[IYBBusinessCommonResponseModelsIYBResponse]>
     */
    suspend fun v2ApiInternalDocumentDictionaryPost(createPaymentDictionaryRequest: DocumentsDtoRequestCreatePaymentDictionaryRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVariableAuthNames = listOf<String>()

        // The create request is the body as is; a null default is passed on like any other.
        val localVariableBody: kotlin.Any? = createPaymentDictionaryRequest
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Create and update share /v2/api/internal/document/dictionary, so the HTTP method alone
        // (POST here, PUT below) tells them apart.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/internal/document/dictionary",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        val typeInfo = io.ktor.util.reflect.typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
        // Create returns only the envelope, with no typed record in it.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo))
    }

    /**
     * Изменить запись
     * 
     * @param updatePaymentDictionaryRequest  (optional)
     * @return [HttpResponse]<[IYBBusinessCommonResponseModelsIYBResponse]>
     */
    suspend fun v2ApiInternalDocumentDictionaryPut(updatePaymentDictionaryRequest: DocumentsDtoRequestUpdatePaymentDictionaryRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVariableAuthNames = listOf<String>()

        // The update request goes out as the body; this call carries no separate id, since none is
        // passed in the path or the query.
        val localVariableBody: kotlin.Any? = updatePaymentDictionaryRequest
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // PUT on the same path as create.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.PUT,
            path = "/v2/api/internal/document/dictionary",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        val typeInfo = io.ktor.util.reflect.typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo))
    }

    /**
     * Загрузка или обновление справочника
     * 
     * @param fileData 
     * @return [HttpResponse]<[IYBBusinessCommonResponseModelsIYBResponse]>
     */
    suspend fun v2ApiInternalDocumentDictionaryUpsertPost(fileData: FormPart<InputProvider>?) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVariableAuthNames = listOf<String>()

        // Third upload variant with the same part-building rule: the caller's FormPart is appended
        // only when it is non-null.
        val localVariableBody = io.ktor.client.request.forms.formData {
            fileData?.let {
                append(it)
            }
        }

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // General dictionary upload path, a sibling of the city and country variants under
        // document/dictionary.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/internal/document/dictionary/upsert",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Same multipart helper as the other two uploads.
        val localVarResponse = multipartFormRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        val typeInfo = io.ktor.util.reflect.typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo))
    }

    /**
     * Создать платёжное поручение
     * 
     * @param internalCreatePaymentOrderRequest  (optional)
     * @return [HttpResponse]<[IYBBusinessCommonResponseModelsIYBResponse]>
     */
    suspend fun v2ApiInternalDocumentPaymentOrderPost(internalCreatePaymentOrderRequest: CommunicationModelsRequestsInternalCreatePaymentOrderRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {

        val localVariableAuthNames = listOf<String>()

        // The payment order request is serialized as the JSON body; nothing is moved into the
        // query or the path.
        val localVariableBody: kotlin.Any? = internalCreatePaymentOrderRequest
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Singular document/payment-order path, under the lowercase prefix.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/internal/document/payment-order",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // A POST through jsonRequest, like the other model-body calls.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        val typeInfo = io.ktor.util.reflect.typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()
        // Only the envelope comes back; any order details are left to its fields.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo))
    }

    /**
     * Тестовый эндпоинт
     * 
     * @param userId  (optional)
     * @param message  (optional)
     * @return [HttpResponse]<[kotlin.String]>
     */
    suspend fun v2ApiInternalTestCommunicationGet(userId: kotlin.String? = null, message: kotlin.String? = null) : HttpResponse<kotlin.String> {

        val localVariableAuthNames = listOf<String>()

        // This GET carries no body; both inputs go into the query string.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                // Each parameter is added on its own: userId = "u1" with message = null gives
                // {userId=[u1]}, and both null give an empty map.
                userId?.apply{ put("userId", listOf("$userId")) }
                // message is added to the map as it is, with no escaping in this method.
                message?.apply{ put("message", listOf("$message")) }
            }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Internal/TestCommunication",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // The bodiless helper, as for the other GET calls.
        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The response is typed as plain String, the only method here whose result is not a model
        // class.
        val typeInfo = io.ktor.util.reflect.typeInfo<kotlin.String>()
        return HttpResponse(localVarResponse, TypedBodyProvider<kotlin.String>(typeInfo))
    }

    /**
     * Тестовый эндпоинт
     * 
     * @param dto  (optional)
     * @return [HttpResponse]<[CertificatesDataContractsStyxTestGenerateDto]>
     */
    suspend fun v2ApiInternalTestObjectCommunicationPost(dto: CertificatesDataContractsStyxTestGenerateDto? = null) : HttpResponse<CertificatesDataContractsStyxTestGenerateDto> {

        val localVariableAuthNames = listOf<String>()

        // The same DTO type is sent and expected back, so the call shows whether an object
        // survives the round trip intact.
        val localVariableBody: kotlin.Any? = dto
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // POST under the capitalized Internal prefix, next to its GET counterpart.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Internal/TestObjectCommunication",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Sent through jsonRequest like every other model body.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The expected type matches the request's DTO type.
        val typeInfo = io.ktor.util.reflect.typeInfo<CertificatesDataContractsStyxTestGenerateDto>()
        return HttpResponse(localVarResponse, TypedBodyProvider<CertificatesDataContractsStyxTestGenerateDto>(typeInfo))
    }

    /**
     * Получить данные пользователя
     * 
     * @param sn  (optional)
     * @return [HttpResponse]<[IYBResponseOfUtilsContractsStyxResponseUsersByCertificatesResponse]>
     */
    suspend fun v2ApiInternalUserInfoGet(sn: kotlin.String? = null) : HttpResponse<IYBResponseOfUtilsContractsStyxResponseUsersByCertificatesResponse> {

        val localVariableAuthNames = listOf<String>()

        // A bodiless GET keyed by a single query value.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                // sn follows the same rule as pinfl: it is left out when null and otherwise sent
                // as one value, so sn = "7A" gives {sn=[7A]}.
                sn?.apply{ put("sn", listOf("$sn")) }
            }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // user-info sits beside certificate-info under the capitalized prefix.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Internal/user-info",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Same bodiless helper and argument order as the certificate lookup.
        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The response type is the users-by-certificates envelope, which differs from the
        // certificate lookup's type.
        val typeInfo = io.ktor.util.reflect.typeInfo<IYBResponseOfUtilsContractsStyxResponseUsersByCertificatesResponse>()
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfUtilsContractsStyxResponseUsersByCertificatesResponse>(typeInfo))
    }

}
