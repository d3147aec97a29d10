/*
 * Maps each EventName constant to a fixed lowercase snake_case string. The strings are written by
 * hand rather than derived from the constant names, so renaming a constant leaves its string
 * unchanged unless the branch is edited too.
 */
package uz.lexa.ipak.core.analytics.events

/**
 * The when is the function's expression body and has no else branch, so the compiler accepts it
 * only while every constant has a branch, and the return type is inferred as String. For example,
 * AuthPinLogoutCanceled returns "auth_pin_logout_canceled".
 */
fun EventName.defaultValue() = when (this) {
    // No two branches return the same string, so distinct events stay distinct after conversion.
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
    EventName.AuthPinCreationScreenOpened -> "auth_pin_creation_screen_opened"
    EventName.AuthPinLoginScreenOpened -> "auth_pin_login_screen_opened"
    EventName.AuthPinCreated -> "auth_pin_created"
    EventName.AuthPinCreationCompleted -> "auth_pin_creation_completed"
    EventName.AuthPinCreationFailed -> "auth_pin_creation_failed"
    EventName.AuthPinConfirmed -> "auth_pin_confirmed"
    EventName.AuthPinConfirmationFailed -> "auth_pin_confirmation_failed"
    EventName.AuthPinLoginSuccess -> "auth_pin_login_success"
    EventName.AuthPinLoginError -> "auth_pin_login_error"
    EventName.AuthPinLogoutClicked -> "auth_pin_logout_clicked"
    EventName.AuthPinLogoutConfirmed -> "auth_pin_logout_confirmed"
    EventName.AuthPinLogoutCanceled -> "auth_pin_logout_canceled"
    EventName.AuthBiometricsAlertShown -> "auth_biometrics_alert_shown"
    EventName.AuthBiometricsEnableClicked -> "auth_biometrics_enable_clicked"
    EventName.AuthBiometricsSkipClicked -> "auth_biometrics_skip_clicked"
    EventName.AuthSessionExpiredOnPinCodeScreen -> "auth_session_expired_on_pin_code_screen"
    EventName.AuthPostPinActivationStarted -> "auth_post_pin_activation_started"
    EventName.AuthPostPinActivationRetry -> "auth_post_pin_activation_retry"
    EventName.AuthPostPinActivationSuccess -> "auth_post_pin_activation_success"
    EventName.AuthPostPinActivationFailed -> "auth_post_pin_activation_failed"
    EventName.SwitchLoginClicked -> "switch_login_clicked"

}
