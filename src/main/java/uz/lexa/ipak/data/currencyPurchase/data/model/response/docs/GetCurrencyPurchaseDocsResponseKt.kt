package uz.lexa.ipak.data.currencyPurchase.data.model.response.docs

import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsModel
import uz.lexa.ipak.domain.base.toState

fun GetCurrencyPurchaseDocsResponse?.toDomain(): GetCurrencyPurchaseDocsModel =
    GetCurrencyPurchaseDocsModel(
        (this?.result.orEmpty()).map { it.toDomain() }
    ).apply {
        message = this@toDomain?.message.orEmpty()
        errorCode = this@toDomain?.errorCode.orEmpty()
        status = this@toDomain?.status.toState()
    }
