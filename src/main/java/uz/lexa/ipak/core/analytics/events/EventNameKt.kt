package uz.lexa.ipak.core.analytics.events

/**
 * The when is an expression, so it must list every constant. Changing a string changes what
 * callers receive, not the enum constant's name.
 */
fun EventName.defaultValue() = when (this) {
    EventName.LoginAuthorization -> "login_authorization"
    EventName.LoginAuthorizationLanguageChange -> "login_authorization_language_change"
    EventName.DemoVersion -> "demo_version"
    EventName.AuthorizationNumberError -> "authorization_number_error"
    EventName.AuthorizationNumberSuccess -> "authorization_number_success"
    EventName.AuthorizationLoginPasswordError -> "authorization_login_password_error"
    EventName.AuthorizationLoginPasswordSuccess -> "authorization_login_password_success"
    EventName.AuthorizationOtpCode -> "authorization_otp_code"
    EventName.RegistrationPinCode -> "registration_pin_code"
    EventName.RegistrationBiometricAuth -> "registration_biometric_auth"
    EventName.SkipFaceTouchId -> "skip_face_touch_id"

}
