/*
 * Single-field value holder; equals, hashCode and copy come from the data class.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.issue

data class ConfirmIssueCorporateCardResultModel(
    val id: String,
)
