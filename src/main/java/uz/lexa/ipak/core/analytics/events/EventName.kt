/*
 * Lists the analytics event identifiers as enum constants; each one is turned into its wire string
 * by the defaultValue extension, whose when must handle every constant.
 */
package uz.lexa.ipak.core.analytics.events

/**
 * Adding a constant here without a matching branch in defaultValue stops compilation, because that
 * when is an expression with no else branch.
 */
enum class EventName {
    LoginAuthorization,
    LoginAuthorizationLanguageChange,
    DemoVersion,
    AuthorizationNumberError,
    AuthorizationNumberSuccess,
    AuthorizationLoginPasswordError,
    AuthorizationLoginPasswordSuccess,
    AuthorizationOtpCode,
    RegistrationPinCode,
    RegistrationBiometricAuth,
    SkipFaceTouchId,
    AuthPinCreationScreenOpened,
    AuthPinLoginScreenOpened,
    AuthPinCreated,
    AuthPinCreationCompleted,
    AuthPinCreationFailed,
    AuthPinConfirmed,
    AuthPinConfirmationFailed,
    AuthPinLoginSuccess,
    AuthPinLoginError,
    AuthPinLogoutClicked,
    AuthPinLogoutConfirmed,
    AuthPinLogoutCanceled,
    AuthBiometricsAlertShown,
    AuthBiometricsEnableClicked,
    AuthBiometricsSkipClicked,
    AuthSessionExpiredOnPinCodeScreen,
    AuthPostPinActivationStarted,
    AuthPostPinActivationRetry,
    AuthPostPinActivationSuccess,
    AuthPostPinActivationFailed,
    SwitchLoginClicked
}
