/*
 * Lists the two onboarding screen kinds and makes them Parcelable by writing each constant's name
 * as a string and restoring it by that name.
 */
package uz.lexa.ipak.onboarding.model

import android.os.Parcel
import android.os.Parcelable

enum class OnBoardingScreenType : Parcelable {
    START,
    UPDATE;

    companion object CREATOR : Parcelable.Creator<OnBoardingScreenType> {
        override fun createFromParcel(parcel: Parcel): OnBoardingScreenType {
            // valueOf throws if the string matches no constant, and a null string fails on the !!
            // first.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OnBoardingScreenType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(name)
    }
}
