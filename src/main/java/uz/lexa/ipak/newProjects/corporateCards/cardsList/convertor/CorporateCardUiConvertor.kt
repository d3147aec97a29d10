/*
 * Converts the corporate cards response into the card models drawn by the shared debit-card
 * composable. The public extension builds one model per card, and the two private helpers turn the
 * raw status and type strings into enum values, each with a fallback for strings they don't
 * recognise.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList.convertor

import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardState
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardType
import uz.lexa.ipak.core.extensions.separateAmount
import uz.lexa.ipak.core.extensions.toCardDate
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardsModel

/**
 * Maps every card one-to-one, so an empty card list gives an empty list. The card number fills
 * both pan and id.
 */
fun GetCorporateCardsModel.toUiModel(): List<IpakComposeDebitCardModel> {
    return this.cards.map {
        IpakComposeDebitCardModel(
            pan = it.cardNumber,
            cardType = getCardType(it.cardType),
            balance = it.balance.separateAmount(),
            name = it.cardName,
            id = it.cardNumber,
            expireDate = it.expirationDate.toCardDate(),
            corporationTitle = it.organizationName,
            branch = it.branch,
            account = it.account,
            state = getCardState(it.cardStatus)
        )
    }
}


/**
 * Compares the status string with the key of each listed state in turn. Any string that matches
 * none of these keys, including an empty one, becomes TechnicalProblems. For example, a status
 * equal to Expired.key gives Expired.
 */
private fun getCardState(status: String): IpakComposeDebitCardState {
    return when (status) {
        IpakComposeDebitCardState.Active.key -> IpakComposeDebitCardState.Active
        IpakComposeDebitCardState.Inactive.key -> IpakComposeDebitCardState.Inactive
        IpakComposeDebitCardState.Expired.key -> IpakComposeDebitCardState.Expired
        IpakComposeDebitCardState.BlockedByPin.key -> IpakComposeDebitCardState.BlockedByPin
        IpakComposeDebitCardState.BlockedByBank.key -> IpakComposeDebitCardState.BlockedByBank
        IpakComposeDebitCardState.BlockedByUser.key -> IpakComposeDebitCardState.BlockedByUser
        IpakComposeDebitCardState.PhoneIsOff.key -> IpakComposeDebitCardState.PhoneIsOff
        else -> IpakComposeDebitCardState.TechnicalProblems
    }
}

/**
 * Matches the type string against the enum constant names exactly and case-sensitively. A type
 * that differs from a constant name, even only in letter case, falls back to Default.
 */
private fun getCardType(type: String): IpakComposeDebitCardType {
    return IpakComposeDebitCardType.values().firstOrNull { type == it.name } ?: IpakComposeDebitCardType.Default
}
