/*
 * Runs sign-in as a Compose navigation graph: phone number, login, OTP, PIN code, then after-login
 * requests, which end by opening BaseNavActivity in a new task. SigningViewModel keeps the shared
 * state, and the NavHost is built only once a start destination is chosen from the intent or the
 * login flag. Screens pass data forward through the current back stack entry's savedStateHandle,
 * and the next screen reads it from previousBackStackEntry. The intent extras "startDestination",
 * "logout" and "LOCKED" choose the entry screen and the back behaviour. The session is locked in
 * onCreate and onStart and unlocked only after the after-login requests finish.
 */
package uz.lexa.ipak.feature.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.lexa.ipak.R
import uz.lexa.ipak.core.SigningScreens
import uz.lexa.ipak.core.commonComposables.loading.FullScreenLoading
import uz.lexa.ipak.core.commonComposables.theme.IymNativeBusinessAndroidTheme
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.di.ViewModelFactory
import uz.lexa.ipak.domain.local.LauncherIconType
import uz.lexa.ipak.fPinCode.PinCodeScreen
import uz.lexa.ipak.fPinCode.PinCodeScreenType
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.f_otp.OTPMainComponentViewModel
import uz.lexa.ipak.registration.afterLoginRequests.AfterLoginRequestsScreen
import uz.lexa.ipak.registration.login.LoginScreen
import uz.lexa.ipak.registration.login.LoginViewModel
import uz.lexa.ipak.registration.otp.AuthenticationOtpScreen
import uz.lexa.ipak.registration.otp.model.AuthenticationOtpScreenParams
import uz.lexa.ipak.registration.phone.PhoneNumberScreen
import uz.lexa.ipak.registration.phone.PhoneNumberViewModel
import uz.lexa.ipak.screens.BaseNavActivity
import uz.lexa.ipak.screens.MyContextWrapper
import uz.lexa.ipak.screens.Utils
import uz.lexa.ipak.security.SessionManager

/**
 * Holds the same key that onCreate reads as a literal to pick the entry route from the intent.
 */
const val START_DESTINATION = "startDestination"

/**
 * Same value as the boolean intent extra that triggers handleLogOut after the first composition.
 */
const val LOG_OUT = "logout"

/**
 * Same value as the intent extra whose presence enables the task-finishing Back callback in
 * onCreate.
 */
const val LOCKED = "LOCKED"

class SigningActivity : BaseComposeActivity() {
    /**
     * Filled by Injector.appComponent.inject in onCreate; nothing may read the injected fields
     * before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Assigned inside the setContent composition, so handleLogOut and onOpenPinCodeScreen must
     * only run after the first composition; rememberNavController returns the same controller on
     * recomposition.
     */
    private lateinit var navController: NavHostController
    /**
     * Obtained with viewModel(factory), so it is scoped to this activity and the same instance is
     * returned on recomposition and after configuration changes.
     */
    private lateinit var viewModel: SigningViewModel
    /**
     * Passes the base context through MyContextWrapper with the saved "lang" preference before the
     * activity's own setup runs.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            MyContextWrapper.wrap(
                newBase,
                Utils.getPref(newBase, "lang")
            )
        )
    }

    /**
     * Re-locks the session every time the activity becomes visible again, not only when it is
     * created.
     */
    override fun onStart() {
        super.onStart()
        sessionManager.setLocked(true)
    }

    /**
     * Marks logout and clears the saved phone, then moves to the phone screen: by navigation if
     * the graph already has an entry, otherwise by making it the start destination so the NavHost
     * is first built there.
     */
    override fun handleLogOut() {
        viewModel.setAsLogout()
        Utils.savePref(this, "phone", "")
        if (navController.currentBackStackEntry != null) {
            navController.navigate(SigningScreens.PhoneNumberScreen.route)
        } else {
            viewModel.setStartDestination(SigningScreens.PhoneNumberScreen.route)
        }
    }

    /**
     * Navigates only when the top entry is not already the PIN route, so repeated calls do not
     * stack duplicate PIN screens.
     */
    override fun onOpenPinCodeScreen() {
        if (navController.currentBackStackEntry?.destination?.route
            != SigningScreens.PinCodeScreen.route
        ) {
            navController.navigate(SigningScreens.PinCodeScreen.route)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setLocked below and before any use of viewModelFactory.
        Injector.appComponent.inject(this)
        sessionManager.setLocked(true)

        // The callback is registered as enabled only when the intent carries "LOCKED"; in that
        // case Back ends the whole task instead of using the default back handling.
        onBackPressedDispatcher.addCallback(enabled = intent.hasExtra("LOCKED")) {
            finishAndRemoveTask()
        }

        setContent {
            IymNativeBusinessAndroidTheme {
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    containerColor = colorResource(R.color.white),
                    contentWindowInsets = WindowInsets.safeContent,
                ) { padding ->
                    navController = rememberNavController()
                    viewModel = viewModel(factory = viewModelFactory)

                    val viewState by viewModel.viewState.collectAsState()
                    val version by viewModel.appVersion.collectAsState()
                    val startDestination by viewModel.startDestination.collectAsState()
                    val isLoggedIn by viewModel.isLoggedIn.collectAsState()
                    val hasNewFeature by viewModel.hasNewFeature.collectAsState()
                    val shouldSwitchLogin by viewModel.shouldSwitchLogin.collectAsState()
                    // Kept as a State rather than delegated; the PIN route reads iconType.value.
                    val iconType = viewModel.iconType.collectAsState()

                    // Reruns whenever version or isLoggedIn changes, but acts only while no start
                    // destination exists and the login flag is known. An intent route wins;
                    // otherwise true picks PinCodeScreen and false picks PhoneNumberScreen.
                    // Example: no extra and isLoggedIn false gives PhoneNumberScreen.
                    LaunchedEffect(version, isLoggedIn) {
                        if (startDestination == null && isLoggedIn != null) {
                            val destination = intent.getStringExtra("startDestination")
                                ?: if (isLoggedIn == true)
                                    SigningScreens.PinCodeScreen.route
                                else SigningScreens.PhoneNumberScreen.route
                            viewModel.setStartDestination(destination)
                        }
                    }

                    LaunchedEffect(true) {
                        // With an entry route, a PIN route first asks the view model for a token
                        // by sid. Any route then sets version 202, which also reruns the
                        // start-destination effect above.
                        if (intent.hasExtra("startDestination")) {
                            if (intent.getStringExtra("startDestination")
                                == SigningScreens.PinCodeScreen.route
                            ) {
                                viewModel.getTokenBySid()
                            }
                            viewModel.setAppVersion(202L)
                        } else {
                            // Without an entry route, a saved phone that is non-blank and not
                            // "ru", with no stored token, makes this activity hand over to
                            // BaseNavActivity with "openLogin" set.
                            Utils.getPref(this@SigningActivity, "phone")
                                ?.takeIf { phone -> phone != "ru" }
                                ?.let { phone ->
                                    if (phone.isNotBlank() && !viewModel.checkIfTokenExists()
                                    ) {
                                        // Clearing the start destination removes the NavHost from
                                        // composition while the activity finishes.
                                        viewModel.setStartDestination(null)
                                        val intent = Intent(
                                            this@SigningActivity,
                                            BaseNavActivity::class.java,
                                        )
                                        intent.putExtra("openLogin", true)
                                        finish()
                                        startActivity(intent)
                                    }
                                }
                        }
                    }

                    // LaunchedEffect runs after the first composition, so navController and
                    // viewModel are already assigned when handleLogOut reads them.
                    LaunchedEffect(true) {
                        launch {
                            if (intent.getBooleanExtra("logout", false)) {
                                handleLogOut()
                            }
                        }
                    }

                    // True only when the intent's entry route is exactly the login route; a
                    // missing extra gives false.
                    LaunchedEffect(true) {
                        viewModel.setShouldSwitchLogin(
                            intent.getStringExtra("startDestination") ==
                                    SigningScreens.LoginScreen.route
                        )
                    }

                    // Until a start destination exists, only the loading and error overlays below
                    // can appear.
                    startDestination?.let {
                        NavHost(
                            navController = navController,
                            startDestination = it,
                            modifier = Modifier
                                .padding(padding),
                        ) {
                            // The entered value is stored under the login key on this entry before
                            // navigating, and the login route reads it from
                            // previousBackStackEntry. Version 202 is also set, which reruns the
                            // start-destination effect.
                            composable(route = SigningScreens.PhoneNumberScreen.route) {
                                PhoneNumberScreen(
                                    viewModel = viewModel<PhoneNumberViewModel>(
                                        factory = viewModelFactory,
                                    ),
                                    onClickNext = {
                                        viewModel.setAppVersion(202L)
                                        navController.currentBackStackEntry?.savedStateHandle?.set(
                                            SigningScreens.LoginScreen.key,
                                            it,
                                        )

                                        navController.navigate(SigningScreens.LoginScreen.route)
                                    },
                                )
                            }

                            composable(route = SigningScreens.LoginScreen.route) {
                                // Null when login is the start destination or the previous entry
                                // stored nothing; the saved "phone" preference is then used
                                // instead.
                                val savedPhone = navController.previousBackStackEntry
                                    ?.savedStateHandle
                                    ?.get<String>(SigningScreens.LoginScreen.key)
                                LoginScreen(
                                    viewModel = viewModel<LoginViewModel>(
                                        factory = viewModelFactory,
                                    ),
                                    phoneNumber = savedPhone
                                        ?: Utils.getPref(this@SigningActivity, "phone"),
                                    onLoginSuccess = {
                                        navController.currentBackStackEntry?.savedStateHandle?.set(
                                            SigningScreens.OTPScreen.key,
                                            it,
                                        )
                                        navController.navigate(SigningScreens.OTPScreen.route)
                                    },
                                )
                            }

                            composable(SigningScreens.OTPScreen.route) {
                                // Null if the login entry did not store params, in which case
                                // onSuccess saves an empty user and an empty phone.
                                val params = navController.previousBackStackEntry
                                    ?.savedStateHandle
                                    ?.get<AuthenticationOtpScreenParams>(
                                        SigningScreens.OTPScreen.key,
                                    )
                                // On success the token, sid and login are handed to the view model
                                // and the phone is persisted, all before navigating to the PIN
                                // screen.
                                AuthenticationOtpScreen(
                                    screenViewModel = viewModel(
                                        factory = viewModelFactory,
                                    ),
                                    otpComponentViewModel = viewModel<OTPMainComponentViewModel>(
                                        factory = viewModelFactory,
                                    ),
                                    params = params,
                                    onSuccess = {
                                        viewModel.setBearerToken(it.token)
                                        viewModel.setSid(it.sid)
                                        viewModel.setUser(params?.login ?: "")
                                        Utils.savePref(
                                            this@SigningActivity,
                                            "phone",
                                            params?.phoneNumber ?: ""
                                        )
                                        navController.navigate(SigningScreens.PinCodeScreen.route)
                                    },
                                )
                            }

                            composable(SigningScreens.PinCodeScreen.route) {
                                // isLoggedIn true gives ENTER, while false or a still-null value
                                // gives CREATE. The biometrics choice is read from and written
                                // back to the "biometrics" preference.
                                PinCodeScreen(
                                    viewModel = viewModel(factory = viewModelFactory),
                                    imageRes = when (iconType.value) {
                                        // The when must cover every LauncherIconType value, so a
                                        // new icon type needs its own image here.
                                        LauncherIconType.DEFAULT -> R.mipmap.logo_foreground
                                        LauncherIconType.NEW_YEAR -> R.mipmap.logo_new_year_foreground
                                    },
                                    type = if (isLoggedIn == true)
                                        PinCodeScreenType.ENTER else PinCodeScreenType.CREATE,
                                    hasNewFeature = hasNewFeature,
                                    biometricsEnabledInUtils = Utils.getBoolPref(
                                        this@SigningActivity,
                                        "biometrics"
                                    ),
                                    onBiometricPermissionResult = {
                                        Utils.savePref(
                                            this@SigningActivity,
                                            "biometrics",
                                            it
                                        )
                                    },
                                    moveToNext = {
                                        it?.let {
                                            // A null result keeps the token and sid already set.
                                            // The user is marked logged in either way before the
                                            // after-login requests screen opens.
                                            viewModel.setBearerToken(it.token)
                                            viewModel.setSid(it.sid)
                                        }
                                        viewModel.setAsLoggedIn()
                                        navController.navigate(
                                            SigningScreens.AfterLoginRequestsScreen.route
                                        )
                                    }
                                )
                            }

                            composable(SigningScreens.AfterLoginRequestsScreen.route) {
                                AfterLoginRequestsScreen(
                                    viewModel = viewModel(
                                        factory = viewModelFactory
                                    )
                                ) {
                                    // Runs when the after-login requests finish: it unlocks the
                                    // session, restarts the interaction time and opens
                                    // BaseNavActivity with CLEAR_TASK and NEW_TASK, so the sign-in
                                    // screens are not left in the back stack.
                                    sessionManager.setLocked(false)
                                    sessionManager.refreshLastInteractionTime()
                                    val intent = Intent(
                                        this@SigningActivity,
                                        BaseNavActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }

                    // Shown while viewState.loading is true, composed after the NavHost so it sits
                    // over it.
                    if (viewState.loading) {
                        FullScreenLoading()
                    }

                    // A non-null error is shown through HandleError, whose click handler clears
                    // the view model state.
                    viewState.error?.let {
                        HandleError(throwable = it, onClickListener = viewModel::clearState)
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
