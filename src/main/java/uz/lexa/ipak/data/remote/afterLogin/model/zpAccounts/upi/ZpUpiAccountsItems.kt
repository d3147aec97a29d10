/*
 * Holds one salary-project account entry from the JSON reply, with Gson reading the keys account
 * and branch; either may be null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.upi

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ZpUpiAccountsItems (


    // счет ЗП-проекта
    @SerializedName("account")
    val account: String? = null,

    // БК, который ведет ЗП-ведомость
    @SerializedName("branch")
    val branch: String? = null



)
