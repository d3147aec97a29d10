/*
 * Reads and writes string parameters by string key, and reads return a non-null String.
 */
package uz.lexa.ipak.feature.client

interface ParamsRepository {
    fun getParam(key: String): String
    fun setParam(key: String, value: String)
}
