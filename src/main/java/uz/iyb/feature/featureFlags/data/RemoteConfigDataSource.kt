package uz.iyb.feature.featureflags.data

/**
 * Data source for reading values from Remote Config.
 */
interface RemoteConfigDataSource {
    /**
     * Returns boolean value for the given key.
     */
    fun getBoolean(key: String): Boolean

    /**
     * Fetches latest values from remote and activates them.
     */
    suspend fun fetchAndActivate(): Boolean

    /**
     * Sets default values for the given keys.
     */
    suspend fun setDefaults(defaults: Map<String, Any>)

    /**
     * Sets a user property.
     */
    fun setUserProperty(key: String, value: String)
}
