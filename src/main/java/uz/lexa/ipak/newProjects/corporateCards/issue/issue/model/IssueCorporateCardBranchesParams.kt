package uz.lexa.ipak.newProjects.corporateCards.issue.issue.model

/**
 * A branch the card can be issued at: its name as shown and the code sent with the issue request.
 */
data class IssueCorporateCardBranchesParams(
    val name: String,
    val code: String,
)
