/*
 * Turns a corporate card history response into date-grouped rows for the shared transaction
 * history list. Entries are sorted newest first by their raw timestamp string, then grouped under
 * a dd.MM.yyyy heading. Each entry becomes a content row with "-" for blank receiver or purpose
 * and an amount prefixed by its sign.
 */
package uz.lexa.ipak.newProjects.corporateCards.history.convertor

import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionContentParams
import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionParams
import uz.lexa.ipak.core.extensions.formatAsDate
import uz.lexa.ipak.core.extensions.separateAmount
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryModel
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryResultHistoryModel

fun GetCorporateCardHistoryModel.toUiModel(): List<IpakComposeTransactionParams> {
    // The sort compares the timestamp strings as text, which matches time order for fixed-width
    // yyyy-MM-dd'T'HH:mm:ss values; groupBy keeps first-seen order, so days also come out newest
    // first.
    return this.result.history.sortedByDescending { it.transactionDateTime }
        .groupBy { it.transactionDateTime.formatAsDate("yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy") }
        .map { map ->
            //@formatter:off
            IpakComposeTransactionParams(
                date = map.key,
                content = map.value.map {
                    IpakComposeTransactionContentParams(
                        number = it.stan,
                        date = it.transactionDateTime,
                        receiver = it.abbreviatedName.takeIf { it.isNotEmpty() } ?: "-",
                        purpose = it.dealDescription.takeIf { it.isNotEmpty() } ?: "-",
                        amount = "${CorporateCardHistoryAmountSign.entries.firstOrNull { entry ->
                            entry.name.equals(it.transactionType, true)
                        }?.sign ?: ""}${(it.transactionAmount.separateAmount())}",
                        currency = it.transactionCurrency
                    )
                }
            )
            //@formatter:on
        }
}
