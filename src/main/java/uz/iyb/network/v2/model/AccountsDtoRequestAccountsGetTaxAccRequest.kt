package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Get identification number request information
 *
 * @param ls The identifier number representing the account
 */
@Serializable

public data class AccountsDtoRequestAccountsGetTaxAccRequest(
    /* The identifier number representing the account */
    val ls: kotlin.String? = null
)
