/*
 * Holds one account entry whose four string fields are all nullable and default to null when the
 * payload omits their key.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.curPurAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CurPurAccountsItems(

	@field:SerializedName("account")
	val account: String? = null,

	@field:SerializedName("aid")
	val aid: String? = null,

	@field:SerializedName("branch")
	val branch: String? = null,

	@field:SerializedName("val")
	val mVal: String? = null
)
