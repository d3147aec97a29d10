/*
 * Holds the settings payload nested in SettingsModel. Every field is a non-null String, including
 * the filter days period and session fields, so no value is parsed into a number here.
 */
package uz.lexa.ipak.domain.remote.afterLogin.settings.model

data class SettingsResultModel (
    val allowChars:                  String,
    val bicFrom:                     String,
    val callCentr:                   String,
    val curpurCode:                  String,
    val curpurEmails:                String,
    val curpurPurpose:               String,
    val mobileFilterDaysPeriod:      String,
    val mobileSessionLive:           String,
    val signMethod:                  String,
    val zpCode:                      String,
)
