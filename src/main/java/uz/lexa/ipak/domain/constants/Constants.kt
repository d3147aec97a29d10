/*
 * Holds shared constants for formatting, input limits, stored-preference keys, languages and
 * support contacts, all declared const so they are inlined where they are used.
 */
package uz.lexa.ipak.domain.constants

object Constants {
    // CREDIT CONSTANTS
    const val PAID_CREDIT_KEY = "Fact"
    const val CREDITS_DATE_FORMAT_PATTERN = "dd.MM.yyyy"
    const val CREDITS_PDF_DATE_FORMAT_PATTERN = "dd.MM.yyyy (HH:mm)"
    /**
     * Reads remote timestamps that have a literal T and seconds, with no zone or fractional part.
     */
    const val REMOTE_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    const val BUSINESS_CREDITS_WEB_URL = "https://bank.example/"

    // general strings
    const val EMPTY = ""
    const val DATA_STORE_FILE_NAME = "ipak-business-local"
    /**
     * The placeholder has 9 dashes, one for each digit that PHONE_NUMBER_MAX_COUNT allows after
     * the prefix.
     */
    const val PHONE_NUMBER_PLACEHOLDER = "-- --- -- --"

    // CREDIT
    const val KEY_CREDIT_PAYMENT_GRAPH = "key_credit_info"
    const val KEY_CREDIT_INFO = "key_credit_info"

    // input length constants
    const val PHONE_NUMBER_LEADING = "+998"
    /**
     * Counts only the digits after PHONE_NUMBER_LEADING, so a full number is 4 + 9 = 13
     * characters.
     */
    const val PHONE_NUMBER_MAX_COUNT = 9
    const val PASSWORD_MIN_COUNT = 4
    const val LOGIN_MIN_COUNT = 4
    const val OTP_CODE_LENGTH = 6
    const val PIN_CODE_COUNT = 4
    const val PIN_CODE_TRY_COUNT = 3

    // local storage keys
    const val KEY_LANGUAGE = "app_language"
    const val KEY_LOGGED_IN = "key_logged_in"
    const val KEY_BEARER_TOKEN = "key_bearer_token"
    const val KEY_BIOMETRICS = "key_biometrics"
    const val KEY_APP_VERSION = "app_version"
    const val KEY_SELECTED_CARD = "selectedCard"
    const val KEY_ACTIVATION_CARD = "activationCard"

    // languages
    const val UZ = "uz"
    const val RU = "ru"
    const val EN = "en"
    const val UZBEK = "O'zbek"
    const val RUSSIAN = "Русский"
    const val ENGLISH = "English"

    //Currency
    const val UZS = "UZS"
    /**
     * A comma and two zeros, used as the fractional part of an amount.
     */
    const val ZERO_TIYIN = ",00"

    //digits
    const val ZERO = "0"
    const val ONE = "1"
    const val TWO = "2"
    const val THREE = "3"
    const val FOUR = "4"
    const val FIVE = "5"
    const val SIX = "6"
    const val SEVEN = "7"
    const val EIGHT = "8"
    const val NINE = "9"

    const val SUPPORT_PHONE = "tel:0000"
    const val SUPPORT_TELEGRAM = "https://t.me/ExampleSupport"
}
