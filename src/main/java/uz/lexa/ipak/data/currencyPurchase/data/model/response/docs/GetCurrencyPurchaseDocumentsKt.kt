/*
 * Maps the nullable currency purchase documents response to its domain model. Each field falls
 * back to a default: orEmpty for text fields and orZero for id, maxCourse, summa and valSumm.
 * Because every field has a fallback, callers always get a model rather than null.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.docs

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocumentsModel

/**
 * A null receiver yields a model made only of defaults, since every this?. access evaluates to
 * null.
 */
fun GetCurrencyPurchaseDocuments?.toDomain(): GetCurrencyPurchaseDocumentsModel {
    return GetCurrencyPurchaseDocumentsModel(
        id = this?.id.orZero(),
        accClSum = this?.accClSum.orEmpty(),
        accClVal = this?.accClVal.orEmpty(),
        accClVal22613 = this?.accClVal22613.orEmpty(),
        accClValSp = this?.accClValSp.orEmpty(),
        contractDate = this?.contractDate.orEmpty(),
        contractNo = this?.contractNo.orEmpty(),
        country = this?.country.orEmpty(),
        idPurpose = this?.idPurpose.orEmpty(),
        idn = this?.idn.orEmpty(),
        maxCourse = this?.maxCourse.orZero(),
        purpose = this?.purpose.orEmpty(),
        purposeDop = this?.purposeDop.orEmpty(),
        s901 = this?.s901.orEmpty(),
        summa = this?.summa.orZero(),
        valName = this?.valName.orEmpty(),
        valSumm = this?.valSumm.orZero(),
        deal = this?.deal.orEmpty(),
        nameCl = this?.nameCl.orEmpty(),
        state = this?.state.orEmpty()
    )
}
