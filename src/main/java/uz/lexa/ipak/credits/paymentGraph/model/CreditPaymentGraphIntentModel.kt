/*
 * Parcelable holder for branch, credit id, sid and from/to times, so they fit in Intents or
 * Bundles.
 */
package uz.lexa.ipak.credits.paymentGraph.model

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
