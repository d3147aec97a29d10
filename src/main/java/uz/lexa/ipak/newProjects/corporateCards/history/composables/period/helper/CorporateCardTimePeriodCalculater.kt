/*
 * Turns a chosen period option into a pair of date strings for the card history. Each branch first
 * builds dd.MM.yyyy dates from one of three sources: today's date, a Calendar shifted back in
 * time, or the user's custom period. It then reformats those dates through formatAsDate. The start
 * date gets a timestamp pattern, while the end date gets a fixed T23:59:59.000Z suffix so the
 * range reaches the end of its last day.
 */
package uz.lexa.ipak.newProjects.corporateCards.history.composables.period.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.text.replaceRange

import uz.lexa.ipak.core.extensions.format
import uz.lexa.ipak.core.extensions.formatAsDate
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model.CorporateCardTimePeriodOptions
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model.CorporateCardTimePeriodParams

/**
 * Returns the current device date as dd.MM.yyyy; the zero-padded day always sits at indexes 0 and
 * 1, which the current-month branch relies on.
 */
private fun today(): String =
    SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(Date())

/**
 * The when is an exhaustive expression over the sealed options, so any new option type needs its
 * own branch here before this compiles.
 */
fun calculateCorporateCardTimePeriodParams(option: CorporateCardTimePeriodOptions): CorporateCardTimePeriodParams {
    return when (option) {
        is CorporateCardTimePeriodOptions.CurrentMonth ->
            CorporateCardTimePeriodParams(
                // Day part replaced with "01" gives the first day of the current month
                dateFrom = today().replaceRange(0..1, "01").formatAsDate(
                    "dd.MM.yyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ),
                dateTo = "${
                    today().formatAsDate(
                        "dd.MM.yyyy",
                        "yyy-MM-dd"
                    )
                }T23:59:59.000Z"
            )

        is CorporateCardTimePeriodOptions.Custom -> option.period.copy(
            dateFrom = option.period.dateFrom.formatAsDate(
                "dd.MM.yyyy",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ),
            dateTo = "${
                option.period.dateTo.formatAsDate(
                    "dd.MM.yyyy",
                    "yyy-MM-dd"
                )
            }T23:59:59.000Z"
        )

        is CorporateCardTimePeriodOptions.LastMonth -> {
            // Example: on 31.03.2024 the month step clamps to 29.02.2024, setting day 1 gives
            // 01.02.2024, and the actual maximum then gives 29.02.2024 as the end.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val dateFrom = calendar.time.format("dd.MM.yyyy")
            // getActualMaximum reads the already shifted month, so months of 28, 29, 30 or 31 days
            // all end on their real last day.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            val dateTo = calendar.time.format("dd.MM.yyyy")

            CorporateCardTimePeriodParams(
                dateFrom = dateFrom.formatAsDate(
                    "dd.MM.yyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ),
                dateTo = "${
                    dateTo.formatAsDate(
                        "dd.MM.yyyy",
                        "yyy-MM-dd"
                    )
                }T23:59:59.000Z"
            )
        }

        is CorporateCardTimePeriodOptions.Today ->
            CorporateCardTimePeriodParams(
                dateFrom = today().formatAsDate(
                    "dd.MM.yyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ),
                dateTo = "${
                    today().formatAsDate(
                        "dd.MM.yyyy",
                        "yyy-MM-dd"
                    )
                }T23:59:59.000Z"
            )

        is CorporateCardTimePeriodOptions.Trimester -> {
            val calendar = Calendar.getInstance()
            // The end date is read before the calendar is shifted, since the same instance is
            // reused for the start date.
            val dateTo = calendar.time.format("dd.MM.yyyy")
            // Going back 89 days keeps today inclusive, giving 90 calendar days; from 31.03.2023
            // the start date is 01.01.2023.
            calendar.add(Calendar.DAY_OF_MONTH, -89)
            val dateFrom = calendar.time.format("dd.MM.yyyy")

            CorporateCardTimePeriodParams(
                dateFrom = dateFrom.formatAsDate(
                    "dd.MM.yyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ),
                dateTo = "${
                    dateTo.formatAsDate(
                        "dd.MM.yyyy",
                        "yyy-MM-dd"
                    )
                }T23:59:59.000Z"
            )
        }
    }
}
