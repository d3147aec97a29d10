/*
 * Subclass of the SDK's GibProvider whose only change is a fixed provider name.
 */
package uz.iyb.feature.antifraud.data

import com.lormero.sdk.provider.GibProvider

class IYBGibProvider : GibProvider() {

    override fun initProviderName(): String {
        return "uz.lexa.ipak.gib"
    }
}
