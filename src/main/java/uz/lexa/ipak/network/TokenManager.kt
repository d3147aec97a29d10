/*
 * Keeps the bearer token in preferences under a key hashed with toMd5, so the saver and the getter
 * must hash the same string.
 */
package uz.lexa.ipak.network

import android.content.Context
import javax.inject.Inject
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.screens.Utils

class TokenManager @Inject constructor(
    private val context: Context,
    private val encoderUtil: EncoderUtil
) {

    fun saveToken(token: String) {
        Utils.savePref(context, encoderUtil.toMd5("key_bearer_token"), token)
    }

    /**
     * Re-read from preferences on each access, so later requests see a newly saved token.
     */
    val token: String? get() = Utils.getPref(context, encoderUtil.toMd5("key_bearer_token"))

}
