package uz.lexa.ipak.core.analytics

import kotlin.reflect.full.memberProperties

// Maps each member property name of the receiver to its current value.
private inline fun <reified T: Any> T.asMap(): Map<String, Any?> {
    val props = T::class.memberProperties.associateBy { it.name }
    // Properties whose value is null stay in the map with a null value.
    return props.keys.associateWith { props[it]?.get(this) }
}
