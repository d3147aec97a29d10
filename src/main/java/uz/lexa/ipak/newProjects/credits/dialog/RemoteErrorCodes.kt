/*
 * Names error codes that are compared by constant name against a failure's cause message.
 */
package uz.lexa.ipak.newProjects.credits.dialog

/**
 * Matching uses name, so renaming a constant changes which message it matches.
 */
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
     * This and TokenExpired are the only codes that showErrorDialog sends to login.
     */
    SessionExpired,
    SessionNotFound,
    SidIsNotDefined,
    WrongOrUnsupportedPassFormat,
    WrongPassword,
    WrongPass1C,
    TokenExpired
}
