/*
 * Selects the row icon: a drawable resource id with an optional color resource, or an image URL.
 */
package uz.lexa.ipak.core.commonComposables.iconKeyValue

sealed interface IconWithKeyValueComponentIconType {

    data class Icon(val id: Int, val color: Int? = null) : IconWithKeyValueComponentIconType
    data class AsyncImage(val url: String) : IconWithKeyValueComponentIconType

}
