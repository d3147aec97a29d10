/*
 * Holds a decoded contract response with string status fields and nullable lists of related
 * agreement, declaration, fund, payment, specification and transfer records.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class UtilsContractsYeisvoResponseGetContractResponse(
    val errorMsg: kotlin.String? = null,
    val gtkId: kotlin.String? = null,
    val status: kotlin.String? = null,
    val timeStamp: kotlin.String? = null,
    val agreements: List<DtoYeisvoAgreement>? = null,
    val contract: List<DtoYeisvoContract>? = null,
    val declarations: List<DtoYeisvoDeclaration>? = null,
    val funds: List<DtoYeisvoFund>? = null,
    val paymentRefs: List<DtoYeisvoPaymentReference>? = null,
    val payments: List<DtoYeisvoPaymentYeisvo>? = null,
    val spesification: List<DtoYeisvoSpecification>? = null,
    val transfers: List<DtoYeisvoTransfer>? = null
)
