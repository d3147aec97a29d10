/*
 * Defines the sealed row types for the credits list, each with an id drawn from its own data.
 * Headers and banners use their title as id, so two with the same title share one id. The two
 * online-credit classes are nested here but do not extend CreditsItem.
 */
package uz.lexa.ipak.newProjects.credits.adapter

sealed class CreditsItem(
    val id: String
) {
    data class CreditsHeader(
        val title: String
    ): CreditsItem(id = title)
    data class CreditsBanner(
        val title: String,
        val subtitle: String
    ): CreditsItem(id = title)
    /**
     * The id is creditId, which the adapter later parses to a Long for the click callback.
     */
    data class CreditsMainParams(
        val agreementNumber: String,
        val openDate: String,
        val closeDate: String,
        val payment: String,
        val interest: String,
        val lastItem: Boolean = false,
        val creditId: String
    ): CreditsItem(id = creditId)

    /**
     * An online-credit application row and the online-credit button row, as their view holders
     * read them.
     */
    data class OnlineCreditApplication(
        val number: String,
        val state: OnlineCreditApplicationStates,
        val stateMessage: String,
        val limit: String,
        val isLast: Boolean,
        val showLoading: Boolean
    )
    data class OnlineCreditButton(val text: String)
}
