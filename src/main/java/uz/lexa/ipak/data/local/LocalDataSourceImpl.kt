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
import com.google.gson.Gson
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
     * String, Int, Long, Float, Double and Boolean are stored as such, any other object as its
     * JSON text. A null value leaves the existing entry unchanged.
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
                null -> {}
                else -> prefs[stringPreferencesKey(key)] = Gson().toJson(value)
            }
        }
    }

    /**
     * type picks the key kind, and null matches String; another class is read back from its JSON
     * text. An absent key or a failed read emits null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> provideParam(key: String, type: Class<T>?): Flow<T?> = dataStore.data.catch { emit(emptyPreferences()) }.map { prefs ->
        (
                when ((type as Class<*>?)?.kotlin) {
                    null, String::class -> prefs[stringPreferencesKey(key)]
                    Int::class     -> prefs[intPreferencesKey(key)]
                    Long::class    -> prefs[longPreferencesKey(key)]
                    Float::class   -> prefs[floatPreferencesKey(key)]
                    Double::class  -> prefs[doublePreferencesKey(key)]
                    Boolean::class -> prefs[booleanPreferencesKey(key)]
                    else -> prefs[stringPreferencesKey(key)]?.let { Gson().fromJson(it, type) }
                }
                ) as T?
    }
}
