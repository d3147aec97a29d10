package uz.lexa.ipak.feature.registration

/**
 * Keys and values shared by string; readers must use the exact same text.
 */
const val START_DESTINATION = "startDestination"

const val LOG_OUT = "logout"

const val LOCKED = "LOCKED"
