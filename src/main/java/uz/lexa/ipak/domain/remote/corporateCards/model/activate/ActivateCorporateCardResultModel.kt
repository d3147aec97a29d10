/*
 * Result of activating a corporate card: its id, verification flag and phone.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.activate

data class ActivateCorporateCardResultModel(
    val id:Long,
    val verified:Boolean,
    val phone: String
)
