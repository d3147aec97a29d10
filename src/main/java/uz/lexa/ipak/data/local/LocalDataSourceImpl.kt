package uz.lexa.ipak.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.local.LocalLanguageTypes

class LocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : LocalDataSource {

    /**
     * The stored name "app_language" must stay fixed, or previously saved choices are no longer
     * found.
     */
    private val languageKey: Preferences.Key<String> =
        stringPreferencesKey("app_language")

    /**
     * Only the id is persisted. An id with no matching entry reads back as RU.
     */
    override suspend fun setApplicationLanguage(lang: LocalLanguageTypes) {
        dataStore.edit { prefs ->
            prefs[languageKey] = lang.id
        }
    }

    // Read failures fall back to empty preferences, so the default language (RU) is emitted.
    override fun provideApplicationLanguage(): Flow<LocalLanguageTypes> = dataStore.data.catch { emit(emptyPreferences()) }.map { prefs ->
        LocalLanguageTypes.entries.toList().firstOrNull { it.id == (prefs[languageKey].orEmpty()) } ?: LocalLanguageTypes.RU
    }

    /**
     * Only String, Int, Long, Float, Double and Boolean are stored. Any other type, including
     * null, leaves the existing entry unchanged.
     */
    override suspend fun <T> setParam(key: String, value: T) {
        dataStore.edit { prefs ->
            when (value) {
                is String  -> prefs[stringPreferencesKey(key)] = value
                is Int     -> prefs[intPreferencesKey(key)] = value
                is Long    -> prefs[longPreferencesKey(key)] = value
                is Float   -> prefs[floatPreferencesKey(key)] = value
                is Double  -> prefs[doublePreferencesKey(key)] = value
                is Boolean -> prefs[booleanPreferencesKey(key)] = value
                else -> {}
            }
        }
    }

    /**
     * type is only a sample whose runtime type picks the key kind, and null matches String?. An
     * absent key or a failed read emits null, unchecked-cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> provideParam(key: String, type: T): Flow<T> = dataStore.data.catch { emit(emptyPreferences()) }.map { prefs ->
        (
                when (type) {
                    is String? -> prefs[stringPreferencesKey(key)]
                    is Int     -> prefs[intPreferencesKey(key)]
                    is Long    -> prefs[longPreferencesKey(key)]
                    is Float   -> prefs[floatPreferencesKey(key)]
                    is Double  -> prefs[doublePreferencesKey(key)]
                    is Boolean -> prefs[booleanPreferencesKey(key)]
                    else -> null
                }
                ) as T
    }
}
