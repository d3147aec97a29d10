/*
 * Chooses the server addresses from an environment type persisted in preferences. The type is
 * loaded once at construction into an in-memory state flow, and changeSelectedUrl updates
 * preferences and then that flow. getBaseUrl and getLegacyUrl read the flow on each call, so a
 * string a caller already kept is not updated.
 */
package uz.lexa.ipak.network

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import uz.lexa.ipak.screens.Utils

class BaseUrlProvider(private val context: Context) {

    private val urlTypeFlow = MutableStateFlow(getInitialUrlType())

    private fun getInitialUrlType(): String {
        return Utils.getPref(context, BaseUrlType.BASE_URL_TYPE_KEY).ifEmpty { BaseUrlType.PROD }
    }

    fun changeSelectedUrl(type: String, customUrl: String? = null) {
        Utils.savePref(context, BaseUrlType.BASE_URL_TYPE_KEY, type)
        // A custom address is saved only for CUSTOM with a non-null value; otherwise the
        // previously saved one is kept.
        if (type == BaseUrlType.CUSTOM && customUrl != null) {
            Utils.savePref(context, BaseUrlType.CUSTOM_URL_KEY, customUrl)
        }
        urlTypeFlow.value = type
    }

    fun getSelectedUrlType(): String {
        return urlTypeFlow.value
    }

    fun getBaseUrl(): String {
        val baseUrl = when (getSelectedUrlType()) {
            BaseUrlType.DEV -> "https://api-pr-0.mb.staging.bank.example/"
            BaseUrlType.PRE_PROD -> "https://mb.bank.example:243/"
            BaseUrlType.PROD -> "https://mb.bank.example:2755/"
            BaseUrlType.CUSTOM -> Utils.getPref(context, BaseUrlType.CUSTOM_URL_KEY) ?: ""
            else -> "https://mb.bank.example:2755/"
        }
        
        // A blank address becomes an empty string; otherwise a missing trailing slash is added,
        // e.g. "x:8080" becomes "x:8080/".
        return when {
            baseUrl.isBlank() -> ""
            baseUrl.endsWith("/") -> baseUrl
            else -> "$baseUrl/"
        }
    }

    fun getLegacyUrl(): String {
        // CUSTOM serves the legacy methods under its own address; every other type except PROD
        // gets the second legacy endpoint.
        return when (getSelectedUrlType()) {
            BaseUrlType.PROD -> "https://mb.bank.example:2713/Mobile.svc/"
            BaseUrlType.CUSTOM -> getBaseUrl() + "Mobile.svc/"
            else -> "https://mb.bank.example:2777/Mobile.svc/"
        }
    }
}
