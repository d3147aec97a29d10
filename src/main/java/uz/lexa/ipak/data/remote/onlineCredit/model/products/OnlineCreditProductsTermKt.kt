/*
 * Maps a term, even a null one, to its domain model.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.products

import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsTermModel

/**
 * Each missing field becomes an empty string, passed positionally as icon, text, title.
 */
fun OnlineCreditProductsTerm?.toDomain() = OnlineCreditProductsTermModel(
    this?.icon.orEmpty(),
    this?.text.orEmpty(),
    this?.title.orEmpty()
)
