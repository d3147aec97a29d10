/*
 * Carries the "result" list on top of BaseResponse; the list itself and each entry in it may be
 * null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.client

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class ClientResponse(

	@field:SerializedName("result")
	val result: List<ClientItems?>? = null,
): BaseResponse()
