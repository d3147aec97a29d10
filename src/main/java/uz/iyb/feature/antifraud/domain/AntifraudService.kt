/*
 * Contract that hides MobileSdk from the rest of the app, with calls for start, session id and
 * user id.
 */
package uz.iyb.feature.antifraud.domain

interface AntifraudService {

    fun start()
    fun setSessionId(sessionId: String)
    fun resetSessionId()
    fun setUserId(userId: String)
}
