/*
 * Card secret values, all unset by default, plus a loading flag, parcelled through Parcelize.
 */
package uz.lexa.ipak.core.commonComposables.debitCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpakComposeDebitCardSecretParams(
  val loadingSecrets: Boolean = false,
  val fullPan: String? = null,
  val cvv: String? = null,
  val transitAccount: String? = null,
) : Parcelable
