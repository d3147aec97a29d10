/*
 * Environment type names plus the preference keys storing the selected type and custom address.
 */
package uz.lexa.ipak.network

object BaseUrlType {
    const val DEV = "dev"
    const val PRE_PROD = "pre-prod"
    const val PROD = "prod"
    const val CUSTOM = "custom"
    const val BASE_URL_TYPE_KEY = "baseUrlType"
    const val CUSTOM_URL_KEY = "customUrl"
}
