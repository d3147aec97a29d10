/*
 * Maps each AntifraudService call onto MobileSdk: start runs the SDK, session ids are passed
 * straight through, reset sends an empty id, and the user id becomes the "user_id" attribute.
 */
package uz.iyb.feature.antifraud.data

import com.lormero.sdk.MobileSdk
import uz.iyb.feature.antifraud.domain.AntifraudService

class AntifraudServiceImpl(private val mobileSdk: MobileSdk) : AntifraudService {
    override fun start() {
        mobileSdk.run()
    }

    override fun setSessionId(sessionId: String) {
        mobileSdk.setSessionId(sessionId)
    }

    override fun resetSessionId() {
        mobileSdk.setSessionId("")
    }

    override fun setUserId(userId: String) {
        mobileSdk.setAttribute("user_id", userId)
    }
}
