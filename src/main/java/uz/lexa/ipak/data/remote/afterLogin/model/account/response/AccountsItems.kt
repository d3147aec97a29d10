/*
 * Holds one account record from a server response, with each property bound to its JSON key
 * through Gson's SerializedName.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a response missing any key still decodes and
 * callers must handle null. kotlinx.serialization does not read SerializedName, so with that
 * library the keys are the Kotlin property names, such as canPay rather than canpay.
 */
@Serializable
data class AccountsItems(

	@SerializedName("account")
	val account: String? = null,

	@SerializedName("aid")
	val aid: Long? = null,

	@SerializedName("branch")
	val branch: String? = null,

	@SerializedName("canpay")
	val canPay: Int? = null,

	@SerializedName("ct")
	val ct: Long? = null,

	@SerializedName("dt")
	val dt: Long? = null,

	@SerializedName("l_date")
	val lDate: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("notif_in")
	val notifIn: Int? = null,

	@SerializedName("notif_out")
	val notifOut: Int? = null,

	@SerializedName("o_date")
	val oDate: String? = null,

	@SerializedName("s_in")
	val sIn: Long? = null,

	@SerializedName("s_out")
	val sOut: Long? = null,

	@SerializedName("state")
	val state: Int? = null,

	@SerializedName("state_name")
	val stateName: String? = null,

	@SerializedName("val")
	val valX: String? = null,

	@SerializedName("currency_name")
	val currencyName: String? = null,

	@SerializedName("account_type")
	val accountType: String? = null,

	@SerializedName("account_type_name")
	val accountTypeName: String? = null,

	@SerializedName("account_type_desc")
	val accountTypeDesc: String? = null
)
