/*
 * Lists a fixed set of screens, each a singleton pairing a route string with a key string. In
 * every object the route is the object's name, and the key is that same name with "Params"
 * appended.
 */
package uz.lexa.ipak.core

/**
 * Because the class is sealed, these six objects are its only subtypes, so a when over
 * SigningScreens needs no else branch.
 */
sealed class SigningScreens(
    val route: String,
    val key: String,

    ) {

    data object LoginScreen : SigningScreens(
        route = "LoginScreen",
        key = "LoginScreenParams"
    )

    data object PhoneNumberScreen : SigningScreens(
        route = "PhoneNumberScreen",
        key = "PhoneNumberScreenParams"
    )

    data object OTPScreen : SigningScreens(
        route = "OTPScreen",
        key = "OTPScreenParams"
    )

    data object AfterLoginRequestsScreen : SigningScreens(
        route = "AfterLoginRequestsScreen",
        key = "AfterLoginRequestsScreenParams"
    )

    data object PinCodeScreen : SigningScreens(
        route = "PinCodeScreen",
        key = "PinCodeScreenParams"
    )

    data object OnBoardingScreen : SigningScreens(
        route = "OnBoardingScreen",
        key = "OnBoardingScreenParams"
    )
}
