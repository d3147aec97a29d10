/*
 * Period choices offered to the user, each carrying a display title; only Custom also holds its
 * own dd.MM.yyyy date range, which the calculator reformats.
 */
package uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model

sealed class CorporateCardTimePeriodOptions(val title: String) {
    data class CurrentMonth(val name: String) : CorporateCardTimePeriodOptions(name)

    data class Custom(
        val name: String,
        val period: CorporateCardTimePeriodParams
    ) : CorporateCardTimePeriodOptions(name)

    data class LastMonth(val name: String) : CorporateCardTimePeriodOptions(name)

    data class Today(val name: String) : CorporateCardTimePeriodOptions(name)

    data class Trimester(val name: String) : CorporateCardTimePeriodOptions(name)
}
