package uz.lexa.ipak.security

import javax.inject.Inject

/**
 * The session manager as the Java screens get it.
 */
class SessionManagerBridge @Inject constructor(
    val sessionManager: SessionManager,
)
