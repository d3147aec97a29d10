/*
 * Exposes the v2 payroll HTTP endpoints as suspend methods on a subclass of ApiClient, which holds
 * all shared client state, since this class declares no fields. Every method follows the same
 * path: it builds a RequestConfig from an HTTP method, a fixed path, a query map and a header map.
 * It hands that config to an inherited request, jsonRequest or multipartFormRequest, together with
 * a body and an empty auth-name list. It then wraps the raw result in HttpResponse with a
 * TypedBodyProvider for the expected model. The body is EmptyContent for GETs, the request model
 * for JSON calls and a multipart form for the file upload. Optional arguments reach the query only
 * when non-null, and the nested status enum supplies the fixed strings for the salary-status
 * filter. No method depends on another having been called first.
 */
package uz.iyb.network.v2.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.formData
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v2.infrastructure.OctetByteArray
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.GridGridResponseOfPayrollsPayrollDocumentDto
import uz.iyb.network.v2.model.GridGridResponseOfPayrollsPayrollStatementDto
import uz.iyb.network.v2.model.GridGridResponseOfPayrollsResponseSalaryEmployee
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsFiltrationFilterMetadata
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsGridGridParameters
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsIYBResponse
import uz.iyb.network.v2.model.IYBResponseOfDictOfIntAndString
import uz.iyb.network.v2.model.IYBResponseOfDocumentsSign
import uz.iyb.network.v2.model.IYBResponseOfListOfPayrollsCardEmployee
import uz.iyb.network.v2.model.IYBResponseOfListOfPayrollsCardWork
import uz.iyb.network.v2.model.IYBResponseOfListOfPayrollsPayrollEmployeeDto
import uz.iyb.network.v2.model.IYBResponseOfMicrosoftAspNetCoreMvcFileResult
import uz.iyb.network.v2.model.IYBResponseOfPayrollsPayrollStatementDto
import uz.iyb.network.v2.model.IYBResponseOfPayrollsResponseCreatePayrollEmployeeReportResponse
import uz.iyb.network.v2.model.IYBResponseOfPayrollsResponseGetEmployeesListResponse
import uz.iyb.network.v2.model.IYBResponseOfPayrollsResponseGetPayrollStatisticsResponse
import uz.iyb.network.v2.model.IYBResponseOfPayrollsResponseSalaryRefillResponse
import uz.iyb.network.v2.model.IYBResponseOfPayrollsResponseSalaryStatusResponse
import uz.iyb.network.v2.model.IYBResponseOfPayrollsResponseSaveZpPaymentUpiResponse
import uz.iyb.network.v2.model.IYBResponseOfPayrollsUseCasesCommandsV2SavePayrollStatementSavePayrollStatementResponse
import uz.iyb.network.v2.model.IYBResponseOfString
import uz.iyb.network.v2.model.PayrollsDtoRequestCreatePayrollEmployeeReportRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestGeneratePayrollExcelRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestGetCardEmployeeFilteredRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestGetCardEmployeeRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestGetEmployeeListRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestPayrollStatementDeletePayrollStatementsRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestPayrollStatementEditPayrollStatementRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestPayrollStatementGetGridPayrollStatementsRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestPayrollStatementSavePayrollStatementRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestPayrollStatementSendPayrollStatementsToAbsRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestSalaryRefillRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestSalarySignRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestSaveZpPaymentUpiRequest

/**
 * Every endpoint method below is open and suspend, so a subclass can replace single calls and
 * callers must run them inside a coroutine.
 */
open class PayrollApi : ApiClient {

    /**
     * Forwards all four arguments unchanged to ApiClient. When httpClientEngine or
     * httpClientConfig is left null, the choice of engine and extra setup is left to the
     * superclass, and jsonSerializer falls back to ApiClient.JSON_DEFAULT.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Takes a ready HttpClient instead of an engine and config, so no Json instance is passed from
     * here; which serializer applies with this constructor is decided by ApiClient.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl, httpClient)

    /**
     * @param clientId
     * @return IYBResponseOfListOfPayrollsCardWork
     */
    open suspend fun v2ApiPayrollsCardWorkGet(clientId: kotlin.Long) : HttpResponse<IYBResponseOfListOfPayrollsCardWork> {
        // The auth-name list is empty and requiresAuthentication is false below, so this call
        // names no authentication scheme to ApiClient; every method in this class passes the same
        // pair.
        val localVarAuthNames = listOf<String>()

        // A GET here carries no payload, so the EmptyContent object is passed as the body argument
        // of request in place of a model.
        val localVarBody = EmptyContent

        // The plain request overload is used because there is no model to serialize. The query and
        // header maps are built fresh for each call, so nothing leaks between calls.
        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/card-work",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        // clientId is a non-null Long, so client_id is always sent. Its value is
                        // wrapped in a one-element list because the query map allows several
                        // values per key; for example, clientId = 1001 gives client_id ->
                        // ["1001"].
                        put("client_id", listOf(clientId.toString()))
                    },
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        // The raw response is paired with a TypedBodyProvider built from typeInfo of the expected
        // model. Because typeInfo is reified, it keeps the generic arguments of the type, which a
        // plain class reference would lose.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfListOfPayrollsCardWork>(typeInfo<IYBResponseOfListOfPayrollsCardWork>())
        )
    }

    /**
     * @param clientId
     * @return IYBResponseOfListOfPayrollsCardWork
     */
    open suspend fun v2ApiPayrollsCardWorkHumoGet(clientId: kotlin.Long) : HttpResponse<IYBResponseOfListOfPayrollsCardWork> {
        // Same request shape and same result type as v2ApiPayrollsCardWorkGet; only the path
        // card-work-humo differs, so a change to the query contract has to be repeated in all
        // three card-work methods.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/card-work-humo",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        // As in the other card-work calls, the client id goes into the query
                        // string rather than a header, unlike v2ApiPayrollsSalaryStatusGet.
                        put("client_id", listOf(clientId.toString()))
                    },
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfListOfPayrollsCardWork>(typeInfo<IYBResponseOfListOfPayrollsCardWork>())
        )
    }

    /**
     * @param clientId
     * @return IYBResponseOfListOfPayrollsCardWork
     */
    open suspend fun v2ApiPayrollsCardWorkUpiGet(clientId: kotlin.Long) : HttpResponse<IYBResponseOfListOfPayrollsCardWork> {
        // Third card-work variant, on card-work-upi; it decodes to the same
        // IYBResponseOfListOfPayrollsCardWork, so callers can treat the results of all three
        // alike.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/card-work-upi",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        put("client_id", listOf(clientId.toString()))
                    },
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfListOfPayrollsCardWork>(typeInfo<IYBResponseOfListOfPayrollsCardWork>())
        )
    }

    /**
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    open suspend fun v2ApiPayrollsDocumentsGridGetMetaGet() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {
        // Takes no arguments and sends an empty query and an empty header map, so the result
        // depends only on the path. The same FilterMetadata type is returned by the three other
        // get-meta calls: documents stats, salary details and the zp-payment grid.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/documents/grid/get-meta",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        // The metadata model is passed both as the generic argument and to typeInfo; the two must
        // name the same type or the provider's declared type and its runtime type info disagree.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>(
                typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()
            )
        )
    }

    /**
     * @param payrollsDtoRequestGetCardEmployeeFilteredRequest  (optional)
     * @return GridGridResponseOfPayrollsPayrollDocumentDto
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsDocumentsGridPost(payrollsDtoRequestGetCardEmployeeFilteredRequest: PayrollsDtoRequestGetCardEmployeeFilteredRequest? = null) : HttpResponse<GridGridResponseOfPayrollsPayrollDocumentDto> {
        // The request model is optional and defaults to null, and it is handed to jsonRequest as
        // it is; what is sent for a null body is decided by jsonRequest, not here.
        val localVarAuthNames = listOf<String>()

        // Query and headers are empty, so all filtering for the document grid travels inside
        // PayrollsDtoRequestGetCardEmployeeFilteredRequest.
        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/documents/grid",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestGetCardEmployeeFilteredRequest,
            localVarAuthNames
        )

        // The grid result type GridGridResponseOfPayrollsPayrollDocumentDto differs from the
        // IYBResponse envelopes used by most other methods, so callers read it through its own
        // model.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<GridGridResponseOfPayrollsPayrollDocumentDto>(typeInfo<GridGridResponseOfPayrollsPayrollDocumentDto>())
        )
    }

    /**
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    open suspend fun v2ApiPayrollsDocumentsStatsGetMetaGet() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {
        // Metadata companion of v2ApiPayrollsDocumentsStatsPost; it takes no arguments and uses
        // the same FilterMetadata model as the other get-meta calls.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/documents/stats/get-meta",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>(
                typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()
            )
        )
    }

    /**
     * @param clientId  (optional)
     * @param iyBBusinessCommonResponseModelsGridGridParameters  (optional)
     * @return IYBResponseOfPayrollsResponseGetPayrollStatisticsResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsDocumentsStatsPost(clientId: kotlin.Long? = null, iyBBusinessCommonResponseModelsGridGridParameters: IYBBusinessCommonResponseModelsGridGridParameters? = null) : HttpResponse<IYBResponseOfPayrollsResponseGetPayrollStatisticsResponse> {
        // Both arguments are optional. The grid parameters travel in the JSON body while the
        // client id, when given, travels in the URL, so this POST can send a body, a query, both
        // or neither.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/documents/stats",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        // Inside clientId?.apply, this is the Long while put resolves to the
                        // enclosing map. The block runs only for a non-null id: clientId = null
                        // leaves the query empty, and clientId = 5 gives client_id -> ["5"].
                        clientId?.apply { put("client_id", listOf(this.toString())) }
                    },
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            iyBBusinessCommonResponseModelsGridGridParameters,
            localVarAuthNames
        )

        // The statistics envelope is decoded through the same TypedBodyProvider mechanism as the
        // other methods; only the type argument changes.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsResponseGetPayrollStatisticsResponse>(
                typeInfo<IYBResponseOfPayrollsResponseGetPayrollStatisticsResponse>()
            )
        )
    }

    /**
     * @param payrollId
     * @param clientId
     * @return IYBResponseOfMicrosoftAspNetCoreMvcFileResult
     */
    open suspend fun v2ApiPayrollsEmployeesReportGet(payrollId: kotlin.Long, clientId: kotlin.Long) : HttpResponse<IYBResponseOfMicrosoftAspNetCoreMvcFileResult> {
        // Both ids are required, so this GET always carries two query parameters and no body;
        // compare the POST on the same path, which instead sends a model.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/employees/report",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        // mutableMapOf keeps insertion order, so the map iterates payroll_id
                        // before client_id; for example, payrollId = 12 and clientId = 7 give
                        // payroll_id -> ["12"] and client_id -> ["7"].
                        put("payroll_id", listOf(payrollId.toString()))
                        put("client_id", listOf(clientId.toString()))
                    },
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        // The result is an IYBResponse envelope around a file result, not raw bytes;
        // v2ApiPayrollsFilePost is the method here that decodes to OctetByteArray.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfMicrosoftAspNetCoreMvcFileResult>(typeInfo<IYBResponseOfMicrosoftAspNetCoreMvcFileResult>())
        )
    }

    /**
     * @param payrollsDtoRequestCreatePayrollEmployeeReportRequest
     * @return IYBResponseOfPayrollsResponseCreatePayrollEmployeeReportResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsEmployeesReportPost(payrollsDtoRequestCreatePayrollEmployeeReportRequest: PayrollsDtoRequestCreatePayrollEmployeeReportRequest?) : HttpResponse<IYBResponseOfPayrollsResponseCreatePayrollEmployeeReportResponse> {
        // Same path as v2ApiPayrollsEmployeesReportGet but with POST. Here the model parameter has
        // no default value, so callers must pass it explicitly, though its type still admits null.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/employees/report",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestCreatePayrollEmployeeReportRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsResponseCreatePayrollEmployeeReportResponse>(
                typeInfo<IYBResponseOfPayrollsResponseCreatePayrollEmployeeReportResponse>()
            )
        )
    }

    /**
     * @param payrollsDtoRequestGeneratePayrollExcelRequest  (optional)
     * @return OctetByteArray
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsFilePost(payrollsDtoRequestGeneratePayrollExcelRequest: PayrollsDtoRequestGeneratePayrollExcelRequest? = null) : HttpResponse<OctetByteArray> {
        // Returns HttpResponse<OctetByteArray>, so the body is not one of the IYBResponse
        // envelopes; the request model is still sent through jsonRequest like the other POSTs.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/file",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestGeneratePayrollExcelRequest,
            localVarAuthNames
        )

        // OctetByteArray is used as both the generic argument and the runtime type info, so the
        // provider is set up for a byte payload rather than a JSON model.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<OctetByteArray>(typeInfo<OctetByteArray>())
        )
    }

    /**
     * @param payrollsDtoRequestGetCardEmployeeRequest  (optional)
     * @return IYBResponseOfListOfPayrollsCardEmployee
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsGetCardEmployeePost(payrollsDtoRequestGetCardEmployeeRequest: PayrollsDtoRequestGetCardEmployeeRequest? = null) : HttpResponse<IYBResponseOfListOfPayrollsCardEmployee> {
        // Optional model with a null default and empty query and header maps; everything the
        // endpoint needs is carried inside PayrollsDtoRequestGetCardEmployeeRequest.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/get-card-employee",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestGetCardEmployeeRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfListOfPayrollsCardEmployee>(typeInfo<IYBResponseOfListOfPayrollsCardEmployee>())
        )
    }

    /**
     * @return IYBResponseOfString
     */
    open suspend fun v2ApiPayrollsMrzpGet() : HttpResponse<IYBResponseOfString> {
        // Takes no parameters, so every call sends an identical request; the envelope carries a
        // single string.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/mrzp",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfString>(typeInfo<IYBResponseOfString>())
        )
    }

    /**
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    open suspend fun v2ApiPayrollsSalaryDetailsGetMetaGet() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {
        // Metadata companion of v2ApiPayrollsSalaryDetailsPost, built the same way as the other
        // three get-meta methods.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/salary/details/get-meta",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>(
                typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()
            )
        )
    }

    /**
     * @param payrollId
     * @param clientId
     * @param iyBBusinessCommonResponseModelsGridGridParameters  (optional)
     * @return GridGridResponseOfPayrollsResponseSalaryEmployee
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsSalaryDetailsPost(payrollId: kotlin.Long, clientId: kotlin.Long, iyBBusinessCommonResponseModelsGridGridParameters: IYBBusinessCommonResponseModelsGridGridParameters? = null) : HttpResponse<GridGridResponseOfPayrollsResponseSalaryEmployee> {
        // Mixes required and optional input: payrollId and clientId are always sent in the query,
        // while the grid parameters body may be null.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/salary/details",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        // For example, payrollId = 40 and clientId = 9 give payroll_id -> ["40"]
                        // and client_id -> ["9"], with the grid parameters sent separately as the
                        // JSON body.
                        put("payroll_id", listOf(payrollId.toString()))
                        put("client_id", listOf(clientId.toString()))
                    },
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            iyBBusinessCommonResponseModelsGridGridParameters,
            localVarAuthNames
        )

        // Decodes to a grid of SalaryEmployee rows, not to an IYBResponse envelope, matching the
        // other grid POST calls.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<GridGridResponseOfPayrollsResponseSalaryEmployee>(typeInfo<GridGridResponseOfPayrollsResponseSalaryEmployee>())
        )
    }

    /**
     * @param payrollsDtoRequestGetEmployeeListRequest  (optional)
     * @return IYBResponseOfPayrollsResponseGetEmployeesListResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsSalaryEmployeesPost(payrollsDtoRequestGetEmployeeListRequest: PayrollsDtoRequestGetEmployeeListRequest? = null) : HttpResponse<IYBResponseOfPayrollsResponseGetEmployeesListResponse> {
        // Unlike v2ApiPayrollsSalaryDetailsPost, no ids go in the query here; any client or
        // payroll selection has to be inside PayrollsDtoRequestGetEmployeeListRequest.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/salary/employees",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestGetEmployeeListRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsResponseGetEmployeesListResponse>(
                typeInfo<IYBResponseOfPayrollsResponseGetEmployeesListResponse>()
            )
        )
    }

    /**
     * @param payrollsDtoRequestSalaryRefillRequest  (optional)
     * @return IYBResponseOfPayrollsResponseSalaryRefillResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsSalaryRefillPost(payrollsDtoRequestSalaryRefillRequest: PayrollsDtoRequestSalaryRefillRequest? = null) : HttpResponse<IYBResponseOfPayrollsResponseSalaryRefillResponse> {
        // The model is optional and is sent as the JSON body through jsonRequest; the empty query
        // and headers mean the body alone decides what is requested.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/salary/refill",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestSalaryRefillRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsResponseSalaryRefillResponse>(
                typeInfo<IYBResponseOfPayrollsResponseSalaryRefillResponse>()
            )
        )
    }

    /**
     * @param payrollsDtoRequestSalarySignRequest  (optional)
     * @return IYBResponseOfDocumentsSign
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsSalarySignPost(payrollsDtoRequestSalarySignRequest: PayrollsDtoRequestSalarySignRequest? = null) : HttpResponse<IYBResponseOfDocumentsSign> {
        // The result type here is a documents-sign envelope rather than a payroll model; the
        // request body is PayrollsDtoRequestSalarySignRequest, which may be null.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/salary/sign",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestSalarySignRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfDocumentsSign>(typeInfo<IYBResponseOfDocumentsSign>())
        )
    }

    /**
     * @param clientId
     * @param appId  (optional)
     * @param status  (optional)
     * @return IYBResponseOfPayrollsResponseSalaryStatusResponse
     */
    open suspend fun v2ApiPayrollsSalaryStatusGet(clientId: kotlin.Long, appId: kotlin.Long? = null, status: StatusV2ApiPayrollsSalaryStatusGet? = null) : HttpResponse<IYBResponseOfPayrollsResponseSalaryStatusResponse> {
        // The only method here that sends the client id as a header rather than a query parameter;
        // appId and status are optional query filters.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/salary/status",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        // Each optional filter is added only when non-null. For example, appId = 3
                        // with status = null yields just app_id -> ["3"], and leaving both null
                        // sends no query at all.
                        appId?.apply { put("app_id", listOf(this.toString())) }
                        // status is sent by its value property, not by the enum constant's name;
                        // for example, NCITransactionPending gives status ->
                        // ["NCITransactionPending"].
                        status?.apply { put("status", listOf(this.value)) }
                    },
                headers = mutableMapOf<String, String>()
                    .apply {
                        // clientId is required, so the ClientId header is always present; for
                        // example, clientId = 7 gives ClientId: 7. The header map holds one value
                        // per name, unlike the query map.
                        put("ClientId", clientId.toString())
                    },
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsResponseSalaryStatusResponse>(
                typeInfo<IYBResponseOfPayrollsResponseSalaryStatusResponse>()
            )
        )
    }

    /**
     * @return IYBResponseOfDictOfIntAndString
     */
    open suspend fun v2ApiPayrollsTypesGet() : HttpResponse<IYBResponseOfDictOfIntAndString> {
        // Parameterless GET whose envelope holds a dictionary keyed by Int with String values.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/types",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfDictOfIntAndString>(typeInfo<IYBResponseOfDictOfIntAndString>())
        )
    }

    /**
     * @param payrollsDtoRequestPayrollStatementDeletePayrollStatementsRequest  (optional)
     * @return IYBBusinessCommonResponseModelsIYBResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsZpPaymentDelete(payrollsDtoRequestPayrollStatementDeletePayrollStatementsRequest: PayrollsDtoRequestPayrollStatementDeletePayrollStatementsRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        // This DELETE carries a request model in its body rather than ids in the query, so it goes
        // through jsonRequest instead of request.
        val localVarAuthNames = listOf<String>()

        // DELETE on zp-payment shares its path with the GET, POST and PUT below; only
        // RequestMethod tells the four calls apart.
        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.DELETE,
                path = "/v2/api/payrolls/zp-payment",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestPayrollStatementDeletePayrollStatementsRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>())
        )
    }

    /**
     * @param clientId  (optional)
     * @return IYBResponseOfListOfPayrollsPayrollEmployeeDto
     */
    open suspend fun v2ApiPayrollsZpPaymentEmployeesGet(clientId: kotlin.Long? = null) : HttpResponse<IYBResponseOfListOfPayrollsPayrollEmployeeDto> {
        // clientId is optional here, unlike in the card-work calls, so calling with no argument
        // sends the request without any query.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/zp-payment/employees",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        // Same null-guarded pattern as elsewhere: a null id adds nothing, and
                        // clientId = 21 gives client_id -> ["21"].
                        clientId?.apply { put("client_id", listOf(this.toString())) }
                    },
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfListOfPayrollsPayrollEmployeeDto>(typeInfo<IYBResponseOfListOfPayrollsPayrollEmployeeDto>())
        )
    }

    /**
     * @param file  (optional)
     * @return IYBResponseOfListOfPayrollsPayrollEmployeeDto
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsZpPaymentEmployeesParsePost(file: FormPart<InputProvider>? = null) : HttpResponse<IYBResponseOfListOfPayrollsPayrollEmployeeDto> {
        // Uploads a file as a multipart form and returns the same employee-list envelope as
        // v2ApiPayrollsZpPaymentEmployeesGet.
        val localVarAuthNames = listOf<String>()

        // Ktor's formData builds the list of parts sent by multipartFormRequest; the part's name,
        // headers and content come from the FormPart supplied by the caller.
        val localVarMultiForm = formData {
            // When file is null no part is appended, so an empty multipart form is sent rather
            // than the call failing on the client side.
            file?.let { append(it) }
        }

        // multipartFormRequest takes the built form in place of a model or EmptyContent; the
        // method is still POST.
        val localVarResponse = multipartFormRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/zp-payment/employees/parse",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarMultiForm,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfListOfPayrollsPayrollEmployeeDto>(typeInfo<IYBResponseOfListOfPayrollsPayrollEmployeeDto>())
        )
    }

    /**
     * @param uniqId  (optional)
     * @param clientId  (optional)
     * @return IYBResponseOfPayrollsPayrollStatementDto
     */
    open suspend fun v2ApiPayrollsZpPaymentGet(uniqId: kotlin.String? = null, clientId: kotlin.Long? = null) : HttpResponse<IYBResponseOfPayrollsPayrollStatementDto> {
        // Both filters are optional. With uniqId = null and clientId = 3 only client_id -> ["3"]
        // is sent, and with both null the query is empty.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/zp-payment",
                query = mutableMapOf<String, List<String>>()
                    .apply {
                        // The key is spelled uniqId while the other keys use snake case such as
                        // client_id; query names must match the server exactly, so neither
                        // spelling can be normalised. toString on a String returns the same text.
                        uniqId?.apply { put("uniqId", listOf(this.toString())) }
                        clientId?.apply { put("client_id", listOf(this.toString())) }
                    },
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsPayrollStatementDto>(typeInfo<IYBResponseOfPayrollsPayrollStatementDto>())
        )
    }

    /**
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    open suspend fun v2ApiPayrollsZpPaymentGridGetMetaGet() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {
        // Metadata companion of v2ApiPayrollsZpPaymentGridPost; it takes no arguments and returns
        // FilterMetadata like the other get-meta calls.
        val localVarAuthNames = listOf<String>()

        val localVarBody = EmptyContent

        val localVarResponse = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v2/api/payrolls/zp-payment/grid/get-meta",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            localVarBody,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>(
                typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()
            )
        )
    }

    /**
     * @param payrollsDtoRequestPayrollStatementGetGridPayrollStatementsRequest  (optional)
     * @return GridGridResponseOfPayrollsPayrollStatementDto
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsZpPaymentGridPost(payrollsDtoRequestPayrollStatementGetGridPayrollStatementsRequest: PayrollsDtoRequestPayrollStatementGetGridPayrollStatementsRequest? = null) : HttpResponse<GridGridResponseOfPayrollsPayrollStatementDto> {
        // The grid request model is optional and is sent as the JSON body; the result is a grid of
        // PayrollStatementDto rows.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/zp-payment/grid",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestPayrollStatementGetGridPayrollStatementsRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<GridGridResponseOfPayrollsPayrollStatementDto>(typeInfo<GridGridResponseOfPayrollsPayrollStatementDto>())
        )
    }

    /**
     * @param payrollsDtoRequestPayrollStatementSendPayrollStatementsToAbsRequest  (optional)
     * @return IYBBusinessCommonResponseModelsIYBResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsZpPaymentPost(payrollsDtoRequestPayrollStatementSendPayrollStatementsToAbsRequest: PayrollsDtoRequestPayrollStatementSendPayrollStatementsToAbsRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        // POST on the shared zp-payment path sends
        // PayrollsDtoRequestPayrollStatementSendPayrollStatementsToAbsRequest and returns the
        // general IYBResponse, the same result type as the DELETE.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/zp-payment",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestPayrollStatementSendPayrollStatementsToAbsRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>())
        )
    }

    /**
     * @param payrollsDtoRequestPayrollStatementEditPayrollStatementRequest  (optional)
     * @return IYBResponseOfPayrollsPayrollStatementDto
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsZpPaymentPut(payrollsDtoRequestPayrollStatementEditPayrollStatementRequest: PayrollsDtoRequestPayrollStatementEditPayrollStatementRequest? = null) : HttpResponse<IYBResponseOfPayrollsPayrollStatementDto> {
        // PUT on the same path takes an edit model and returns the statement envelope that the
        // zp-payment GET also returns.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.PUT,
                path = "/v2/api/payrolls/zp-payment",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestPayrollStatementEditPayrollStatementRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsPayrollStatementDto>(typeInfo<IYBResponseOfPayrollsPayrollStatementDto>())
        )
    }

    /**
     * @param payrollsDtoRequestSaveZpPaymentUpiRequest  (optional)
     * @return IYBResponseOfPayrollsResponseSaveZpPaymentUpiResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsZpPaymentSavePost(payrollsDtoRequestSaveZpPaymentUpiRequest: PayrollsDtoRequestSaveZpPaymentUpiRequest? = null) : HttpResponse<IYBResponseOfPayrollsResponseSaveZpPaymentUpiResponse> {
        // Posts to ZpPayment/save, whose casing differs from the zp-payment/save path used by
        // v2ApiPayrollsZpPaymentSavePost_0; the two methods target separate routes with different
        // request and response models.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/ZpPayment/save",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestSaveZpPaymentUpiRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsResponseSaveZpPaymentUpiResponse>(
                typeInfo<IYBResponseOfPayrollsResponseSaveZpPaymentUpiResponse>()
            )
        )
    }

    /**
     * @param payrollsDtoRequestPayrollStatementSavePayrollStatementRequest  (optional)
     * @return IYBResponseOfPayrollsUseCasesCommandsV2SavePayrollStatementSavePayrollStatementResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiPayrollsZpPaymentSavePost_0(payrollsDtoRequestPayrollStatementSavePayrollStatementRequest: PayrollsDtoRequestPayrollStatementSavePayrollStatementRequest? = null) : HttpResponse<IYBResponseOfPayrollsUseCasesCommandsV2SavePayrollStatementSavePayrollStatementResponse> {
        // The _0 suffix gives this method a name distinct from v2ApiPayrollsZpPaymentSavePost. It
        // posts a PayrollStatement save request to zp-payment/save and returns the V2
        // SavePayrollStatement response envelope.
        val localVarAuthNames = listOf<String>()

        val localVarResponse = jsonRequest(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.POST,
                path = "/v2/api/payrolls/zp-payment/save",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>(),
                requiresAuthentication = false
            ),
            payrollsDtoRequestPayrollStatementSavePayrollStatementRequest,
            localVarAuthNames
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider<IYBResponseOfPayrollsUseCasesCommandsV2SavePayrollStatementSavePayrollStatementResponse>(
                typeInfo<IYBResponseOfPayrollsUseCasesCommandsV2SavePayrollStatementSavePayrollStatementResponse>()
            )
        )
    }

    /**
     * Fixed status values for the status filter of v2ApiPayrollsSalaryStatusGet. Each constant's
     * SerialName and value hold the same string, so the query text and any kotlinx serialization
     * output agree, and renaming a Kotlin constant would change neither.
     */
    @Serializable
    enum class StatusV2ApiPayrollsSalaryStatusGet(val value: kotlin.String) {
        /**
         * The value argument is what reaches the query string, while SerialName applies when the
         * enum is serialized by kotlinx; keep the two equal when adding a constant.
         */
        @SerialName(value = "Created")
        Created("Created"),

        @SerialName(value = "InProgress")
        InProgress("InProgress"),

        @SerialName(value = "NCITransactionPending")
        NCITransactionPending("NCITransactionPending"),

        @SerialName(value = "Cancelled")
        Cancelled("Cancelled"),

        @SerialName(value = "Done")
        Done("Done"),

        /**
         * Last constant, so it ends without a comma. A new status added after it needs both a
         * SerialName and a matching value string.
         */
        @SerialName(value = "PayrollProcess")
        PayrollProcess("PayrollProcess")
    }
}
