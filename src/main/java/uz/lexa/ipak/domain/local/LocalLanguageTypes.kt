/*
 * Supported app languages, each with a locale code and a display name written in that language.
 */
package uz.lexa.ipak.domain.local

enum class LocalLanguageTypes(val id: String, val title: String) {
    RU("ru", "Русский"),
    UZ("uz", "O'zbek"),
    EN("en", "English")
}
