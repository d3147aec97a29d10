/*
 * Holds the flat UI data for issuing an online credit so that it can be written into an Android
 * Parcel and rebuilt from one. A Parcel stores values without names, so writeToParcel and the
 * Parcel constructor must keep the same field order. Each list of longs or terms is stored as a
 * count followed by its elements, and each term uses its own parcel methods.
 */
package uz.lexa.ipak.newProjects.onlineCredit.issueCredit.model

import android.os.Parcel
import android.os.Parcelable

data class OnlineCreditIssueUiModel(
    val productId: Long,
    val maxAmount: Long,
    val minAmount: Long,
    val amountHints: List<Long>,
    val paymentDates: List<String>,
    val terms: List<OnlineCreditsUiTermsModel>,
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. With two hints, the parcel
     * holds 2 and then both longs, and a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        MutableList(parcel.readInt()) { parcel.readLong() },
        parcel.createStringArrayList()!!,
        MutableList(parcel.readInt()) { OnlineCreditsUiTermsModel.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeLong(maxAmount)
        dest.writeLong(minAmount)
        dest.writeInt(amountHints.size)
        amountHints.forEach(dest::writeLong)
        dest.writeStringList(paymentDates)
        dest.writeInt(terms.size)
        // Terms are written one after another with no length for each term, so the reader must
        // take exactly three strings per term.
        terms.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what Android's unparceling looks up when it rebuilds this class.
     */
    companion object CREATOR : Parcelable.Creator<OnlineCreditIssueUiModel> {
        override fun createFromParcel(parcel: Parcel): OnlineCreditIssueUiModel {
            return OnlineCreditIssueUiModel(parcel)
        }

        override fun newArray(size: Int): Array<OnlineCreditIssueUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
