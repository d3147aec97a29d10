/*
 * Parameters for authorization events, where each case turns itself into the key-value map a
 * tracker sends.
 */
package uz.lexa.ipak.core.analytics

import kotlin.reflect.full.memberProperties

sealed class AuthorizationParams : EventParams {

    data class AuthorizationRequestError(
        val errorMessage: String,
        val errorCode: String? = null,
    ) : AuthorizationParams() {
        override fun toMap(): Map<String, Any?> {
            // The keys are "message" and "code", not the property names.
            return hashMapOf("message" to errorMessage, "code" to errorCode)
        }
    }

    /**
     * Sends the given map as it is.
     */
    data class Custom(val params: Map<String, Any?>) : AuthorizationParams() {
        override fun toMap(): Map<String, Any?> = params
    }

    data class LoginAuthorizationLanguageChange(val from: String, val to: String) : AuthorizationParams() {
        override fun toMap(): Map<String, Any?> {
            // Reflection over the member properties gives the keys "from" and "to", so from "ru"
            // and to "uz" yields {from=ru, to=uz}.
            val props = LoginAuthorizationLanguageChange::class.memberProperties.associateBy { it.name }
            return props.keys.associateWith { props[it]?.get(this) }
        }
    }
}
