/*
 * Describes an onboarding icon as either a drawable resource id or an image URL, and makes both
 * Parcelable. Each subtype writes only its single field and reads it back through its own CREATOR.
 * Neither subtype writes a tag of its own, so picking the right subtype on read depends on the
 * enclosing writeParcelable call recording the class name.
 */
package uz.lexa.ipak.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

sealed interface OnBoardingUiParamsIconType : Parcelable {

    data class Icon(
        @DrawableRes
        val resId: Int
    ) : OnBoardingUiParamsIconType {
        companion object CREATOR : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon {
                // The int is restored unchecked, so the id is not validated against existing
                // resources.
                return Icon(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Icon?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
        }
    }

    data class AsyncImage(
        val imageUrl: String
    ) : OnBoardingUiParamsIconType {
        companion object CREATOR : Parcelable.Creator<AsyncImage> {
            override fun createFromParcel(parcel: Parcel): AsyncImage {
                // A null string fails on !!, and any non-null URL is accepted as is.
                return AsyncImage(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AsyncImage?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
        }
    }
}
