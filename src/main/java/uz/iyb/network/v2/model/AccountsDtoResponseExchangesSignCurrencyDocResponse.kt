/*
 * Serializable list of document signatures; the signs field has no default, so the JSON must
 * include it.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseExchangesSignCurrencyDocResponse(
    val signs: List<DtoDocumentsExchangeDocumentSign>
)
