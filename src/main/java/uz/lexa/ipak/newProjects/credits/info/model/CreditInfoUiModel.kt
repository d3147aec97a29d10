/*
 * Carries credit info rows, a from/to time pair and a credit id between Android components as a
 * Parcelable. writeToParcel writes the row count, then each row as a serialized pair, then the two
 * times and the id. CREATOR reads them back in that same order, so a change to one side must be
 * mirrored in the other.
 */
package uz.lexa.ipak.newProjects.credits.info.model

import android.os.Parcel
import android.os.Parcelable

data class CreditInfoUiModel(
    val data: List<Pair<String, String>> = listOf(),
    val fromTime: String = "",
    val toTime: String = "",
    val creditId: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader how many serialized pairs follow; an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(data.size)
        data.forEach { parcel.writeSerializable(it) }
        parcel.writeString(fromTime)
        parcel.writeString(toTime)
        parcel.writeLong(creditId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): CreditInfoUiModel {
            val size = parcel.readInt()

            val list = arrayListOf<Pair<String, String>>()

            repeat(size) {
                val pair = parcel.readSerializable() as Pair<String, String>

                list.add(pair)
            }

            // The unnamed arguments after data fill fromTime, toTime and creditId in turn; the !!
            // throws if a null string is read.
            return CreditInfoUiModel(
                data = list,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }


        override fun newArray(size: Int): Array<CreditInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
