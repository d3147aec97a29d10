/*
 * Runs the whole sign-in flow in one Compose navigation graph: onboarding, phone number, login,
 * OTP check, then PIN code creation or entry. SigningViewModel exposes the language, stored app
 * version, start destination, biometrics flag and login state as flows, and the activity collects
 * them to pick the first route and configure screens. Each screen passes data forward by writing
 * it into the current back stack entry's savedStateHandle before navigating, and the next screen
 * reads it back from previousBackStackEntry. The graph is only built once a start destination
 * exists, and that is set by the launched effect reacting to the stored version.
 */
package uz.lexa.ipak.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import javax.inject.Inject
import uz.lexa.ipak.core.commonComposables.theme.IymNativeBusinessAndroidTheme
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.di.ViewModelFactory
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.f_otp.OTPMainComponentViewModel
import uz.lexa.ipak.f_pin_code.PinCodeScreen
import uz.lexa.ipak.f_pin_code.PinCodeScreenType
import uz.lexa.ipak.f_pin_code.PinCodeViewModel
import uz.lexa.ipak.onboarding.OnBoardingScreen
import uz.lexa.ipak.onboarding.model.OnBoardingUiParams
import uz.lexa.ipak.onboarding.model.OnBoardingUiParamsIconType
import uz.lexa.ipak.registration.core.SigningScreens
import uz.lexa.ipak.registration.login.LoginScreen
import uz.lexa.ipak.registration.login.LoginViewModel
import uz.lexa.ipak.registration.otp.AuthenticationOtpScreen
import uz.lexa.ipak.registration.otp.AuthenticationOtpViewModel
import uz.lexa.ipak.registration.otp.model.AuthenticationOtpScreenParams
import uz.lexa.ipak.registration.phone.PhoneNumberScreen
import uz.lexa.ipak.registration.phone.PhoneNumberViewModel
import uz.lexa.ipak.screens.MyContextWrapper
import uz.lexa.ipak.screens.Utils

class SigningActivity : BaseComposeActivity() {
    /**
     * Filled by Injector.appComponent.inject in onCreate, which runs before setContent, so every
     * viewModel call in the graph below finds it set.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both fields are assigned inside the composition rather than in onCreate, so handleLogOut
     * relies on setContent having composed at least once.
     */
    private lateinit var navController: NavHostController
    private lateinit var viewModel: SigningViewModel

    /**
     * Reads the "lang" preference and hands it to MyContextWrapper.wrap before the activity is
     * attached, so resources resolve with that language from the first screen on.
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = Utils.getPref(newBase, "lang")
        super.attachBaseContext(MyContextWrapper.wrap(newBase, lang))
    }

    /**
     * Marks the shared view model as logged out, then pushes the phone number route onto the
     * existing back stack.
     */
    override fun handleLogOut() {
        viewModel.setAsLogout()
        navController.navigate(SigningScreens.PhoneNumberScreen.route)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before setContent because viewModelFactory is read while
        // composing.
        Injector.appComponent.inject(this)

        setContent {
            IymNativeBusinessAndroidTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(id = R.color.white)
                ) {
                    // rememberNavController returns the same controller across recompositions, so
                    // reassigning the field here keeps pointing at one graph.
                    navController = rememberNavController()
                    viewModel = viewModel(
                        factory = viewModelFactory
                    )

                    // Reading each flow through collectAsState makes any emission recompose this
                    // block, including the NavHost built below.
                    val applicationLanguage = viewModel.appLang.collectAsState().value
                    val applicationVersion = viewModel.appVersion.collectAsState().value
                    val currentStartDestination = viewModel.startDestination.collectAsState().value
                    val biometricsEnabled = viewModel.biometricsEnabled.collectAsState().value
                    val isLoggedIn = viewModel.isLoggedIn.collectAsState().value


                    // Keyed on the version, so it runs when the version first arrives and again
                    // whenever it changes. Example: null does nothing; 120 (below 139) sets the
                    // onboarding route; 139 with no start destination yet uses the intent extra,
                    // else the PIN route if logged in, else the phone route. After onGetStarted
                    // writes 139 the start destination is already onboarding, so it is left as is.
                    LaunchedEffect(key1 = applicationVersion) {
                        applicationVersion?.let { appVersion ->
                            if (appVersion < 139) {
                                viewModel.setStartDestination(SigningScreens.OnBoardingScreen.route)
                            } else if (currentStartDestination == null) {
                                // An explicit extra from startActivity wins over the login state;
                                // with no extra, isLoggedIn decides between the PIN and phone
                                // routes.
                                val startDestination = intent.getStringExtra(START_DESTINATION)
                                viewModel.setStartDestination(startDestination ?:
                                    if (isLoggedIn)
                                        SigningScreens.PinCodeScreen.route
                                    else
                                        SigningScreens.PhoneNumberScreen.route)
                            }
                        }
                    }

                    // While the start destination is still null the surface stays empty and no
                    // NavHost exists.
                    currentStartDestination?.let { startDestination ->
                        NavHost(
                            navController = navController,
                            startDestination = startDestination
                        ) {
                            // Language changes are passed to the shared view model together with
                            // this activity as context. Getting started stores version 139 so the
                            // next launch skips onboarding, then opens the phone number screen.
                            composable(SigningScreens.OnBoardingScreen.route) {
                                OnBoardingScreen(
                                    list = getMockOnBoardingList(),
                                    uiLastSlideParams = null,
                                    selectedLanguageOrdinal = applicationLanguage,
                                    onChangeLanguage = { selectedLanguage ->
                                        viewModel.setApplicationLanguage(this@SigningActivity, selectedLanguage)
                                    },
                                    onGetStarted = {
                                        viewModel.setAppVersion(139L)
                                        navController.navigate(SigningScreens.PhoneNumberScreen.route)
                                    }
                                )
                            }
                            // A view model requested inside a composable destination is scoped to
                            // that back stack entry, so it lives as long as this screen stays on
                            // the stack.
                            composable(SigningScreens.PhoneNumberScreen.route) {
                                val phoneNumberViewModel = viewModel<PhoneNumberViewModel>(
                                    factory = viewModelFactory
                                )

                                // The phone is stored under LoginScreen.key on this screen's own
                                // entry; the login destination reads it as its previous entry.
                                PhoneNumberScreen(
                                    viewModel = phoneNumberViewModel,
                                    onContinue = { phone ->
                                        navController.currentBackStackEntry?.savedStateHandle?.apply {
                                            set(SigningScreens.LoginScreen.key, phone)
                                        }

                                        navController.navigate(SigningScreens.LoginScreen.route)
                                    }
                                )

                            }
                            composable(SigningScreens.LoginScreen.route) {
                                // Only finds the phone when the login screen was pushed directly
                                // on top of the phone screen; otherwise it is null and an empty
                                // string is passed on.
                                val phone = navController.previousBackStackEntry
                                    ?.savedStateHandle
                                    ?.get<String>(SigningScreens.LoginScreen.key)

                                val loginViewModel = viewModel<LoginViewModel>(
                                    factory = viewModelFactory
                                )

                                // The OTP parameters go into the login entry's saved state under
                                // OTPScreen.key, to be read back by the OTP destination as its
                                // previous entry.
                                LoginScreen(
                                    viewModel = loginViewModel,
                                    phone = phone ?: "",
                                    onContinue = { otpScreenParams ->
                                        navController.currentBackStackEntry?.savedStateHandle?.apply {
                                            set(
                                                SigningScreens.OTPScreen.key,
                                                otpScreenParams
                                            )
                                        }

                                        navController.navigate(SigningScreens.OTPScreen.route)
                                    }
                                )
                            }
                            composable(SigningScreens.OTPScreen.route) {
                                // Left nullable and handed to the screen unchanged when nothing
                                // was stored under the key.
                                val otpScreenParams =
                                    navController.previousBackStackEntry?.savedStateHandle?.get<AuthenticationOtpScreenParams>(
                                        SigningScreens.OTPScreen.key
                                    )

                                val authenticationOtpViewModel =
                                    viewModel<AuthenticationOtpViewModel>(
                                        factory = viewModelFactory
                                    )

                                val otpMainComponentViewModel = viewModel<OTPMainComponentViewModel>(
                                    factory = viewModelFactory
                                )

                                // The token is kept on the activity-scoped SigningViewModel, so it
                                // stays available after the OTP entry leaves the stack.
                                AuthenticationOtpScreen(
                                    viewModel = authenticationOtpViewModel,
                                    otpMainComponentViewModel = otpMainComponentViewModel,
                                    otpScreenParams = otpScreenParams,
                                    onVerify = { authToken ->
                                        viewModel.bearerToken = authToken

                                        navController.navigate(SigningScreens.PinCodeScreen.route)
                                    }
                                )
                            }
                            composable(SigningScreens.PinCodeScreen.route) {
                                val pinCodeViewModel = viewModel<PinCodeViewModel>(
                                    factory = viewModelFactory
                                )

                                // A logged-in user enters the existing PIN, anyone else creates
                                // one. Biometric toggles go straight to
                                // viewModel.enableBiometrics, and success marks the user logged in
                                // and shows a toast without navigating anywhere.
                                PinCodeScreen(
                                    viewModel = pinCodeViewModel,
                                    iconDrawable = uz.lexa.ipak.R.mipmap.icon,
                                    screenType = if (isLoggedIn)
                                        PinCodeScreenType.ENTER
                                    else
                                        PinCodeScreenType.CREATE,
                                    isBiometricsEnabled = biometricsEnabled,
                                    onUpdateBiometricsEnabled = viewModel::enableBiometrics,
                                    success = {
                                        viewModel.setAsLoggedIn()
                                        Toast.makeText(
                                            this@SigningActivity,
                                            "Authentication success",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds five onboarding slides that all use the same image address. The first has a Russian
     * title and description, and the other four share one generic title and one generic
     * description.
     */
    private fun getMockOnBoardingList(): List<OnBoardingUiParams> {
        return listOf(
            OnBoardingUiParams(
                OnBoardingUiParamsIconType.AsyncImage("https://s3-alpha-sig.figma.com/img/7645/c5dd/90af68d56bfb1fbe8ad1ae7317309b76?Expires=1715558400&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"),
                "Мой дом",
                "Скорее создайте свой первый дом и начните управлять платежами."
            ),
            OnBoardingUiParams(
                OnBoardingUiParamsIconType.AsyncImage("https://s3-alpha-sig.figma.com/img/7645/c5dd/90af68d56bfb1fbe8ad1ae7317309b76?Expires=1715558400&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"),
                "OnBoarding title",
                "OnBoarding screen description"
            ),
            OnBoardingUiParams(
                OnBoardingUiParamsIconType.AsyncImage("https://s3-alpha-sig.figma.com/img/7645/c5dd/90af68d56bfb1fbe8ad1ae7317309b76?Expires=1715558400&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"),
                "OnBoarding title",
                "OnBoarding screen description"
            ),
            OnBoardingUiParams(
                OnBoardingUiParamsIconType.AsyncImage("https://s3-alpha-sig.figma.com/img/7645/c5dd/90af68d56bfb1fbe8ad1ae7317309b76?Expires=1715558400&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"),
                "OnBoarding title",
                "OnBoarding screen description"
            ),
            OnBoardingUiParams(
                OnBoardingUiParamsIconType.AsyncImage("https://s3-alpha-sig.figma.com/img/7645/c5dd/90af68d56bfb1fbe8ad1ae7317309b76?Expires=1715558400&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"),
                "OnBoarding title",
                "OnBoarding screen description"
            )
        )
    }

    /**
     * START_DESTINATION is the intent extra key read back in the launched effect in onCreate.
     */
    companion object {
        private const val START_DESTINATION = "startDestination"

        /**
         * Launches this activity with the route to open first. The launched effect only uses that
         * route when the stored version is at least 139 and no start destination has been set yet.
         */
        fun startActivity(context: Context, startDestination: String) {
            context.startActivity(
                Intent(
                    context,
                    SigningActivity::class.java
                ).apply {
                    putExtra(START_DESTINATION, startDestination)
                }
            )
        }
    }
}
