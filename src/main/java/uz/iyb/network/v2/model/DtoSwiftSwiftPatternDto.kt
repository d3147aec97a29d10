/*
 * Carries one SWIFT pattern record between the network layer and its callers as a
 * kotlinx.serialization data class, with each snake_case JSON key mapped to a camelCase property
 * through its SerialName. Every property is nullable and defaults to null, so a payload missing
 * any key still decodes, and the class can be built with no arguments and filled through named
 * arguments or copy. Values are read and written as they are, with no validation or conversion
 * beyond what the serializer does. Money amounts use mixed types: amount is a Double, while
 * field33bAmount and field71fAmount are Longs, so callers must not assume one numeric scale across
 * them. Dates are also mixed: insertDate is a kotlinx.datetime LocalDateTime, but valueDate stays
 * a raw String that the caller must parse itself.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer looks keys up by SerialName, not by property name, so renaming a
 * property is safe while changing a SerialName breaks the wire format. insertDate goes through the
 * library's built-in LocalDateTime serializer, which expects an ISO-8601 string such as
 * 2024-01-31T09:15:00, and a string in another form fails decoding. Whether null-valued properties
 * are written out on encoding depends on the encodeDefaults and explicitNulls settings of the Json
 * instance used, because every default here is null.
 */
@Serializable

data class DtoSwiftSwiftPatternDto (

    @SerialName("acc_transit")
    val accTransit: kotlin.String? = null,

    @SerialName("amount")
    val amount: kotlin.Double? = null,

    @SerialName("batch_id")
    val batchId: kotlin.Long? = null,

    @SerialName("ben_party")
    val benParty: kotlin.String? = null,

    @SerialName("ben_party_acc")
    val benPartyAcc: kotlin.String? = null,

    @SerialName("bic_from")
    val bicFrom: kotlin.String? = null,

    @SerialName("bic_inter")
    val bicInter: kotlin.String? = null,

    @SerialName("bic_to")
    val bicTo: kotlin.String? = null,

    @SerialName("branch")
    val branch: kotlin.String? = null,

    @SerialName("client_id")
    val clientId: kotlin.Long? = null,

    @SerialName("comission")
    val comission: kotlin.String? = null,

    @SerialName("corr_acc")
    val corrAcc: kotlin.String? = null,

    @SerialName("country")
    val country: kotlin.String? = null,

    @SerialName("country_from")
    val countryFrom: kotlin.String? = null,

    @SerialName("country_inter")
    val countryInter: kotlin.String? = null,

    @SerialName("country_to")
    val countryTo: kotlin.String? = null,

    @SerialName("currency")
    val currency: kotlin.String? = null,

    @SerialName("deal_id")
    val dealId: kotlin.Int? = null,

    @SerialName("desc_oper")
    val descOper: kotlin.String? = null,

    @SerialName("detailsofcharges")
    val detailsofcharges: kotlin.String? = null,

    @SerialName("direction")
    val direction: kotlin.String? = null,

    @SerialName("doc_num")
    val docNum: kotlin.String? = null,

    @SerialName("field33b_amount")
    val field33bAmount: kotlin.Long? = null,

    @SerialName("field50k_acc")
    val field50kAcc: kotlin.String? = null,

    @SerialName("field50k_naa")
    val field50kNaa: kotlin.String? = null,

    @SerialName("field53")
    val field53: kotlin.String? = null,

    @SerialName("field54")
    val field54: kotlin.String? = null,

    @SerialName("field56d_bic")
    val field56dBic: kotlin.String? = null,

    @SerialName("field56d_naa")
    val field56dNaa: kotlin.String? = null,

    @SerialName("field57d_bic")
    val field57dBic: kotlin.String? = null,

    @SerialName("field57d_naa")
    val field57dNaa: kotlin.String? = null,

    @SerialName("field71f_amount")
    val field71fAmount: kotlin.Long? = null,

    @SerialName("file_name")
    val fileName: kotlin.String? = null,

    @SerialName("funds")
    val funds: kotlin.String? = null,

    @SerialName("info")
    val info: kotlin.String? = null,

    @SerialName("inostatus")
    val inostatus: kotlin.String? = null,

    @SerialName("insert_date")
    val insertDate: LocalDateTime? = null,

    @SerialName("is_convert")
    val isConvert: kotlin.String? = null,

    @SerialName("message_text")
    val messageText: kotlin.String? = null,

    @SerialName("message_type")
    val messageType: kotlin.String? = null,

    @SerialName("narrative")
    val narrative: kotlin.String? = null,

    @SerialName("operation_code")
    val operationCode: kotlin.String? = null,

    @SerialName("order_party")
    val orderParty: kotlin.String? = null,

    @SerialName("order_party_acc")
    val orderPartyAcc: kotlin.String? = null,

    @SerialName("parent_group_id")
    val parentGroupId: kotlin.Int? = null,

    @SerialName("parent_id")
    val parentId: kotlin.Long? = null,

    @SerialName("receiver")
    val receiver: kotlin.String? = null,

    @SerialName("reference")
    val reference: kotlin.String? = null,

    @SerialName("sender")
    val sender: kotlin.String? = null,

    @SerialName("signreturn")
    val signreturn: kotlin.String? = null,

    @SerialName("state")
    val state: kotlin.Int? = null,

    @SerialName("tfcondition")
    val tfcondition: kotlin.String? = null,

    @SerialName("type_oper")
    val typeOper: kotlin.Int? = null,

    @SerialName("user_id")
    val userId: kotlin.Long? = null,

    @SerialName("valpodsymb")
    val valpodsymb: kotlin.String? = null,

    @SerialName("valsymb")
    val valsymb: kotlin.String? = null,

    @SerialName("value_date")
    val valueDate: kotlin.String? = null,

    @SerialName("id")
    val id: kotlin.Long? = null,

    @SerialName("application_id")
    val applicationId: kotlin.String? = null,

    @SerialName("service_id")
    val serviceId: kotlin.String? = null,

    @SerialName("err_msg")
    val errMsg: kotlin.String? = null,

    @SerialName("pattern")
    val pattern: kotlin.String? = null,

)
