/*
 * Lists the signing-flow destinations, each pairing a navigation route string with a distinct key
 * for passing that screen's parameters.
 */
package uz.lexa.ipak.registration.core

sealed class SigningScreens(
    val route: String,
    val key: String,
) {
    data object LoginScreen : SigningScreens("LoginScreen", "LoginScreenParams")

    data object OnBoardingScreen : SigningScreens("OnBoardingScreen", "OnBoardingScreenParams")

    data object PinCodeScreen : SigningScreens("PinCodeScreen", "PinCodeScreenParams")

    data object OTPScreen : SigningScreens("OTPScreen", "OTPScreenParams")

    data object PhoneNumberScreen : SigningScreens("PhoneNumberScreen", "PhoneNumberScreenParams")
}
