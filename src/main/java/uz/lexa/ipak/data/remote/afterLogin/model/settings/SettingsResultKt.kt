/*
 * Maps a possibly null settings network result into SettingsResultModel. Each missing field is
 * replaced by its empty value through orEmpty, so the domain model never holds null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.settings

import uz.lexa.ipak.domain.remote.afterLogin.settings.model.SettingsResultModel

/**
 * A null receiver still produces a model, with every field empty.
 */
fun SettingsResult?.toDomain(): SettingsResultModel {
    return SettingsResultModel(
        allowChars = this?.allowChars.orEmpty(),
        bicFrom = this?.bicFrom.orEmpty(),
        callCentr = this?.callCentr.orEmpty(),
        curpurCode = this?.curpurCode.orEmpty(),
        curpurEmails = this?.curpurEmails.orEmpty(),
        curpurPurpose = this?.curpurPurpose.orEmpty(),
        mobileFilterDaysPeriod = this?.mobileFilterDaysPeriod.orEmpty(),
        mobileSessionLive = this?.mobileSessionLive.orEmpty(),
        signMethod = this?.signMethod.orEmpty(),
        zpCode = this?.zpCode.orEmpty()
    )
}
