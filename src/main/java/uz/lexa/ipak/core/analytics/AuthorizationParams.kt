package uz.lexa.ipak.core.analytics

import kotlin.reflect.full.memberProperties

sealed class AuthorizationParams : EventParams {

    data class AuthorizationRequestError(val msg: String) : AuthorizationParams() {
        override fun toMap(): Map<String, Any?> {
            // The key is "message", not the property name msg.
            return hashMapOf("message" to msg)
        }
    }

    data class LoginAuthorizationLanguageChange(val from: String, val to: String) : AuthorizationParams() {
        override fun toMap(): Map<String, Any?> {
            // Keys are the property names, here "from" and "to".
            val props = LoginAuthorizationLanguageChange::class.memberProperties.associateBy { it.name }
            return props.keys.associateWith { props[it]?.get(this) }
        }
    }
}
