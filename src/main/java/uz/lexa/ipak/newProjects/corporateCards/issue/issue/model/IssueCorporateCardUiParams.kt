/*
 * Parcelable card product details, with an emission fee that may be null.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssueCorporateCardUiParams(
    val product: String,
    val name: String,
    val coverImage: String,
    val emissionFee: String?,
) : Parcelable
