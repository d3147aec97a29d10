/*
 * Defines the closed set of debit card statuses, each a parcelable singleton that pairs a string
 * key with a string resource id for its status message.
 */
package uz.lexa.ipak.core.commonComposables.debitCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uz.lexa.ipak.core.R

/**
 * Each key equals the name of its object, and localizedText holds a string resource id, or 0 when
 * there is no message.
 */
sealed class IpakComposeDebitCardState(
    val key: String,
    val localizedText: Int
) : Parcelable {

    // An active card shows no status text
    @Parcelize
    data object Active : IpakComposeDebitCardState("Active", 0)

    @Parcelize
    data object BlockedByPin : IpakComposeDebitCardState("BlockedByPin", R.string.card_has_blocked_by_pin)

    @Parcelize
    data object Expired : IpakComposeDebitCardState("Expired", R.string.card_has_expired)

    @Parcelize
    data object BlockedByBank : IpakComposeDebitCardState("BlockedByBank", R.string.card_has_blocked)

    /**
     * BlockedByUser uses the same message resource as BlockedByBank, so the displayed text cannot
     * tell them apart and only the key differs.
     */
    @Parcelize
    data object BlockedByUser : IpakComposeDebitCardState("BlockedByUser", R.string.card_has_blocked)

    @Parcelize
    data object Inactive : IpakComposeDebitCardState("Inactive", R.string.card_have_not_activated)

    @Parcelize
    data object PhoneIsOff : IpakComposeDebitCardState("PhoneIsOff", R.string.card_phone_is_off)

    @Parcelize
    data object TechnicalProblems : IpakComposeDebitCardState("TechnicalProblems", R.string.card_has_technical_problems)
}
