/*
 * Bundles a login, password, phone number and send-to value into one Parcelable so they can travel
 * together.
 */
package uz.lexa.ipak.registration.otp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationOtpScreenParams(
    val login : String,
    val password : String,
    val phoneNumber : String,
    val sendTo : String
) : Parcelable
