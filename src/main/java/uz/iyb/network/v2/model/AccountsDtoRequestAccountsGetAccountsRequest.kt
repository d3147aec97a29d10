/*
 * Request body for fetching a client's accounts: only clientId is required, while the branch
 * scope, paging values and account filter default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is serialized under its snake_case SerialName key, such as client_id, instead of
 * its Kotlin name.
 */
@Serializable
data class AccountsDtoRequestAccountsGetAccountsRequest(
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("all_branches")
    val allBranches: Boolean? = null,
    @SerialName("current_page")
    val currentPage: Int? = null,
    @SerialName("number_of_rows")
    val numberOfRows: Int? = null,
    @SerialName("account_filter")
    val accountFilter: AccountsDtoRequestAccountsAccountFilter? = null,
)
