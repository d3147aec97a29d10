/*
 * Lists error codes from the server, which showErrorDialog compares by their name against the
 * cause message, so a name must match the server string exactly.
 */
package uz.lexa.ipak.credits.dialog

enum class RemoteErrorCodes {
    NoData,
    WrongDateFormat,
    WrongMfo,
    WrongPhoneNumberFormat,
    WrongRequestFormat,
    DocumentsAccessDenied,
    NoPatternAccess,
    Integration1CDenied,
    User1CBlocked,
    UserNotFound,
    UserWithSuchLoginNotFound,
    LoginsMatch,
    AccountBlocked,
    AccountsAccessDenied,
    AccountsNotFound,
    WrongAccount,
    IpBlocked,
    AccessDenied,
    ApiAccessDenied,
    AuthError,
    AuthFail,
    AuthHeaderNotFound,
    AuthorizationHeaderRequired,
    LoginOrPasswordWrong,
    PhoneWrong,
    PasswordChanged,
    PasswordExpired,
    PasswordLength,
    RetriesExhausted,
    /**
     * This code and TokenExpired send the user to login instead of an error dialog.
     */
    SessionExpired,
    SessionNotFound,
    SidIsNotDefined,
    WrongOrUnsupportedPassFormat,
    WrongPassword,
    WrongPass1C,
    TokenExpired,
}
