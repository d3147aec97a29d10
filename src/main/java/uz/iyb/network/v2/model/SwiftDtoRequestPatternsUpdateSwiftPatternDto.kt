/*
 * Defines the request body for a pattern update as a flat, immutable data class that
 * kotlinx.serialization turns into JSON and back. Each property is mapped to a snake_case key
 * through @SerialName, so renaming a Kotlin property is safe but changing a SerialName string
 * changes what goes over the wire. Every property is nullable and defaults to null, so callers set
 * only the fields they need, by name.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoding with a Json instance whose encodeDefaults is left false, any property still equal
 * to its null default is left out of the output rather than sent as null. When decoding, missing
 * keys become null, but a key not declared here fails unless ignoreUnknownKeys is on. The amount
 * fields are Long, so they carry whole numbers only. dealId, parentGroupId, state and typeOper are
 * Int, so a larger JSON number fails to decode. The two LocalDateTime fields are read and written
 * as ISO-8601 strings with no zone offset.
 */
@Serializable
data class SwiftDtoRequestPatternsUpdateSwiftPatternDto(
  @SerialName("acc_transit")
  val accTransit: String? = null,
  @SerialName("amount")
  val amount: Long? = null,
  @SerialName("batch_id")
  val batchId: Long? = null,
  @SerialName("ben_party")
  val benParty: String? = null,
  @SerialName("ben_party_acc")
  val benPartyAcc: String? = null,
  @SerialName("bic_from")
  val bicFrom: String? = null,
  @SerialName("bic_inter")
  val bicInter: String? = null,
  @SerialName("bic_to")
  val bicTo: String? = null,
  @SerialName("branch")
  val branch: String? = null,
  @SerialName("comission")
  val comission: String? = null,
  @SerialName("corr_acc")
  val corrAcc: String? = null,
  @SerialName("country")
  val country: String? = null,
  @SerialName("country_from")
  val countryFrom: String? = null,
  @SerialName("country_inter")
  val countryInter: String? = null,
  @SerialName("country_to")
  val countryTo: String? = null,
  @SerialName("currency")
  val currency: String? = null,
  @SerialName("deal_id")
  val dealId: Int? = null,
  @SerialName("desc_oper")
  val descOper: String? = null,
  @SerialName("detailsofcharges")
  val detailsofcharges: String? = null,
  @SerialName("direction")
  val direction: String? = null,
  @SerialName("doc_num")
  val docNum: String? = null,
  @SerialName("field33b_amount")
  val field33bAmount: Long? = null,
  @SerialName("field50k_acc")
  val field50kAcc: String? = null,
  @SerialName("field50k_naa")
  val field50kNaa: String? = null,
  @SerialName("field53")
  val field53: String? = null,
  @SerialName("field54")
  val field54: String? = null,
  @SerialName("field56d_bic")
  val field56dBic: String? = null,
  @SerialName("field56d_naa")
  val field56dNaa: String? = null,
  @SerialName("field57d_bic")
  val field57dBic: String? = null,
  @SerialName("field57d_naa")
  val field57dNaa: String? = null,
  @SerialName("field71f_amount")
  val field71fAmount: Long? = null,
  @SerialName("file_name")
  val fileName: String? = null,
  @SerialName("funds")
  val funds: String? = null,
  @SerialName("info")
  val info: String? = null,
  @SerialName("inostatus")
  val inostatus: String? = null,
  @SerialName("insert_date")
  val insertDate: LocalDateTime? = null,
  @SerialName("is_convert")
  val isConvert: String? = null,
  @SerialName("message_text")
  val messageText: String? = null,
  @SerialName("message_type")
  val messageType: String? = null,
  @SerialName("name")
  val name: String? = null,
  @SerialName("narrative")
  val narrative: String? = null,
  @SerialName("operation_code")
  val operationCode: String? = null,
  @SerialName("order_party")
  val orderParty: String? = null,
  @SerialName("order_party_acc")
  val orderPartyAcc: String? = null,
  @SerialName("parent_group_id")
  val parentGroupId: Int? = null,
  @SerialName("parent_id")
  val parentId: Long? = null,
  @SerialName("receiver")
  val receiver: String? = null,
  @SerialName("reference")
  val reference: String? = null,
  @SerialName("sender")
  val sender: String? = null,
  @SerialName("signreturn")
  val signreturn: String? = null,
  @SerialName("state")
  val state: Int? = null,
  @SerialName("tfcondition")
  val tfcondition: String? = null,
  @SerialName("type_oper")
  val typeOper: Int? = null,
  @SerialName("valpodsymb")
  val valpodsymb: String? = null,
  @SerialName("valsymb")
  val valsymb: String? = null,
  @SerialName("value_date")
  val valueDate: LocalDateTime? = null,
  @SerialName("application_id")
  val applicationId: String? = null,
  @SerialName("service_id")
  val serviceId: String? = null,
  @SerialName("err_msg")
  val errMsg: String? = null,
  @SerialName("pattern")
  val pattern: String? = null
)
