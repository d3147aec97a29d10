/*
 * Wraps five card endpoints (activate, OTP check, deactivate, edit, list) as suspend calls on top
 * of ApiClient. Each method follows the same steps: it builds a RequestConfig with POST, a fixed
 * path, an empty query and header map and no authentication, then passes it with the optional
 * request body to the inherited jsonRequest. It wraps the raw response in HttpResponse with a
 * TypedBodyProvider holding the response type. The methods share no state of their own, so they
 * can be called in any order.
 */
package uz.iyb.network.v1.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.reflect.typeInfo

import kotlinx.serialization.json.Json

import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v1.model.CardsDtoRequestV1ActivateCardRequest
import uz.iyb.network.v1.model.CardsDtoRequestV1CheckOtpCardRequest
import uz.iyb.network.v1.model.CardsDtoRequestV1DeactivateCardRequest
import uz.iyb.network.v1.model.CardsDtoRequestV1EditCardRequest
import uz.iyb.network.v1.model.CardsDtoRequestV1GetCorporateCardsRequest
import uz.iyb.network.v1.model.CardsDtoResponseV1ActivateCardResponse
import uz.iyb.network.v1.model.CardsDtoResponseV1CheckOtpCardResponse
import uz.iyb.network.v1.model.CardsDtoResponseV1GetCorporateCardsResponseObsolete
import uz.iyb.network.v1.model.CardsDtoResponseV2EditCardResponse
import uz.iyb.network.v1.model.DtoCommonBaseResponseBase

/**
 * The class and every endpoint method are open, so a subclass can override a single call and leave
 * the others as they are.
 */
open class CardApi : ApiClient {

    /**
     * Every argument is forwarded unchanged to ApiClient; the default baseUrl points at localhost
     * port 2755, so callers aiming at any other server must pass their own.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Takes an HttpClient the caller has already built, in place of an engine and config, and
     * hands both values to ApiClient.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient,
    ) : super(baseUrl, httpClient)

    /**
     * @return [CardsDtoResponseV1ActivateCardResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiCardsActivateCardPost(cardsDtoRequestV1ActivateCardRequest: CardsDtoRequestV1ActivateCardRequest? = null) : HttpResponse<CardsDtoResponseV1ActivateCardResponse> {

        // This list is empty and requiresAuthentication is false below, so this method names no
        // auth scheme for the request.
        val localVariableAuthNames = emptyList<String>()

        // The parameter defaults to null, and it is passed to jsonRequest exactly as given, null
        // or not.
        val localVariableBody = cardsDtoRequestV1ActivateCardRequest

        // Both maps are created fresh on each call and nothing is added to them here.
        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, String>()

        // The type argument is the request body type, which is the same type that jsonRequest
        // receives as the body.
        val localVariableConfig = RequestConfig<CardsDtoRequestV1ActivateCardRequest>(
            method = RequestMethod.POST,
            path = "/v1/api/Cards/ActivateCard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Suspends until jsonRequest returns the raw response for this config and body.
        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // typeInfo is reified, so it keeps the full response type at runtime. Without it the
        // generic TypedBodyProvider would lose that type to erasure and could not decode the body
        // into it.
        return HttpResponse(localVarResponse, TypedBodyProvider<CardsDtoResponseV1ActivateCardResponse>(typeInfo<CardsDtoResponseV1ActivateCardResponse>()))
    }

    /**
     * @return [CardsDtoResponseV1CheckOtpCardResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiCardsCheckOtpPost(cardsDtoRequestV1CheckOtpCardRequest: CardsDtoRequestV1CheckOtpCardRequest? = null) : HttpResponse<CardsDtoResponseV1CheckOtpCardResponse> {

        // Same empty auth list as ActivateCard, so the OTP check also sends no auth scheme from
        // here.
        val localVariableAuthNames = emptyList<String>()

        val localVariableBody = cardsDtoRequestV1CheckOtpCardRequest

        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, String>()

        // Only the path and the body type differ from ActivateCard; the method, empty maps and
        // auth flag are identical.
        val localVariableConfig = RequestConfig<CardsDtoRequestV1CheckOtpCardRequest>(
            method = RequestMethod.POST,
            path = "/v1/api/Cards/CheckOtp",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // The body is read as CardsDtoResponseV1CheckOtpCardResponse.
        return HttpResponse(localVarResponse, TypedBodyProvider<CardsDtoResponseV1CheckOtpCardResponse>(typeInfo<CardsDtoResponseV1CheckOtpCardResponse>()))
    }

    /**
     * @return [DtoCommonBaseResponseBase]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiCardsDeactivateCardPost(cardsDtoRequestV1DeactivateCardRequest: CardsDtoRequestV1DeactivateCardRequest? = null) : HttpResponse<DtoCommonBaseResponseBase> {

        val localVariableAuthNames = emptyList<String>()

        val localVariableBody = cardsDtoRequestV1DeactivateCardRequest

        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, String>()

        // The path is DeactivateCard; the config is otherwise built the same way as for the other
        // calls.
        val localVariableConfig = RequestConfig<CardsDtoRequestV1DeactivateCardRequest>(
            method = RequestMethod.POST,
            path = "/v1/api/Cards/DeactivateCard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // Deactivation decodes into the shared DtoCommonBaseResponseBase, not a card-specific
        // response type.
        return HttpResponse(localVarResponse, TypedBodyProvider<DtoCommonBaseResponseBase>(typeInfo<DtoCommonBaseResponseBase>()))
    }

    /**
     * @return [CardsDtoResponseV2EditCardResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiCardsEditCardPost(cardsDtoRequestV1EditCardRequest: CardsDtoRequestV1EditCardRequest? = null) : HttpResponse<CardsDtoResponseV2EditCardResponse> {

        val localVariableAuthNames = emptyList<String>()

        val localVariableBody = cardsDtoRequestV1EditCardRequest

        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, String>()

        // The path carries v1 while the response type below is named V2; the body is decoded into
        // whatever type is named there.
        val localVariableConfig = RequestConfig<CardsDtoRequestV1EditCardRequest>(
            method = RequestMethod.POST,
            path = "/v1/api/Cards/EditCard",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // Edit results are decoded as CardsDtoResponseV2EditCardResponse.
        return HttpResponse(localVarResponse, TypedBodyProvider<CardsDtoResponseV2EditCardResponse>(typeInfo<CardsDtoResponseV2EditCardResponse>()))
    }

    /**
     * @return [CardsDtoResponseV1GetCorporateCardsResponseObsolete]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiCardsGetCardsPost(cardsDtoRequestV1GetCorporateCardsRequest: CardsDtoRequestV1GetCorporateCardsRequest? = null) : HttpResponse<CardsDtoResponseV1GetCorporateCardsResponseObsolete> {

        val localVariableAuthNames = emptyList<String>()

        val localVariableBody = cardsDtoRequestV1GetCorporateCardsRequest

        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, String>()

        // The path is GetCards while the request and response types are named for corporate cards;
        // only the path decides which endpoint is called.
        val localVariableConfig = RequestConfig<CardsDtoRequestV1GetCorporateCardsRequest>(
            method = RequestMethod.POST,
            path = "/v1/api/Cards/GetCards",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // The list response is decoded into CardsDtoResponseV1GetCorporateCardsResponseObsolete,
        // so changing this type changes the shape callers receive.
        return HttpResponse(localVarResponse, TypedBodyProvider<CardsDtoResponseV1GetCorporateCardsResponseObsolete>(typeInfo<CardsDtoResponseV1GetCorporateCardsResponseObsolete>()))
    }

}
