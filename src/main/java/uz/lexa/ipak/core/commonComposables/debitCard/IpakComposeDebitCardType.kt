/*
 * Lists the debit card payment systems and makes the enum parcelable by hand, writing each
 * constant as its name and rebuilding it with valueOf.
 */
package uz.lexa.ipak.core.commonComposables.debitCard

import android.os.Parcel
import android.os.Parcelable

enum class IpakComposeDebitCardType : Parcelable {
    Default, UZCARD, HUMO, UZCARDMIR, VISA;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IpakComposeDebitCardType?> = object : Parcelable.Creator<IpakComposeDebitCardType?> {
            override fun createFromParcel(parcel: Parcel): IpakComposeDebitCardType {
                // Reading throws if the string is missing or unknown, because !! rejects null and
                // valueOf rejects any name outside the five constants.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<IpakComposeDebitCardType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
