/*
 * Holds whether a card history export is currently running; defaults to false.
 */
package uz.lexa.ipak.newProjects.corporateCards.history

data class CorporateCardHistoryExportUiState(
    val exporting: Boolean = false,
)
