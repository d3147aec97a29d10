/*
 * Serializable response with optional accounts and pagination; each defaults to null when the
 * field is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoResponseAccountsGetAccountsResponse(
    public val accounts: List<DtoAccountsBankAccountDto>? = null,
    public val pagination: DtoCommonPaginationDto? = null,
)
