/*
 * Represents one labelled term row (icon, key, value) that is written to an Android Parcel as
 * three strings in a fixed order and rebuilt from them. The issue model embeds these rows by
 * calling writeToParcel and createFromParcel directly, so this class decides how many values each
 * row uses inside that parcel.
 */
package uz.lexa.ipak.newProjects.onlineCredit.issueCredit.model

import android.os.Parcel
import android.os.Parcelable

data class OnlineCreditsUiTermsModel(
    val icon: String,
    val key: String,
    val value: String,
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them, and each !! throws if a
     * string was stored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlineCreditsUiTermsModel> {
        override fun createFromParcel(parcel: Parcel): OnlineCreditsUiTermsModel {
            return OnlineCreditsUiTermsModel(parcel)
        }

        override fun newArray(size: Int): Array<OnlineCreditsUiTermsModel?> {
            return arrayOfNulls(size)
        }
    }
}
