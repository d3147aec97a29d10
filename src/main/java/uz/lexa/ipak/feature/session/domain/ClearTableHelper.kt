/*
 * Abstraction for emptying one local table by name, used when clearing the session.
 */
package uz.lexa.ipak.feature.session.domain

interface ClearTableHelper {
    fun clearTable(tableName: String)
}
