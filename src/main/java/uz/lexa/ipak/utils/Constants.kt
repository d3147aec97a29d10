/*
 * Shared constants: date patterns for remote and credit dates, locale codes, a success marker,
 * text fragments, bundle-style keys and the business credits web address.
 */
package uz.lexa.ipak.utils

object Constants {

    /**
     * The quoted 'T' matches literally, and the pattern has no zone or fractional seconds.
     */
    const val REMOTE_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    const val CREDITS_DATE_FORMAT_PATTERN = "dd.MM.yyyy"

    const val CREDITS_PDF_DATE_FORMAT_PATTERN = "dd.MM.yyyy (HH:mm)"

    const val EMPTY = ""

    const val ZERO_TIYIN = ",00"

    const val RU = "ru"

    const val EN = "en"

    const val UZ = "uz"

    const val SUCCESS = "Success"

    const val BUSINESS_CREDITS_WEB_URL = "https://bank-portal.example/"

    const val KEY_CREDIT_INFO = "key_credit_info"

    const val KEY_CREDIT_PAYMENT_GRAPH = "key_credit_info"

    const val PAID_CREDIT_KEY = "Fact"
}
