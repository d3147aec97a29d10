/*
 * Contract for key-value local storage, with suspend writes and Flow reads; the language is stored
 * as a typed enum.
 */
package uz.lexa.ipak.domain.local

import kotlinx.coroutines.flow.Flow

interface LocalDataSource {
    suspend fun <T> setParam(key: String, value: T)
    fun <T> provideParam(key: String, type: Class<T>? = null): Flow<T?>

    suspend fun setApplicationLanguage(lang: LocalLanguageTypes)
    fun provideApplicationLanguage(): Flow<LocalLanguageTypes>
}
