/*
 * Carries a card's pan, phone and id as one Parcelable navigation argument.
 */
package uz.lexa.ipak.newProjects.corporateCards.activation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivateCorporateCardNavigationParams(
    val pan: String,
    val phone: String,
    val id: Long,
) : Parcelable
