/*
 * Bundles the branch, credit id, sid and a from/to time pair into one value that @Parcelize makes
 * Parcelable, so it can travel in an Intent or Bundle.
 */
package uz.lexa.ipak.newProjects.credits.paymentGraph.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditPaymentGraphIntentModel(
    val branch: String,
    val creditId: Long,
    val sid: String,
    val fromTime: String,
    val toTime: String
) : Parcelable
