/*
 * Parcelable data describing one debit card by id, type, state and text fields.
 */
package uz.lexa.ipak.core.commonComposables.debitCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type must itself be parcelable;
 * secrets may stay null.
 */
@Parcelize
data class IpakComposeDebitCardModel(
    val id: String,
    val cardType: IpakComposeDebitCardType,
    val balance: String,
    val name: String,
    val pan: String,
    val expireDate: String,
    val corporationTitle: String,
    val branch: String,
    val account: String,
    val state: IpakComposeDebitCardState,
    val secrets: IpakComposeDebitCardSecretParams? = null
) : Parcelable
