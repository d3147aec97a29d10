/*
 * Holds one account's fields for display and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fifteen properties in declaration order, and the Parcel
 * constructor reads them back in that same order using the matching read call for each type.
 * CREATOR hands that constructor to the platform. The two orders must stay identical, because a
 * Parcel stores values by position and carries no field names.
 */
package uz.lexa.ipak.newProjects.accounts.model

import android.os.Parcel
import android.os.Parcelable

data class AccountsUiModel(
    val account:String,
    val branch:String,
    val canPay:Int,
    val ct:Long,
    val dt:Long,
    val lDate:String,
    val name:String,
    val notifIn:Int,
    val notifOut:Int,
    val oDate:String,
    val sIn:Long,
    val sOut:Long,
    val stateName:String,
    val valX:String,
    val currencyName: String
) : Parcelable {
    /**
     * Each string read ends in !!, so a null string at that position throws a
     * NullPointerException; writeToParcel cannot write one, since every String property is
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Adding a property needs a write here and a read at the same position in the constructor; a
     * skipped or swapped Int and Long shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(branch)
        parcel.writeInt(canPay)
        parcel.writeLong(ct)
        parcel.writeLong(dt)
        parcel.writeString(lDate)
        parcel.writeString(name)
        parcel.writeInt(notifIn)
        parcel.writeInt(notifOut)
        parcel.writeString(oDate)
        parcel.writeLong(sIn)
        parcel.writeLong(sOut)
        parcel.writeString(stateName)
        parcel.writeString(valX)
        parcel.writeString(currencyName)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountsUiModel> {
        override fun createFromParcel(parcel: Parcel): AccountsUiModel {
            return AccountsUiModel(parcel)
        }

        /**
         * The platform fills the null-initialised array itself.
         */
        override fun newArray(size: Int): Array<AccountsUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
