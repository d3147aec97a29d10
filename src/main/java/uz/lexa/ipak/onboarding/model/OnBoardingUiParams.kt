/*
 * Holds one onboarding page's icon, title and description and carries it through a Parcel.
 * writeToParcel and createFromParcel must keep the same order (icon, then title, then
 * description), or the fields are read into the wrong slots.
 */
package uz.lexa.ipak.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingUiParams(
    val icon: OnBoardingUiParamsIconType,
    val title: String,
    val description: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OnBoardingUiParams> {
        override fun createFromParcel(parcel: Parcel): OnBoardingUiParams {
            // The class loader passed here is used to find the icon subtype's CREATOR, and a null
            // icon or string fails on !!.
            return OnBoardingUiParams(
                parcel.readParcelable<OnBoardingUiParamsIconType>(OnBoardingUiParams::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OnBoardingUiParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the icon's class name before its data, which lets the reader
        // choose between Icon and AsyncImage.
        parcel.writeParcelable(icon, flags)
        parcel.writeString(title)
        parcel.writeString(description)

    }
}
