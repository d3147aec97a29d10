/*
 * Defines the credits list row kinds, each passing a string id to the base class: the title for
 * headers and banners, and creditId for credit rows.
 */
package uz.lexa.ipak.credits.adapter

sealed class CreditsItem(val id: String) {

    data class CreditsHeader(val title: String) : CreditsItem(title)
    data class CreditsBanner(val title: String, val subtitle: String) : CreditsItem(title)
    data class CreditsMainParams(
        val agreementNumber: String,
        val openDate: String,
        val closeDate: String,
        val payment: String,
        val interest: String,
        val lastItem: Boolean = false,
        val creditId: String,
    ) : CreditsItem(creditId)
}
