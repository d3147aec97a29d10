/*
 * Converts the nullable response model into GetCurrencyPurchaseDocsResultModel field by field,
 * replacing nulls so the domain model gets filled values. The JvmName annotation sets the JVM
 * class name that Java code uses to reach this function.
 */
@file:JvmName("GetCurrencyPurchaseDocsResultKt")

package uz.lexa.ipak.data.currencyPurchase.data.model.response.docs

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsResultModel

/**
 * The receiver is nullable, so calling this on null still builds a model. Every String field
 * becomes empty through orEmpty, while the Long fields id, maxCourse, summa and valSumm go through
 * orZero instead.
 */
fun GetCurrencyPurchaseDocsResult?.toDomain() =
    GetCurrencyPurchaseDocsResultModel(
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
