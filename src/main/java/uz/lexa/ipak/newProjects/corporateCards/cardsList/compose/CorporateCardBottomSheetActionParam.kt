/*
 * Pairs a bottom sheet action's title with the handler it runs.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList.compose

data class CorporateCardBottomSheetActionParam(
    val title: String,
    val onClick: (() -> Unit)
)
