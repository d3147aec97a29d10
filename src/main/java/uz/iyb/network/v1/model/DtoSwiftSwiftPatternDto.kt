/*
 * Holds one record exchanged as JSON, mapping each property to a snake_case key through
 * kotlinx.serialization. The generated serializer is the only logic here: decoding reads each key
 * into its property, and encoding writes the properties back under the same names. No property is
 * required, because each one is nullable with a null default. A payload that leaves out a key, or
 * sends an explicit null, therefore gives null rather than a decoding error. Code that reads this
 * object must null-check every value it uses.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property types decide what decoding accepts. amount is a Double, but field33bAmount and
 * field71fAmount are Long, so a value such as 12.5 decodes into amount but makes decoding fail for
 * those two. insertDate goes through the ISO-8601 LocalDateTime serializer and must be text in
 * that form, while valueDate stays a raw String and is never parsed. The Json instance in use, not
 * this class, decides whether unknown keys are rejected and whether null defaults are written out.
 * As a data class, instances compare equal across all properties, and copy() can change single
 * values.
 */
@Serializable
data class DtoSwiftSwiftPatternDto(
    @SerialName(value = "acc_transit") val accTransit: String? = null,
    @SerialName(value = "amount") val amount: Double? = null,
    @SerialName(value = "batch_id") val batchId: Long? = null,
    @SerialName(value = "ben_party") val benParty: String? = null,
    @SerialName(value = "ben_party_acc") val benPartyAcc: String? = null,
    @SerialName(value = "bic_from") val bicFrom: String? = null,
    @SerialName(value = "bic_inter") val bicInter: String? = null,
    @SerialName(value = "bic_to") val bicTo: String? = null,
    @SerialName(value = "branch") val branch: String? = null,
    @SerialName(value = "client_id") val clientId: Long? = null,
    @SerialName(value = "comission") val comission: String? = null,
    @SerialName(value = "corr_acc") val corrAcc: String? = null,
    @SerialName(value = "country") val country: String? = null,
    @SerialName(value = "country_from") val countryFrom: String? = null,
    @SerialName(value = "country_inter") val countryInter: String? = null,
    @SerialName(value = "country_to") val countryTo: String? = null,
    @SerialName(value = "currency") val currency: String? = null,
    @SerialName(value = "deal_id") val dealId: Int? = null,
    @SerialName(value = "desc_oper") val descOper: String? = null,
    @SerialName(value = "detailsofcharges") val detailsofcharges: String? = null,
    @SerialName(value = "direction") val direction: String? = null,
    @SerialName(value = "doc_num") val docNum: String? = null,
    @SerialName(value = "field33b_amount") val field33bAmount: Long? = null,
    @SerialName(value = "field50k_acc") val field50kAcc: String? = null,
    @SerialName(value = "field50k_naa") val field50kNaa: String? = null,
    @SerialName(value = "field53") val field53: String? = null,
    @SerialName(value = "field54") val field54: String? = null,
    @SerialName(value = "field56d_bic") val field56dBic: String? = null,
    @SerialName(value = "field56d_naa") val field56dNaa: String? = null,
    @SerialName(value = "field57d_bic") val field57dBic: String? = null,
    @SerialName(value = "field57d_naa") val field57dNaa: String? = null,
    @SerialName(value = "field71f_amount") val field71fAmount: Long? = null,
    @SerialName(value = "file_name") val fileName: String? = null,
    @SerialName(value = "funds") val funds: String? = null,
    @SerialName(value = "info") val info: String? = null,
    @SerialName(value = "inostatus") val inostatus: String? = null,
    @SerialName(value = "insert_date") @Serializable(with = LocalDateTimeSerializer::class) val insertDate: LocalDateTime? = null,
    @SerialName(value = "is_convert") val isConvert: String? = null,
    @SerialName(value = "message_text") val messageText: String? = null,
    @SerialName(value = "message_type") val messageType: String? = null,
    @SerialName(value = "narrative") val narrative: String? = null,
    @SerialName(value = "operation_code") val operationCode: String? = null,
    @SerialName(value = "order_party") val orderParty: String? = null,
    @SerialName(value = "order_party_acc") val orderPartyAcc: String? = null,
    @SerialName(value = "parent_group_id") val parentGroupId: Int? = null,
    @SerialName(value = "parent_id") val parentId: Long? = null,
    @SerialName(value = "receiver") val receiver: String? = null,
    @SerialName(value = "reference") val reference: String? = null,
    @SerialName(value = "sender") val sender: String? = null,
    @SerialName(value = "signreturn") val signreturn: String? = null,
    @SerialName(value = "state") val state: Int? = null,
    @SerialName(value = "tfcondition") val tfcondition: String? = null,
    @SerialName(value = "type_oper") val typeOper: Int? = null,
    @SerialName(value = "user_id") val userId: Long? = null,
    @SerialName(value = "valpodsymb") val valpodsymb: String? = null,
    @SerialName(value = "valsymb") val valsymb: String? = null,
    @SerialName(value = "value_date") val valueDate: String? = null,
    @SerialName(value = "id") val id: Long? = null,
    @SerialName(value = "application_id") val applicationId: String? = null,
    @SerialName(value = "service_id") val serviceId: String? = null,
    @SerialName(value = "err_msg") val errMsg: String? = null,
    @SerialName(value = "pattern") val pattern: String? = null,
)
