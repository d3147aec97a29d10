/*
 * Converts event parameters into a map from names to values, which may be null.
 */
package uz.lexa.ipak.core.analytics

interface EventParams {
    fun toMap(): Map<String, Any?>
}
