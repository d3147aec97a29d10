/*
 * Start and end date strings produced by the period calculator.
 */
package uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model

data class CorporateCardTimePeriodParams(val dateFrom: String, val dateTo: String)
