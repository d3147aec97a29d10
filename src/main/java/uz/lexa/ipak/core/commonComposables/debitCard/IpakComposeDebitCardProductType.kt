/*
 * Names the debit card products and pairs each with its cover drawable. Instances go into a parcel
 * as the constant name and are read back with valueOf.
 */
package uz.lexa.ipak.core.commonComposables.debitCard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import uz.lexa.ipak.debit.card.ui.R

enum class IpakComposeDebitCardProductType(@DrawableRes val coverImage: Int) : Parcelable {
  VisaBusinessSum(R.drawable.visa_business_cover),
  VisaBusinessPlatinum(R.drawable.visa_business_platinum_cover);

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<IpakComposeDebitCardProductType> {
    override fun createFromParcel(parcel: Parcel): IpakComposeDebitCardProductType {
      // A null string fails the !! check, and a name matching no constant makes valueOf throw.
      return valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<IpakComposeDebitCardProductType?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

}
