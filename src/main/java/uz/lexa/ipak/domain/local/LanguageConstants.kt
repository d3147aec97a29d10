package uz.lexa.ipak.domain.local

/**
 * Константы кодов языков
 */
object LanguageConstants {
    /** Код узбекского языка */
    const val UZ = "uz"

    /** Код русского языка */
    const val RU = "ru"

    /** Код английского языка */
    const val EN = "en"

    /** Узбекское название языка */
    const val UZBEK = "O'zbek"

    /** Русское название языка */
    const val RUSSIAN = "Русский"

    /** English language name */
    const val ENGLISH = "English"
}
