/*
 * Converts one raw history entry into its domain model. Each string field that is null, or any
 * field when the entry itself is null, becomes an empty string. The numeric fields go through
 * orZero instead, so a missing amount or fee takes that fallback value.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryResultHistoryModel

/**
 * The result mapper calls this once per list element, and the nullable receiver also allows a
 * direct call with null.
 */
fun GetCorporateCardHistoryResultHistory?.toDomain(): GetCorporateCardHistoryResultHistoryModel {
    return GetCorporateCardHistoryResultHistoryModel(
        accountNo = this?.accountNo.orEmpty(),
        client = this?.client.orEmpty(),
        card = this?.card.orEmpty(),
        transactionType = this?.transactionType.orEmpty(),
        transactionCurrency = this?.transactionCurrency.orEmpty(),
        transactionAmount = this?.transactionAmount.orZero(),
        currencyExponent = this?.currencyExponent.orZero(),
        transactionDateTime = this?.transactionDateTime.orEmpty(),
        stan = this?.stan.orEmpty(),
        abbreviatedName = this?.abbreviatedName.orEmpty(),
        dealDescription = this?.dealDescription.orEmpty(),
        counterparty = this?.counterparty.orEmpty(),
        bankC = this?.bankC.orEmpty(),
        transactionFee = this?.transactionFee.orZero()
    )
}
