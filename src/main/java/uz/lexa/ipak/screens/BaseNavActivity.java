/*
 * Hosts every screen of the app as fragments swapped into one content frame, next to a navigation
 * drawer whose menu is rebuilt from the stored session on each relevant change. onCreate wires the
 * drawer and builds the menu. It then picks a start screen from launch extras, a pushed
 * notification payload, or the stored sid and user type; local broadcasts later re-route after
 * login, a day change, a language change or a notification. The many goTo methods share one
 * pattern: find a fragment by tag, reuse it or create one, write arguments into its existing
 * Bundle, and replace the frame, adding to the back stack only for detail and editor screens.
 * Static fields (clients, currentClient, dbHelper, context, _menu) hold the session shared by the
 * receivers, the inner task and outside callers, so onCreate must run before any of them is used.
 */
package uz.lexa.ipak.screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.CashOrderNewFragment;
import uz.lexa.ipak.CashOrdersFragment;
import uz.lexa.ipak.K1DetailsFragment;
import uz.lexa.ipak.K1Fragment;
import uz.lexa.ipak.PayReqsNewFragment;
import uz.lexa.ipak.R;
import uz.lexa.ipak.SelectAccountFragment;
import uz.lexa.ipak.SprRefFragment;
import uz.lexa.ipak.TelegramSettingsFragment;
import uz.iyb.feature.featureflags.domain.FeatureFlagRepository;
import uz.lexa.ipak.base.HasTitle;
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel;
import uz.lexa.ipak.di.Injector;
import uz.lexa.ipak.f_base.activity.BaseComposeActivity;
import uz.lexa.ipak.imp.CDAgreementFragment;
import uz.lexa.ipak.imp.CDContractFragment;
import uz.lexa.ipak.imp.CDDeclarationFragment;
import uz.lexa.ipak.imp.CDFundFragment;
import uz.lexa.ipak.imp.CDPaymentFragment;
import uz.lexa.ipak.imp.CDPaymentRefFragment;
import uz.lexa.ipak.imp.CDSpesificationFragment;
import uz.lexa.ipak.imp.CDTransferFragment;
import uz.lexa.ipak.imp.ContractDetailsFragment;
import uz.lexa.ipak.imp.ContractsFragment;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.CardHistoryItem;
import uz.lexa.ipak.model.CardZpCompact;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.DocumentK2;
import uz.lexa.ipak.model.Filial;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.K1Item;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.PayReqItem;
import uz.lexa.ipak.model.QrAcc;
import uz.lexa.ipak.model.QrItem;
import uz.lexa.ipak.model.Report;
import uz.lexa.ipak.model.SwiftBuffer;
import uz.lexa.ipak.model.TopicNotifItem;
import uz.lexa.ipak.model.TypeDoc;
import uz.lexa.ipak.model.cash.CashOrderItem;
import uz.lexa.ipak.model.imp.Agreement;
import uz.lexa.ipak.model.imp.Contract;
import uz.lexa.ipak.model.imp.Declaration;
import uz.lexa.ipak.model.imp.Fund;
import uz.lexa.ipak.model.imp.GetContractResponse;
import uz.lexa.ipak.model.imp.Payment;
import uz.lexa.ipak.model.imp.PaymentRef;
import uz.lexa.ipak.model.imp.Spesification;
import uz.lexa.ipak.model.imp.Transfer;
import uz.lexa.ipak.model.spec.GetSpecFeatureOut;
import uz.lexa.ipak.model.spec.GetSpecFeaturesIn;
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpFragment;
import uz.lexa.ipak.newProjects.corporateCards.activation.model.ActivateCorporateCardNavigationParams;
import uz.lexa.ipak.newProjects.corporateCards.cardsList.CorporateCardsFragment;
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardFragment;
import uz.lexa.ipak.newProjects.credits.CreditsFragment;
import uz.lexa.ipak.newProjects.credits.info.CreditInfoFragment;
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphFragment;
import uz.lexa.ipak.newProjects.credits.paymentGraph.model.CreditPaymentGraphIntentModel;
import uz.lexa.ipak.network.BaseUrlProvider;
import uz.lexa.ipak.security.SessionManager;
import uz.lexa.ipak.security.SessionManagerBridge;

/**
 * Besides the drawer item listener, the class answers header clicks, drawer lock requests, the
 * CardsBottomMenuDialog and ZpBottomMenuDialog bottom-sheet choices and Application lifecycle
 * callbacks. Each of these entry points ends up in one of the goTo methods below, which all target
 * R.id.content_frame.
 */
public class BaseNavActivity extends BaseComposeActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, DrawerLockerInterface, BaseNavInterface, Application.ActivityLifecycleCallbacks, CardsBottomMenuDialog.BottomSheetListener, ZpBottomMenuDialog.BottomSheetListener, HasTitle {

    /**
     * The four injected fields stay null until Injector.appComponent.inject runs in onCreate right
     * after super.onCreate, so nothing may read them before that call.
     */
    @Inject
    BaseUrlProvider urlProvider;
    @Inject
    FeatureFlagRepository featureFlagRepository;
    @Inject
    SessionManager sessionManager;
    @Inject
    SessionManagerBridge sessionManagerBridge;

    /**
     * The client list is loaded from dbHelper in onCreate and after login. It is public and static
     * so receivers and other screens read the same instance. clearSession empties it in place
     * rather than replacing it, so the list has to exist before a logout. createMenu and
     * setCurrentClient iterate it.
     */
    public static ArrayList<Client> clients;
    private DrawerLayout drawer;
    private String user_type;
    /**
     * Holds the fragment most recently chosen by any goTo method. Each goTo overwrites it before
     * committing, so it reflects the last navigation request rather than what is on screen;
     * getVisibleFragment answers that question instead.
     */
    private Fragment fragment;
    /**
     * true shows the normal drawer entries, and false shows the current client's details plus the
     * client switch submenu. Header taps in onClick flip it. It is set back to true when the
     * drawer closes and when another client is picked.
     */
    private boolean menu_navigation_state = true;
    private TextView tvClientName;
    /**
     * This client's rights and fields fill the drawer and the default date ranges. It is loaded
     * from dbHelper in onCreate and after login, replaced by setCurrentClient and nulled by
     * clearSession. The details menu, the copy items and the SWIFT range read its fields directly,
     * so they expect it to be set.
     */
    private static Client currentClient;
    /**
     * Set to this activity in onCreate. Receivers, Toasts, setLocale and both AsyncTasks use it,
     * and several callers cast it back to BaseNavActivity.
     */
    private static Context context;
    /**
     * Set by createMenu to the drawer menu it just filled; goToFirstItem reads item 0 of it after
     * a rebuild.
     */
    private static Menu _menu;
    private NavigationView navigationView;
    private ActionBarDrawerToggle toggle;
    /**
     * Created in onCreate and shared statically. It holds the params read all over this class,
     * such as sid, user_type, sprUpdateTime and the sign_ keys. Every receiver and the
     * prohibitions task therefore depend on onCreate having run first.
     */
    private static DBHelper dbHelper;
    /**
     * Screen name from the launch extra "fragment". When it is set, onCreate skips its default
     * start-screen routing at the end.
     */
    private String goToFragment;
    /**
     * Mirrors the "savelogin" preference, which defaults to true. When it is false, onCreate
     * blanks the stored "login" pref on every start.
     */
    public static Boolean saveLogin;
    private ImageView imgHeaderMask, imgNavBack, imgClientDetails;
    /**
     * A one-shot flag. A confirm dialog sets it and then calls onBackPressed, so that press skips
     * the tag switch and goes straight to super.onBackPressed. That branch clears it again, so
     * only one press is let through per confirmation.
     */
    private boolean suppressBack = false;

    static {
        // Runs once when the class loads, before any layout is inflated. This lets AppCompat
        // resolve vector drawables referenced from resources, such as the menu icons set in
        // createMenu.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Saves a pushed token into prefs under "token". It is registered in onCreate for the local
     * action "tokenReceiver". A broadcast without the extra leaves the saved token unchanged.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String token = intent.getStringExtra("token");
            if (token != null) {
                Utils.savePref(getApplicationContext(), "token", token);
            }
        }
    };

    /**
     * Opens the documents list with no date bounds, but only when the action equals
     * "notif1Receiver" ignoring case. Any exception thrown while navigating is swallowed.
     */
    private final BroadcastReceiver notif1Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("notif1Receiver")) {
                try {
                    goToDocuments(null, null);
                } catch (Exception ignored) {
                }
            }
        }
    };

    /**
     * Always rebuilds the menu first so the unread badge refreshes. It opens the notification only
     * when the action equals "Notif2" ignoring case. The item is built from the id extra (default
     * 0), ndate, title and body. Exceptions during navigation are swallowed.
     */
    private final BroadcastReceiver notif2Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            createMenu();
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("Notif2")) {
                try {
                    TopicNotifItem notif = new TopicNotifItem(intent.getLongExtra("id", 0), intent.getStringExtra("ndate"), intent.getStringExtra("title"), intent.getStringExtra("body"));
                    goToNotifications(notif);
                } catch (Exception ignored) {
                }
            }
        }
    };

    /**
     * Blanks the stored sid and sends the user to login. goToLogin also clears the clients and
     * rebuilds the menu, so the drawer falls back to the single enter entry. Exceptions are
     * swallowed.
     */
    private final BroadcastReceiver changeDayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                dbHelper.setParam("sid", "");
                goToLogin();
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Rebuilds the drawer so every title is read again through getText/getString in the current
     * resources.
     */
    private final BroadcastReceiver changeLangReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            createMenu();
        }
    };

    /**
     * Reloads the session after a login broadcast. With user_type "2" and at least one client, it
     * picks the current client, rebuilds the menu and opens documents between the client's oper
     * day and today. With user_type "1" it opens the first drawer item. Otherwise a toast says
     * that no organisations are linked.
     */
    private final BroadcastReceiver afterLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String user_type = dbHelper.getParam("user_type");
            clients = dbHelper.getClients();
            if ((clients != null
                    && clients.size() > 0) && user_type.equalsIgnoreCase("2")) {
                currentClient = dbHelper.getCurrentClient();

                createMenu();

                // The oper day and today may come in either order, so both go through
                // Utils.getSmallestDate/getBiggestDate to form the start and end. If either value
                // fails to parse, the raw oper day and today are passed as start and end
                // unchanged.
                String fromDate = currentClient.oper_day;
                String toDate = Utils.today();

                try {
                    goToDocuments(Utils.getSmallestDate(fromDate, toDate), Utils.getBiggestDate(fromDate, toDate));
                } catch (ParseException e) {
                    goToDocuments(fromDate, toDate);
                }
            } else if (user_type.equalsIgnoreCase("1")) {
                goToFirstItem(dbHelper.getParam("sid"));
            } else {
                Toast.makeText(context, "Нет подвязанных организаций", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Wraps the base context with the saved language before any resource is resolved, so the first
     * inflation already uses it. Only "uz" and "en" (any case) are kept; any other value,
     * including an empty pref, becomes "ru".
     */
    @Override
    protected void attachBaseContext(Context base) {
        String lang = Utils.getPref(base, "lang");
        if (!lang.equalsIgnoreCase("uz") && !lang.equalsIgnoreCase("en")) {
            lang = "ru";
        }
        super.attachBaseContext(MyContextWrapper.wrap(base, lang));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate and before anything touches urlProvider,
        // featureFlagRepository or the session managers.
        Injector.appComponent.inject(this);
        // Lets content draw behind the system bars. The same call is repeated as the last step of
        // onCreate.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        setContentView(R.layout.activity_basenav);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // context and dbHelper are static and have to be assigned before setLocale, createMenu and
        // the registered receivers run, because all of them read these fields.
        context = this;
        dbHelper = new DBHelper(this);
        setLocale();

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // With readAgain false, defaults from R.xml.settings are written only the first time, so
        // the "savelogin" read below has a default even on a fresh install.
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);

        saveLogin = settings.getBoolean("savelogin", true);
        if (!saveLogin) {
            Utils.savePref(this, "login", "");
        }

        // Every launch leaves demo mode. clearSession resets the same flag on logout.
        Utils.savePref(context, "isDemo", false);

        clients = dbHelper.getClients();
        currentClient = dbHelper.getCurrentClient();

        drawer = findViewById(R.id.drawer_layout);
        // The toggle exists only when the layout has a drawer. For the same reason onPostCreate
        // and setDrawerEnabled check drawer before they touch toggle.
        if (drawer != null) {
            toggle = new ActionBarDrawerToggle(this, drawer, toolbar, 0, 0) {
                // Whenever setDrawerEnabled installs or clears the toolbar navigation listener,
                // the drawer menu is rebuilt too.
                @Override
                public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
                    super.setToolbarNavigationClickListener(onToolbarNavigationClickListener);
                    createMenu();
                }

                // The keyboard is hidden once the drawer is fully open, so a field focused
                // underneath does not keep the keyboard over the menu.
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    hideKeyboard(drawerView);
                }

                // Closing resets the header to the main entries, so the drawer never reopens on
                // the client details view.
                public void onDrawerClosed(View view) {
                    super.onDrawerClosed(view);
                    menu_navigation_state = true;
                    createMenu();
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                    // Hides the keyboard as soon as the user starts dragging a closed drawer,
                    // before it slides over a focused field.
                    if (newState == DrawerLayout.STATE_DRAGGING) {
                        if (!drawer.isDrawerOpen(GravityCompat.START))
                            hideKeyboard(drawer);
                    }
                }
            };
            drawer.setDrawerListener(toggle);

            toggle.syncState();
        }

        // Sets the arrow drawable that setDrawerEnabled(false) shows in place of the drawer icon.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_keyboard_arrow_left_white_36dp);
        }

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Taps on tvHeader, imgHeaderMask and imgClientDetails go to onClick, which switches the
        // drawer between the main entries and the client details. createMenu attaches those
        // listeners only while a client name is shown.
        tvClientName = navigationView.getHeaderView(0).findViewById(R.id.tvHeader);
        imgHeaderMask = navigationView.getHeaderView(0).findViewById(R.id.imgHeaderMask);
        imgClientDetails = navigationView.getHeaderView(0).findViewById(R.id.imgClientDetails);
        imgNavBack = navigationView.getHeaderView(0).findViewById(R.id.imgNavBack);


        // The menu is built before any routing. This matters because createMenu also sets the
        // user_type field that the start-screen logic below reads, and because goToFirstItem needs
        // a filled menu.
        createMenu();


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // A notification arrives either as a serialized TopicNotifItem under "notif" or as flat
        // string extras. The flat form becomes an item only when message_id parses above 0 and
        // body is non-empty; for example, message_id "0" or a blank body leaves notif null.
        TopicNotifItem notif = null;
        if (bundle != null) {
            notif = (TopicNotifItem) bundle.getSerializable("notif");
            if (notif == null) {
                long message_id = Utils.parceLong(bundle.getString("message_id", "0"));
                String ndate = bundle.getString("ndate", "");
                String title = bundle.getString("title", "");
                String body = bundle.getString("body", "");

                if (message_id > 0 && body.length() > 0) {
                    notif = new TopicNotifItem(message_id, ndate, title, body);
                }
            } else {
                goToNotifications(notif);
            }

            if (intent.getExtras() != null) {
                // A "fragment" extra of "settings" or "information" opens that screen with its
                // back flag set. With no such extra, the stored current client is reloaded, and if
                // there is none the user is sent to login.
                goToFragment = intent.getExtras().getString("fragment");

                if (goToFragment != null && !TextUtils.isEmpty(goToFragment)) {
                    if (goToFragment.equals("settings")) {
                        goToSettings(true);
                    }
                    if (goToFragment.equals("information")) {
                        goToInfo(true);
                    }
                } else {
                    currentClient = dbHelper.getCurrentClient();
                    if (currentClient == null) {
                        ((BaseNavActivity) context).goToLogin();
                    }
                }
            }

        }
        // Opens the notification screen whenever either form produced an item. Otherwise a true
        // "openLogin" extra forces the login screen.
        if (notif != null) {
            goToNotifications(notif);
        } else if (intent.getBooleanExtra("openLogin", false)) {
            goToLogin();
        }

        // Each receiver is registered with LocalBroadcastManager under a fixed action string.
        // Senders must use exactly these strings: tokenReceiver, notif1Receiver, notifReceiver,
        // changeDayReceiver, changeLang and afterLoginReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("tokenReceiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(notif1Receiver, new IntentFilter("notif1Receiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(notif2Receiver, new IntentFilter("notifReceiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(changeDayReceiver, new IntentFilter("changeDayReceiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(changeLangReceiver, new IntentFilter("changeLang"));
        LocalBroadcastManager.getInstance(this).registerReceiver(afterLoginReceiver, new IntentFilter("afterLoginReceiver"));

        // Subscribes the device to the shared push topics on every create.
        FirebaseMessaging.getInstance().subscribeToTopic("android");
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        // Stores "first" as "no" so later reads see that this activity has started at least once.
        Utils.savePref(this, "first", "no");

        // The launch intent can also carry a return URI with signing results; parseIntent handles
        // it here, and onNewIntent handles later deliveries to the same instance.
        Intent intent1 = getIntent();
        if (intent1 != null) {
            parseIntent(intent1);
        }

        // Runs only when neither a "fragment" extra nor a notification chose the start screen. The
        // user goes to login through clientIsNullReaction when sid is empty, or when there is no
        // current client and user_type is set to something other than "1". Otherwise user_type "2"
        // opens documents between today and the oper day, and "1" opens the first drawer item.
        // user_type here is the value createMenu read from dbHelper.
        if (TextUtils.isEmpty(goToFragment) && notif == null) {
            if (!(currentClient == null && user_type != null && !user_type.equalsIgnoreCase("1")) && !TextUtils.isEmpty(dbHelper.getParam("sid"))) {
                if (!TextUtils.isEmpty(user_type) && user_type.equalsIgnoreCase("2")) {
                    try {
                        // A ParseException here only prints a trace, so the content frame stays
                        // empty until the user picks a drawer item.
                        String toDate = Utils.getBiggestDate(Utils.today(), currentClient.oper_day);
                        String fromDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
                        goToDocuments(fromDate, toDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(user_type) && user_type.equalsIgnoreCase("1")) {
                    goToFirstItem(dbHelper.getParam("sid"));
                }
            } else {
                clientIsNullReaction();
            }
        }

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    /**
     * A URI delivered to the running instance goes through the same parsing as one received at
     * creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * Reads results returned through a URI. Only hierarchical URIs whose text starts with the
     * fixed scheme prefix are handled. Their "status" and "cms" query parameters are stored as
     * sign_status and sign_cms. The stored sign_status then decides, so a status saved by an
     * earlier URI still counts. "success" with sign_doc_type "doc" and a sign_doc_id calls
     * goToDocuments(String). Any other status is shown as a toast.
     */
    private void parseIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null && data.isHierarchical()) {
                Map<String, String> params = null;
                String uri = intent.getDataString();

                if (uri != null && uri.startsWith("kapitalbank")) {

                    try {
                        params = Utils.getUrlParameters(uri);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // Keys are matched ignoring case, and all other keys are only logged. If
                    // parsing throws UnsupportedEncodingException, params stays null and only the
                    // status stored earlier is checked.
                    if (params != null) {
                        for (String key : params.keySet()) {
                            String value = params.get(key);
                            Log.i("MyApp", "Key: " + key + " Value: " + value);
                            if (key.equalsIgnoreCase("status")) {
                                dbHelper.setParam("sign_status", value);
                            }
                            if (key.equalsIgnoreCase("cms")) {
                                dbHelper.setParam("sign_cms", value);
                            }
                        }
                    }

                    String status = dbHelper.getParam("sign_status");
                    if (status.equalsIgnoreCase("success")) {
                        String doc_type = dbHelper.getParam("sign_doc_type");
                        if (doc_type != null && doc_type.equalsIgnoreCase("doc")) {
                            String doc_id = dbHelper.getParam("sign_doc_id");
                            if (doc_id != null) {
                                goToDocuments(doc_id);
                            }
                        }
                    } else {
                        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }

    /**
     * Returns true without inflating a menu, so the activity adds no toolbar actions of its own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only an item with id R.id.home is treated as back; every other id is left to the
        // superclass.
        if (id == R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reapplies the locale and rebuilds the menu each time the activity comes back, so language
     * changes and unread counts from elsewhere appear without a restart.
     */
    @Override
    public void onResume() {
        super.onResume();
        setLocale();
        createMenu();

        try {
            String sprUpdateTime = dbHelper.getParam("sprUpdateTime");
            long seconds = Utils.secondsGoneFromDate(sprUpdateTime);
            // Reference data is refreshed when more than 6 seconds have passed since
            // sprUpdateTime. For example, 5 seconds does nothing and 7 starts GetSprUpdatesTask. A
            // time that fails to parse skips the refresh.
            if (seconds > 6) {
                getSprUpdates();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLocale();
    }

    /**
     * Reads the raw "lang" pref through the static context. attachBaseContext maps unknown values
     * to "ru", but this method uses the value as stored.
     */
    private void setLocale() {
        Resources res = getResources();
        // Change locale settings in the app.
        android.content.res.Configuration conf = res.getConfiguration();
        String lang = Utils.getPref(BaseNavActivity.context, "lang");

        Locale locale = new Locale(lang);

        // The configuration is updated only when the locale actually differs, so resuming in the
        // same language does no resource work.
        if (!conf.locale.equals(locale)) {
            conf.setLocale(locale);
            res.updateConfiguration(conf, null);
        }
    }

    /**
     * executeOnExecutor with THREAD_POOL_EXECUTOR runs the task in parallel instead of queueing it
     * behind other AsyncTasks on the serial default executor.
     */
    private void getSprUpdates() {
        new GetSprUpdatesTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Syncs the drawer icon after any state restore. The toggle is created only when drawer
     * exists, hence the guard.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawer != null) {
            toggle.syncState();
        }
    }

    /**
     * Positive sets suppressBack and repeats back, so the second pass leaves without asking again.
     * Negative does nothing. doLogoff uses this listener only for its No button.
     */
    private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    suppressBack = true;
                    onBackPressed();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        }
    };

    /**
     * A full exit: clears the session, finishes every activity in the task, sets a slide-down exit
     * animation and then ends the process with System.exit(0).
     */
    private final DialogInterface.OnClickListener dialogClickListener2 = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    clearSession();
                    finishAffinity();
                    overridePendingTransition(R.anim.no_animation,
                            R.anim.slide_down);
                    System.exit(0);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        }
    };

    /**
     * The order of checks matters. An open drawer is closed first. A pending suppressBack lets
     * exactly one press through. A visible fragment without a tag pops normally. Tagged root
     * screens open the drawer instead of leaving. Draft screens ask before leaving. Any other tag
     * gets default back handling. With no visible fragment at all, nothing happens.
     */
    @Override
    public void onBackPressed() {
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (suppressBack) {
            suppressBack = false;
            super.onBackPressed();
        } else if (getVisibleFragment() != null && getVisibleFragment().getTag() == null) {
            super.onBackPressed();
        } else if (getVisibleFragment() != null) {
            switch (getVisibleFragment().getTag()) {
                // Top-level screens: back opens the drawer rather than popping or finishing. A new
                // screen that should behave as a root needs its tag added here; otherwise back
                // falls into the default branch.
                case "MainFragment":
                case "PayReqsFragment":
                case "SwiftFragment":
                case "K2Fragment":
                case "CorporateCardsFragment":
                case "CoursesFragment":
                case "AccountsFragment":
                case "ReportsJFragment":
                case "FilialsFragment":
                case "NotificationsFragment":
                case "NewsFragment":
                case "InfoFragment":
                case "AboutFragment":
                case "QRFragment":
                case "ZpFragment":
                case "ReportsFragment":
                case "Rep02Fragment":
                case "Rep03Fragment":
                case "LoginFragment2":
                case "PatternsFragment":
                case "RegPatternsFragment":
                case "DocumentsFragment":
                case "AboutPagerFragment":
                case "LoginFragment":
                case "RegisterV2Fragment":
                case "RegisterFragment":
                case "ConfirmFragment":
                case "ConfirmFragment2":
                case "ServiceSetsFragment":
                case "CurPurFragment":
                case "CardEmployeeFragment":
                case "ContractsFragment":
                case "CreditsFragment":
                case "CoursesTVFragment":
                    drawer.openDrawer(GravityCompat.START);
                    break;
                // Draft editors: confirming sets suppressBack and calls onBackPressed again, so
                // the second pass goes straight to super.onBackPressed and discards the draft
                // screen.
                case "DocumentNewFragment":
                case "CurPurNewFragment":
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    suppressBack = true;
                                    onBackPressed();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.leave_doc_new)).setPositiveButton(getString(R.string.yes), dialogClickListener)
                            .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                    break;
                // The same leave-confirmation, built with the R.style.AlertDialog theme.
                case "CurPurNewIpakFragment":
                    DialogInterface.OnClickListener dialogClickListener2 = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    suppressBack = true;
                                    onBackPressed();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.AlertDialog);
                    builder2.setMessage(getString(R.string.leave_doc_new)).setPositiveButton(getString(R.string.yes), dialogClickListener2)
                            .setNegativeButton(getString(R.string.no), dialogClickListener2).show();
                    break;
                default:
                    super.onBackPressed();
                    break;
            }
        }
    }

    /**
     * Scans the manager's fragment list in order and returns the first non-null fragment that is
     * visible, or null when none is.
     */
    private Fragment getVisibleFragment() {
        @SuppressLint("RestrictedApi") List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) return fragment;
        }
        return null;
    }

    /**
     * Clears and rebuilds the whole drawer on every call, so it can be called freely after any
     * state change. In the main state, user_type "2" with clients lists the screens the current
     * client may use; user_type "1" with a sid lists admin reports; anything else shows only the
     * enter entry. Group 200 with notifications, courses, information and settings is always added
     * there. In the details state it lists the current client's data instead.
     */
    @Override
    public void createMenu() {
        _menu = navigationView.getMenu();
        _menu.clear();

        // user_type and sid are read fresh each time, so the menu follows login and logout without
        // any other call. The user_type field set here is also read by onCreate's start routing.
        user_type = dbHelper.getParam("user_type");
        String sid = dbHelper.getParam("sid");

        if (menu_navigation_state) {
            imgClientDetails.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
            if (clients != null && clients.size() > 0 && user_type.equalsIgnoreCase("2")) {
                tvClientName.setVisibility(View.VISIBLE);
                imgClientDetails.setVisibility(View.VISIBLE);
                imgNavBack.setImageResource(R.drawable.nav_back);
                imgHeaderMask.setVisibility(View.VISIBLE);

                if (currentClient != null && currentClient.name != null) {
                    SpannableString ss = new SpannableString(currentClient.name);
                    ss.setSpan(new UnderlineSpan(), 0, 0, 0);
                    tvClientName.setText(ss);

                    // The header reacts to taps only while a client name is shown. The else branch
                    // detaches the three listeners so the details view cannot be opened without a
                    // client.
                    tvClientName.setOnClickListener(this);
                    imgClientDetails.setOnClickListener(this);
                    imgHeaderMask.setOnClickListener(this);

                    // Each item id is the key dispatched in onNavigationItemSelected. The third
                    // argument is the display order, so position follows order and not code
                    // position; for example, credits (order 3) appears between accounts (2) and
                    // reports (4).
                    if (dbHelper.hasAccess(currentClient.id, "201", "0")) {
                        _menu.add(100, 101, 1, getText(R.string.documents)).setIcon(R.drawable.ic_description_black_24dp);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "202", "0")) {
                        _menu.add(100, 102, 2, getText(R.string.accounts)).setIcon(R.drawable.ic_attach_money_black_24dp);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "204", "0")) {
                        _menu.add(100, 104, 4, getText(R.string.reports)).setIcon(R.drawable.ic_assessment_black_24dp);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "203", "0")) {
                        _menu.add(100, 103, 5, getText(R.string.patterns)).setIcon(R.drawable.ic_flip_to_front_black_24dp);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "211", "0")) {
                        _menu.add(100, 111, 5, getText(R.string.regular_payments)).setIcon(R.drawable.baseline_update_black_24);
                    }

                    // The badge appends three spaces, the count and a trailing space, then tints
                    // the last count length plus 2 characters. For a title of length L and count
                    // 5, the text has length L+5 and the span runs from L+2 to L+5, covering " 5
                    // ". For count 12 it runs from L+2 to L+6 and covers " 12 ".
                    if (dbHelper.hasAccess(currentClient.id, "201", "0") && currentClient.k2_count > 0) {
                        MenuItem item = _menu.add(100, 105, 6, getText(R.string.k2)).setIcon(R.drawable.ic_filter_2_black_24dp);
                        String oldTitle = item.getTitle().toString();
                        String appendedTitle = Integer.toString(currentClient.k2_count);
                        oldTitle = oldTitle + "   " + appendedTitle + " ";
                        SpannableString ssK2 = new SpannableString(oldTitle);
                        ssK2.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.doc_red)), oldTitle.length() - appendedTitle.length() - 2, oldTitle.length(), 0);
                        ssK2.setSpan(new ForegroundColorSpan(Color.WHITE), oldTitle.length() - appendedTitle.length() - 2, oldTitle.length(), 0);
                        item.setTitle(ssK2);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "207", "0")) {
                        _menu.add(100, 107, 7, "SWIFT").setIcon(R.drawable.ic_vpn_lock_black_24dp);
                    }
                    if (dbHelper.hasAccess(currentClient.id, "208", "0")) {
                        _menu.add(100, 108, 10, getText(R.string.zp_menu_item)).setIcon(R.drawable.baseline_credit_card_black_24);
                    }
                    if (dbHelper.hasAccess(currentClient.id, "209", "0")) {
                        _menu.add(100, 109, 8, getText(R.string.curpur)).setIcon(R.drawable.baseline_euro_symbol_white_24);
                    }
                    if (dbHelper.hasAccess(currentClient.id, "212", "0")) {
                        _menu.add(100, 112, 9, getText(R.string.contracts)).setIcon(R.drawable.ic_vpn_lock_black_24dp);
                    }
                    if (dbHelper.hasAccess(currentClient.id, "210", "0")) {
                        _menu.add(100, 110, 11, getText(R.string.corp_cards)).setIcon(R.drawable.baseline_credit_card_black_24);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "213", "0")) {
                        // QR Online also needs the client to have at least one entry in qr_accs; a
                        // null or empty list hides it even when access is granted.
                        if (currentClient.qr_accs != null && currentClient.qr_accs.size() > 0) {
                            _menu.add(100, 113, 13, "QR Online").setIcon(R.drawable.sharp_qr_code_white_24);
                        }
                    }

                    if (dbHelper.hasAccess(currentClient.id, "214", "1")) {
                        _menu.add(100, 114, 14, getText(R.string.service_set)).setIcon(R.drawable.ic_settings_black_24dp);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "215", "0")) {
                        _menu.add(100, 115, 15, getText(R.string.payment_reqs)).setIcon(R.drawable.outline_history_edu_black_24);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "216", "0")) {
                        _menu.add(100, 116, 16, getText(R.string.k1)).setIcon(R.drawable.ic_kartoteka1);
                    }

                    if (dbHelper.hasAccess(currentClient.id, "217", "0")) {
                        _menu.add(100, 117, 17, getText(R.string.cash_orders)).setIcon(R.drawable.outline_payments_black_24);
                    }

                    // Credits and the prohibitions entry are added for every client without an
                    // access check.
                    _menu.add(100, 106, 3, getString(R.string.credits)).setIcon(R.drawable.ic_account_balance_black_24dp);
                    _menu.add(100, 150, 20, getText(R.string.prohibitions)).setIcon(R.drawable.ic_disabled);
                } else {
                    tvClientName.setOnClickListener(null);
                    imgClientDetails.setOnClickListener(null);
                    imgHeaderMask.setOnClickListener(null);
                }
                // Exit (id 300, order 300) is added whenever user_type is "2" and clients exist,
                // even without a client name. setGroupCheckable makes group 100 exclusive, so
                // checking one item clears the others.
                _menu.add(100, 300, 300, getText(R.string.exit)).setIcon(R.drawable.ic_lock_outline_black_24dp);
                _menu.setGroupCheckable(100, true, true);
            } else if (user_type.equalsIgnoreCase("1") && sid.length() > 0) {
                tvClientName.setText("");
                tvClientName.setVisibility(View.GONE);
                imgClientDetails.setVisibility(View.GONE);
                imgHeaderMask.setVisibility(View.GONE);
                imgNavBack.setImageResource(R.drawable.nav_back);

                if (dbHelper.hasAdminAccess("103", "0")) {
                    _menu.add(100, 303, 3, "Состояние ОД").setIcon(R.drawable.ic_access_time_black_24dp);
                }

                if (dbHelper.hasAdminAccess("104", "0")) {
                    _menu.add(100, 304, 4, "Отчеты Корп блок").setIcon(R.drawable.ic_trending_up_black_24dp);
                }

                _menu.add(100, 300, 15, getText(R.string.exit)).setIcon(R.drawable.ic_lock_outline_black_24dp);
                _menu.setGroupCheckable(100, true, true);

            } else {
                // Logged-out state: only the enter entry (id 100) is offered, and it routes to
                // goToLogin.
                tvClientName.setText("");
                imgClientDetails.setVisibility(View.GONE);
                imgHeaderMask.setVisibility(View.GONE);
                imgNavBack.setImageResource(R.drawable.nav_back);

                _menu.add(100, 100, 7, getText(R.string.enter)).setIcon(R.drawable.ic_lock_open_black_24dp);
                _menu.setGroupCheckable(100, true, true);
            }
            // Колличество уведомлений
            MenuItem item = _menu.add(200, 201, 201, getText(R.string.notifications)).setIcon(R.drawable.ic_cast);
            // The tint covers a fixed last three characters of the title. With 5 unread, the text
            // ends in "   5 " and " 5 " is highlighted.
            int units = dbHelper.getUnreadNotifCount();
            if (units > 0) {
                String oldTitle = item.getTitle().toString();
                String appendedTitle = Integer.toString(units);
                oldTitle = oldTitle + "   " + appendedTitle + " ";
                SpannableString ss = new SpannableString(oldTitle);
                ss.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.doc_red)), oldTitle.length() - 3, oldTitle.length(), 0);
                ss.setSpan(new ForegroundColorSpan(Color.WHITE), oldTitle.length() - 3, oldTitle.length(), 0);
                item.setTitle(ss);
            }

            // These entries sit in group 200 and are not part of group 100's exclusive checking.
            _menu.add(200, 202, 202, getText(R.string.courses)).setIcon(R.drawable.ic_trending_up_black_24dp);
            _menu.add(200, 203, 203, getText(R.string.information)).setIcon(R.drawable.ic_info_outline_black_24dp);
            _menu.add(200, 209, 209, getText(R.string.settings)).setIcon(R.drawable.ic_settings_black_24dp);
        } else {
            // Details view: every row here reads currentClient fields, and inn, pinfl, dir_name
            // and buh_name have length() called on them, so it relies on a loaded client with
            // non-null fields.
            imgClientDetails.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
            _menu.add(300, 191, 191, getString(R.string.MFO) + " : " + currentClient.branch).setEnabled(false);
            _menu.add(300, 192, 192, getString(R.string.code) + " : " + currentClient.code).setEnabled(false);
            if (currentClient.inn.length() > 0) {
                _menu.add(300, 193, 193, getString(R.string.inn) + " : " + currentClient.inn);
            }
            if (currentClient.pinfl.length() > 0) {
                _menu.add(300, 194, 194, getString(R.string.pinfl) + " : " + currentClient.pinfl);
            }
            if (currentClient.dir_name.length() > 0) {
                // Director and accountant labels are cut to their first three characters followed
                // by ".:", so those resource strings need at least three characters.
                _menu.add(300, 195, 195, getString(R.string.director).substring(0, 3) + ".: " + currentClient.dir_name);
            }
            if (currentClient.buh_name.length() > 0) {
                _menu.add(300, 196, 196, getString(R.string.accountant).substring(0, 3) + ".: " + currentClient.buh_name);
            }
            _menu.add(300, 197, 197, getString(R.string.operDay) + " : " + currentClient.oper_day).setEnabled(false);

            _menu.add(400, 198, 198, getText(R.string.copy)).setIcon(R.drawable.outline_content_copy_black_24);
            // The switch submenu lists every client except the current one. Each item id is 1000
            // plus the client id, which onNavigationItemSelected decodes back; for example, client
            // id 42 becomes 1042. Orders start at 4 and increase by one per added client.
            if (clients.size() > 0) {
                SubMenu subMenu = _menu.addSubMenu(300, 200, 4, getText(R.string.change));
                int subMenuOrder = 4;
                for (Client client : clients) {
                    if (client.id != currentClient.id) {
                        subMenu.add(300, 1000 + Utils.safeLongToInt(client.id), subMenuOrder, client.branch + " " + client.name);
                        subMenuOrder++;
                    }
                }
            }
        }
    }

    /**
     * Replaces the system clipboard with plain text under a fixed label.
     */
    private void copyToClipBoard(String txt) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("mobile24", txt));
    }

    /**
     * Unchecks submenu items, checks the tapped one, dispatches on its id and finally closes the
     * drawer. The ids come from createMenu: 100 to 117 and 150 open screens, 300 exits, 192 to 198
     * are client detail rows, 201 to 209 are the general group, 30x are admin reports, and 1000
     * and above switch client.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        unCheckMenuItems();
        item.setChecked(true);

        // The id is logged for every selection.
        int id = item.getItemId();
        Log.d("qwe", String.valueOf(id));

        if (id == 100) goToLogin();
        else if (id == 300) doLogoff();
        else if (id == 101) goToDocuments(null, null);
        else if (id == 102) goToAccounts();
        else if (id == 106) goToCredits();
        else if (id == 104) goToReports();
        else if (id == 103) goToPatterns();
        else if (id == 111) goToRegPatterns();
        else if (id == 105) goToK2();
        else if (id == 107) {
            // SWIFT opens with a window that starts 31 days before the earlier of today and the
            // oper day and ends at the later one. A parse error only prints a trace and leaves the
            // screen unchanged.
            try {
                String toDate = Utils.getBiggestDate(Utils.today(), currentClient.oper_day);
                String fromDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
                fromDate = Utils.getNextDay(fromDate, -31);
                goToSWIFT("", fromDate, toDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (id == 109) goToCurPur(null, null);
        else if (id == 108) goToZp(null, null);
        else if (id == 110) goToCorpCards();
        else if (id == 112) goToContracts();
        else if (id == 113) goToQrOnline();
        else if (id == 114) goToServiceSets();
        else if (id == 115) goToPayReqs("", null, null);
        else if (id == 116) goToK1("", null, null);
        else if (id == 117) goToCashOrders("", null, null);
        else if (id == 150) showProhibitions();

        else if (id == 192) {
            copyToClipBoard(currentClient.code);
            Toast.makeText(context, currentClient.code, Toast.LENGTH_SHORT).show();
        } else if (id == 193) {
            copyToClipBoard(currentClient.inn);
            Toast.makeText(context, currentClient.inn, Toast.LENGTH_SHORT).show();
        } else if (id == 194) {
            copyToClipBoard(currentClient.pinfl);
            Toast.makeText(context, currentClient.pinfl, Toast.LENGTH_SHORT).show();
        } else if (id == 198) {
            // Builds a multi-line summary for the clipboard. Optional fields are skipped when
            // empty, and here the full director and accountant labels are used rather than the
            // three-letter drawer form.
            String buf = currentClient.name + "\n";
            buf += getString(R.string.MFO) + ": " + currentClient.branch + "\n";
            buf += getString(R.string.code) + ": " + currentClient.code + "\n";
            if (currentClient.inn.length() > 0)
                buf += getString(R.string.inn) + ": " + currentClient.inn + "\n";
            if (currentClient.pinfl.length() > 0)
                buf += getString(R.string.pinfl) + ": " + currentClient.pinfl + "\n";
            if (currentClient.dir_name.length() > 0)
                buf += getString(R.string.director) + ": " + currentClient.dir_name + "\n";
            if (currentClient.buh_name.length() > 0)
                buf += getString(R.string.accountant) + ": " + currentClient.buh_name + "\n";

            copyToClipBoard(buf);

            Toast.makeText(context, getText(R.string.copied), Toast.LENGTH_SHORT).show();
        } else if (id == 201) goToNotifications();
        else if (id == 202) goToCourses();
        else if (id == 203) goToInfo(false);
        else if (id == 204) goToFilials();
        else if (id == 205) goToNews();
        else if (id == 209) goToSettings(false);
        else if (id == 302) goToReportsJ();
        else if (id == 301) goToRep02();
        else if (id == 303) goToRep03();
        else if (id == 304) goToRep04();
        else if (item.getItemId() >= 1000) {
            // Decodes the client id from the item id, for example 1042 gives 42. It then switches
            // to that client and refreshes any list fragments the manager still holds by tag
            // before opening documents.
            int client_id = item.getItemId() - 1000;

            // Resetting to the main state before setCurrentClient matters because setCurrentClient
            // rebuilds the menu, which then shows the new client's entries instead of the details
            // view.
            menu_navigation_state = true;
            setCurrentClient(client_id);

            boolean mustSwichClient = menu_navigation_state;
            if (mustSwichClient) {
                FragmentManager fm = getSupportFragmentManager();

                Fragment documentsFragment = fm.findFragmentByTag("DocumentsFragment");
                if (documentsFragment instanceof DocumentsFragment) {
                    // The documents list is reloaded with the new client's oper day as both start
                    // and end.
                    Filter filt = new Filter(currentClient.oper_day, currentClient.oper_day);
                    ((DocumentsFragment) documentsFragment).updateDocumentsList(filt);
                    supportInvalidateOptionsMenu();
                }

                Fragment accountsFragment = fm.findFragmentByTag("AccountsFragment");
                if (accountsFragment instanceof AccountsFragment) {
                    ((AccountsFragment) accountsFragment).updateList();
                }

                Fragment patternsFragment = fm.findFragmentByTag("PatternsFragment");
                if (patternsFragment instanceof DocPatternsFragment) {
                    ((DocPatternsFragment) patternsFragment).updateList("");
                }

                Fragment reportsFragment = fm.findFragmentByTag("ReportsFragment");
                if (reportsFragment instanceof ReportsFragment) {
                    ((ReportsFragment) reportsFragment).updateList();
                }
                Fragment k2Fragment = fm.findFragmentByTag("K2Fragment");
                if (k2Fragment instanceof K2Fragment) {
                    ((K2Fragment) k2Fragment).updateList();
                }

                goToDocuments(null, null);
            }
        }

        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * Only items inside submenus are unchecked here. Top-level items in group 100 are exclusive
     * through setGroupCheckable, so checking the tapped item already clears the others.
     */
    private void unCheckMenuItems() {
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SubMenu subMenu = item.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    subMenuItem.setChecked(false);
                }
            }
        }
    }

    /**
     * Only the view's window token is used, so any attached view in this window will do.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Deleting these three params makes timeLeftToConfirm return 0 until a new registration writes
     * them again.
     */
    private void clearTempParams() {
        dbHelper.deleteParam("waiting_sec"); // temp
        dbHelper.deleteParam("temp_phone"); // temp
        dbHelper.deleteParam("register_timestamp"); // temp
    }

    /**
     * Picks the client whose id matches, stores its branch and code as default_branch and
     * default_code, and rebuilds the menu. When no client matches, currentClient and the menu stay
     * unchanged. The int decoded from the menu id is widened to long for the comparison.
     */
    private void setCurrentClient(long client_id) {
        for (Client client : clients) {
            if (client.id == client_id) {
                currentClient = client;
                String default_branch = client.branch;
                String default_code = client.code;
                dbHelper.setParam("default_branch", default_branch);
                dbHelper.setParam("default_code", default_code);
                createMenu();
            }
        }
    }

    /**
     * When locked is false, the drawer icon is replaced by the back arrow, and the toolbar button
     * calls onBackPressed. When locked is true, the drawer icon returns and the listener is
     * removed. syncState then redraws the icon either way.
     */
    @Override
    public void setDrawerEnabled(boolean locked) {
        if (drawer != null) {
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                if (!locked) {

                    toggle.setDrawerIndicatorEnabled(false);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BaseNavActivity.this.onBackPressed();
                        }
                    });
                } else {
                    // getSupportActionBar is not null here, because actionBar was checked just
                    // above.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    toggle.setDrawerIndicatorEnabled(true);
                    toggle.setToolbarNavigationClickListener(null);
                }
            }
            toggle.syncState();
        }
    }

    /**
     * Seconds left before registration must start over: waiting_sec minus the time since
     * register_timestamp, never below 0. For example, waiting 120 and registered at 1000 gives 70
     * at 1050 and 0 at 1200. If either param is empty, the result is 0.
     */
    public int timeLeftToConfirm() {
        String waiting_sec = dbHelper.getParam("waiting_sec"); // temp
        String register_timestamp = dbHelper.getParam("register_timestamp"); // temp
        int time_left = 0;

        if (waiting_sec.length() > 0 && register_timestamp.length() > 0) {
            Integer w_sec = Utils.parceInt(waiting_sec);
            Integer r_ts = Utils.parceInt(register_timestamp);
            Integer cur_ts = Utils.currentSeconds();
            time_left = Math.max(w_sec - (cur_ts - r_ts), 0);
        }

        return time_left;
    }

    /**
     * Reuses the tagged MainFragment when the manager still holds one; goToDirectories builds on
     * this.
     */
    private void goToMain() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("MainFragment");
        if (!(fragment instanceof MainFragment)) {
            fragment = new MainFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "MainFragment").commit();
    }

    /**
     * Yes runs dialogClickListener2, which ends the app; No runs dialogClickListener, whose
     * negative branch does nothing.
     */
    private void doLogoff() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder
                .setMessage(getString(R.string.close_app))
                .setPositiveButton(getString(R.string.yes), dialogClickListener2)
                .setNegativeButton(getString(R.string.no), dialogClickListener).show();
    }

    /**
     * Rebuilds the menu and then selects the item at index 0 as if it had been tapped, closing the
     * drawer afterwards. With an empty sid nothing is selected, so only the menu changes.
     */
    public void goToFirstItem(String sid) {
        createMenu();
        if (sid.length() > 0 && _menu != null) {
            MenuItem item = _menu.getItem(0);
            if (item != null) {
                onNavigationItemSelected(item);
            }
        }
    }

    /**
     * A running confirmation countdown sends the user back to the confirm screen instead of
     * restarting. Otherwise the old countdown params are cleared and registration opens.
     */
    public void goToRegisterV2() {
        if (timeLeftToConfirm() > 0) goToConfirm();
        else {
            clearTempParams();
            FragmentManager fm = getSupportFragmentManager();
            fragment = fm.findFragmentByTag("RegisterV2Fragment");
            if (!(fragment instanceof RegisterV2Fragment)) {
                fragment = new RegisterV2Fragment();
            }
            fm.beginTransaction().replace(R.id.content_frame, fragment, "RegisterV2Fragment").commit();
            setTitle(getString(R.string.registration));
        }
    }

    /**
     * Neither confirm screen is put on the back stack, so back from them goes through
     * onBackPressed's tag handling.
     */
    public void goToConfirm() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ConfirmFragment");
        if (!(fragment instanceof ConfirmFragment)) {
            fragment = new ConfirmFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ConfirmFragment").commit();
        setTitle(getString(R.string.confirmation));
    }

    public void goToConfirm2() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ConfirmFragment2");
        if (!(fragment instanceof ConfirmFragment2)) {
            fragment = new ConfirmFragment2();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ConfirmFragment2").commit();
        setTitle(getString(R.string.confirmation));
    }

    /**
     * Always clears the session first. A stored phone of exactly 13 characters leads to the login
     * screen; anything else leads to registration. commitAllowingStateLoss lets receivers call
     * this while the activity is stopped; the transaction is then not kept if saved state is
     * restored.
     */
    public void goToLogin() {
        clearSession();
        createMenu();

        String phone = Utils.getPref(this, "phone");
        if (phone.length() == 13) {
            FragmentManager fm = getSupportFragmentManager();
            fragment = fm.findFragmentByTag("LoginFragment");
            if (!(fragment instanceof LoginFragment)) {
                fragment = new LoginFragment();
            }
            // Returning before setTitle means a repeated call leaves the title alone, though the
            // session has already been cleared.
            if (fragment.isAdded()) return;
            fm.beginTransaction().replace(R.id.content_frame, fragment, "LoginFragment").commitAllowingStateLoss();
            setTitle(" ");
        } else {
            goToRegisterV2();
        }
    }

    /**
     * Same as goToLogin, but with commit, which throws if the activity state has already been
     * saved, so it belongs in foreground-only paths.
     */
    public void goToLogin2() {
        clearSession();
        createMenu();
        String phone = Utils.getPref(this, "phone");
        if (phone.length() == 13) {
            FragmentManager fm = getSupportFragmentManager();
            fragment = fm.findFragmentByTag("LoginFragment");
            if (!(fragment instanceof LoginFragment)) {
                fragment = new LoginFragment();
            }
            if (fragment.isAdded()) return;
            fm.beginTransaction().replace(R.id.content_frame, fragment, "LoginFragment").commit();
            setTitle(" ");
        } else {
            goToRegisterV2();
        }
    }

    /**
     * Clears the whole back stack asynchronously, then reuses or creates the documents fragment.
     * Dates, when given, and showFilteredMessage "1" go into its existing arguments bundle, so
     * nothing is written if that bundle is null.
     */
    public void goToDocuments(String fromDate, String toDate) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("DocumentsFragment");
        if (!(fragment instanceof DocumentsFragment)) {
            fragment = new DocumentsFragment();
        }
        if (fromDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("beginDate", fromDate);
            }
        }
        if (toDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("endDate", toDate);
            }
        }

        if (fragment.getArguments() != null)
            fragment.getArguments().putSerializable("showFilteredMessage", "1");

        // A fragment that is already attached is not committed again; only its bundle changed
        // above.
        if (!fragment.isAdded()) {
            fm.beginTransaction().replace(R.id.content_frame, fragment, "DocumentsFragment").commit();
        }
    }

    /**
     * Follows the same pattern as goToDocuments(String, String) for the CurPurFragment tag,
     * without the showFilteredMessage flag.
     */
    public void goToCurPur(String fromDate, String toDate) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("CurPurFragment");
        if (!(fragment instanceof CurrencyPurchaseFragment)) {
            fragment = new CurrencyPurchaseFragment();
        }
        if (fromDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("beginDate", fromDate);
            }
        }
        if (toDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("endDate", toDate);
            }
        }
        if (!fragment.isAdded()) {
            fm.beginTransaction().replace(R.id.content_frame, fragment, "CurPurFragment").commit();
        }
    }

    /**
     * Pops the stack synchronously and uses commitNow, so the list is in place before
     * goToDocumentNew stacks the editor on top of it. Back from the editor therefore returns to
     * this list. showFilteredMessage is "0" on this path.
     */
    public void goToDocuments(Document document) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("DocumentsFragment");
        if (!(fragment instanceof DocumentsFragment)) {
            fragment = new DocumentsFragment();
        }

        if (fragment.getArguments() != null)
            fragment.getArguments().putSerializable("showFilteredMessage", "0");

        if (!fragment.isAdded()) {
            fm.beginTransaction().replace(R.id.content_frame, fragment, "DocumentsFragment").commitNow();
        }
        goToDocumentNew(document);
    }

    /**
     * Used after a successful return URI in parseIntent. It sets the "metin" flag to "1" and
     * commits synchronously like the Document variant, but opens no editor.
     */
    public void goToDocuments(String metin) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("DocumentsFragment");
        if (!(fragment instanceof DocumentsFragment)) {
            fragment = new DocumentsFragment();
        }

        if (fragment.getArguments() != null)
            fragment.getArguments().putSerializable("metin", "1");

        if (!fragment.isAdded()) {
            fm.beginTransaction().replace(R.id.content_frame, fragment, "DocumentsFragment").commitNow();
        }
    }

    /**
     * Detail screens are added to the back stack, so back returns to the list that opened them. A
     * null document leaves any earlier argument in a reused fragment.
     */
    public void goToDocumentDetails(Document document) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("DocumentDetailsFragment");
        if (!(fragment instanceof DocumentDetailsFragment)) {
            fragment = new DocumentDetailsFragment();
        }
        if (document != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("document", document);
            }
        }

        fm.beginTransaction().replace(R.id.content_frame, fragment, "DocumentDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * Filter screens are stacked on top of their list and return to it on back.
     */
    public void goToDocumentFilter() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("DocumentFilterFragment");
        if (!(fragment instanceof DocumentFilterFragment)) {
            fragment = new DocumentFilterFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "DocumentFilterFragment").addToBackStack(null).commit();
    }

    /**
     * Clears the back stack synchronously before pushing the editor, so only one editor level is
     * ever stacked. onBackPressed asks for confirmation before leaving it under the
     * DocumentNewFragment tag.
     */
    public void goToDocumentNew(Document document) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("DocumentNewFragment");
        if (!(fragment instanceof DocumentNewFragment)) {
            fragment = new DocumentNewFragment();
        }
        if (document != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("document", document);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "DocumentNewFragment").addToBackStack(null).commit();
    }

    /**
     * Same editor and tag as goToDocumentNew, but the argument is a TypeDoc under "typeDoc"
     * instead of a Document.
     */
    public void goToDocumentNewType(TypeDoc typeDoc) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("DocumentNewFragment");
        if (!(fragment instanceof DocumentNewFragment)) {
            fragment = new DocumentNewFragment();
        }
        if (typeDoc != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("typeDoc", typeDoc);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "DocumentNewFragment").addToBackStack(null).commit();
    }

    /**
     * Pops one entry asynchronously; with an empty stack it does nothing.
     */
    public void goBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Top-level screens clear the back stack first, so back from them reaches the root-tag branch
     * in onBackPressed and opens the drawer.
     */
    private void goToAccounts() {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("AccountsFragment");
        if (!(fragment instanceof AccountsFragment)) {
            fragment = new AccountsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "AccountsFragment").commit();
        fm.beginTransaction().replace(R.id.content_frame, fragment, "AccountsFragment").commit();
    }

    /**
     * Unlike most top-level screens, this one does not clear the back stack before replacing the
     * frame.
     */
    private void goToCredits() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CreditsFragment");
        if (!(fragment instanceof CreditsFragment)) {
            fragment = new CreditsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CreditsFragment").commit();
    }

    /**
     * The id is stored as a long under "key_credit_info". A null id leaves whatever value a reused
     * fragment already had.
     */
    public void goToCreditInfo(Long customerCredId) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CreditInfoFragment");
        if (!(fragment instanceof CreditInfoFragment)) {
            fragment = new CreditInfoFragment();
        }
        if (customerCredId != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putLong("key_credit_info", customerCredId);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CreditInfoFragment").addToBackStack(null).commit();
    }

    /**
     * Uses the same "key_credit_info" key as goToCreditInfo, but stores a Parcelable model
     * instead.
     */
    public void goToCreditPaymentGraph(@NonNull CreditPaymentGraphIntentModel creditPaymentGraphIntentModel) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CreditPaymentGraphFragment");
        if (!(fragment instanceof CreditPaymentGraphFragment)) {
            fragment = new CreditPaymentGraphFragment();
        }
        if (creditPaymentGraphIntentModel != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putParcelable("key_credit_info", creditPaymentGraphIntentModel);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CreditPaymentGraphFragment").addToBackStack(null).commit();
    }

    /**
     * Account details are stacked over the accounts list under the "account" key.
     */
    public void goToAccountDetails(Account account) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("AccountDetailsFragment");
        if (!(fragment instanceof AccountDetailsFragment)) {
            fragment = new AccountDetailsFragment();
        }
        if (account != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("account", account);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "AccountDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * Opens reports without clearing the back stack.
     */
    private void goToReports() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ReportsFragment");
        if (!(fragment instanceof ReportsFragment)) {
            fragment = new ReportsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ReportsFragment").commit();
    }

    /**
     * Commits only when the fragment is not attached, so a second tap keeps the current instance
     * as it is.
     */
    private void goToPatterns() {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("PatternsFragment");
        if (!(fragment instanceof PatternsFragment)) {
            fragment = new PatternsFragment();
        }
        if (!fragment.isAdded()) {
            fm.beginTransaction().replace(R.id.content_frame, fragment, "PatternsFragment").commit();
        }
    }

    /**
     * The pattern goes under "pattern" and the screen is stacked over the patterns list.
     */
    public void goToPatternDetails(Pattern pattern) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("DocPatternDetailsFragment");
        if (!(fragment instanceof DocPatternDetailsFragment)) {
            fragment = new DocPatternDetailsFragment();
        }
        if (pattern != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("pattern", pattern);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "DocPatternDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * The report parameters screen is stacked so that back returns to the reports list.
     */
    public void goToReportNew() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ReportParamsFragment");
        if (!(fragment instanceof ReportParamsFragment)) {
            fragment = new ReportParamsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ReportParamsFragment").addToBackStack(null).commit();
    }

    /**
     * Statement details use the ReportVipiskaDetails tag and the "report" key.
     */
    public void goToReportDetails(Report report) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ReportVipiskaDetails");
        if (!(fragment instanceof ReportVipiskaDetails)) {
            fragment = new ReportVipiskaDetails();
        }
        if (report != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("report", report);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ReportVipiskaDetails").addToBackStack(null).commit();
    }

    /**
     * Clears the back stack like the other root screens; the K2Fragment instance is also what a
     * client switch refreshes.
     */
    private void goToK2() {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("K2Fragment");
        if (!(fragment instanceof K2Fragment)) {
            fragment = new K2Fragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "K2Fragment").commit();
    }

    /**
     * Stores the item under "document", the same key the document detail screens use.
     */
    public void goToK2Details(DocumentK2 documentK2) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("K2DetailsFragment");
        if (!(fragment instanceof K2DetailsFragment)) {
            fragment = new K2DetailsFragment();
        }
        if (documentK2 != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("document", documentK2);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "K2DetailsFragment").addToBackStack(null).commit();
    }

    public void goToSWIFT(String swiftType, String beginSwiftDate, String endSwiftDate) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("SwiftFragment");
        if (!(fragment instanceof SwiftFragment)) {
            fragment = new SwiftFragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("todo", swiftType);
        }
        if (beginSwiftDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("beginSwiftDate", beginSwiftDate);
            }
        }
        if (endSwiftDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("endSwiftDate", endSwiftDate);
            }
        }

        fm.beginTransaction().replace(R.id.content_frame, fragment, "SwiftFragment").commit();
    }

    /**
     * SWIFT details are stacked over the SWIFT list under the "swift" key.
     */
    public void goToSwiftDetails(SwiftBuffer swiftBuffer) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SwiftDetailsFragment");
        if (!(fragment instanceof SwiftDetailsFragment)) {
            fragment = new SwiftDetailsFragment();
        }
        if (swiftBuffer != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("swift", swiftBuffer);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SwiftDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * Clears the stack synchronously before pushing the SWIFT editor, like the other editors.
     */
    public void goToSwiftNew(SwiftBuffer swiftBuffer) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("SwiftNewFragment");
        if (!(fragment instanceof SwiftNewFragment)) {
            fragment = new SwiftNewFragment();
        }
        if (swiftBuffer != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("swift", swiftBuffer);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SwiftNewFragment").addToBackStack(null).commit();
    }

    /**
     * The SWIFT filter is stacked over its list.
     */
    public void goToSwiftFilter() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SwiftFilterFragment");
        if (!(fragment instanceof SwiftFilterFragment)) {
            fragment = new SwiftFilterFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SwiftFilterFragment").addToBackStack(null).commit();
    }

    /**
     * Uses the tag "CurPurNewFragment", which onBackPressed matches for the leave-draft prompt.
     */
    public void goToCurPurDocNew(CurPurDoc curPurDoc) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CurPurNewFragment");
        if (!(fragment instanceof CurPurNewIpakFragment)) {
            fragment = new CurPurNewIpakFragment();
        }
        if (curPurDoc != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("document", curPurDoc);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CurPurNewFragment").addToBackStack(null).commit();
    }

    /**
     * The purchase document goes under "document" and the details are stacked over the list.
     */
    public void goToCurPurDetails(CurPurDoc curPurDoc) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CurPurDetailsFragment");
        if (!(fragment instanceof CurPurDetailsFragment)) {
            fragment = new CurPurDetailsFragment();
        }
        if (curPurDoc != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("document", curPurDoc);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CurPurDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * The currency purchase filter is stacked over its list.
     */
    public void goToCurPurFilter() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CurPurFilterFragment");
        if (!(fragment instanceof CurPurFilterFragment)) {
            fragment = new CurPurFilterFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CurPurFilterFragment").addToBackStack(null).commit();
    }

    /**
     * Clears the stack, writes date bounds only when non-null, and commits only when the fragment
     * is not already attached.
     */
    public void goToZp(String fromDate, String toDate) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("ZpFragment");
        if (!(fragment instanceof ZpFragment)) {
            fragment = new ZpFragment();
        }
        if (fromDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("beginDate", fromDate);
            }
        }
        if (toDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("endDate", toDate);
            }
        }
        if (!fragment.isAdded()) {
            fm.beginTransaction().replace(R.id.content_frame, fragment, "ZpFragment").commit();
        }
    }

    /**
     * The filter is stacked over the list so that back returns to it.
     */
    public void goToZpFilter() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ZpFilterFragment");
        if (!(fragment instanceof ZpFilterFragment)) {
            fragment = new ZpFilterFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ZpFilterFragment").addToBackStack(null).commit();
    }

    /**
     * The item goes under "item" and the screen is stacked.
     */
    public void goToZpDetails(CardZpCompact item) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ZpDetailsFragment");
        if (!(fragment instanceof ZpDetailsFragment)) {
            fragment = new ZpDetailsFragment();
        }
        if (item != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("item", item);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ZpDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * This overload stores the item under "document"; the String overload below stores a mode
     * under "type" instead.
     */
    public void goToZpNew(CardZpCompact item) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ZpNewFragment");
        if (!(fragment instanceof ZpNewFragment)) {
            fragment = new ZpNewFragment();
        }
        if (item != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("document", item);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ZpNewFragment").addToBackStack(null).commit();
    }

    /**
     * An empty mode defaults to "1", the same value onZpUzcardClicked passes. A null mode throws
     * on isEmpty, so callers pass a string.
     */
    public void goToZpNew(String cardMode) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ZpNewFragment");
        if (!(fragment instanceof ZpNewFragment)) {
            fragment = new ZpNewFragment();
        }
        if (cardMode.isEmpty()) cardMode = "1";
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("type", cardMode);
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ZpNewFragment").addToBackStack(null).commit();
    }

    /**
     * The QR item goes under "qr_item" and the screen is stacked over the QR list.
     */
    public void goToQrDetails(QrItem item) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("QrDetailsFragment");
        if (!(fragment instanceof QrDetailsFragment)) {
            fragment = new QrDetailsFragment();
        }
        if (item != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("qr_item", item);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "QrDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * Shows the main fragment and then replaces the title with the directories string.
     */
    private void goToDirectories() {
        goToMain();
        setTitle(getString(R.string.directories));
    }

    /**
     * Opens news in an external app through ACTION_VIEW. The address depends on the "lang" pref:
     * "ru", "uz", or a default for any other value.
     */
    private void goToNews() {
        String lang = Utils.getPref(context, "lang");
        String url;
        switch (lang) {
            case "ru":
                url = "http://www.ipakyulibank.com/en/index.php/obanke/novosti";
                break;
            case "uz":
                url = "http://www.ipakyulibank.com/uzk/index.php/obanke/novosti";
                break;
            default:
                url = "http://www.ipakyulibank.com/index.php/obanke/novosti";
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Opens the list without touching the back stack and skips the commit when it is already
     * attached.
     */
    private void goToNotifications() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("NotificationsFragment");
        if (!(fragment instanceof NotificationsFragment)) {
            fragment = new NotificationsFragment();
        }
        if (!fragment.isAdded()) {
            fm.beginTransaction().replace(R.id.content_frame, fragment, "NotificationsFragment").commit();
        }
    }

    /**
     * Same ordering as goToDocuments(Document): the list is committed synchronously after clearing
     * the stack, so the details pushed next sit above it and back returns to the list.
     */
    private void goToNotifications(TopicNotifItem notif) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("NotificationsFragment");
        if (!(fragment instanceof NotificationsFragment)) {
            fragment = new NotificationsFragment();
        }
        if (!fragment.isAdded()) {
            fm.beginTransaction().replace(R.id.content_frame, fragment, "NotificationsFragment").commitNow();
        }
        goToNotifDetails(notif);
    }

    /**
     * The item goes under "notif" only when non-null, and the details screen is always stacked.
     */
    public void goToNotifDetails(TopicNotifItem notif) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("NotifDetailsFragment");
        if (!(fragment instanceof NotifDetailsFragment)) {
            fragment = new NotifDetailsFragment();
        }
        if (notif != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("notif", notif);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "NotifDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * Courses replace the frame without clearing the back stack.
     */
    public void goToCourses() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CoursesFragment");
        if (!(fragment instanceof CoursesFragment)) {
            fragment = new CoursesFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CoursesFragment").commit();
    }

    /**
     * The back flag is stored even when false, so a reused fragment gets the new value.
     */
    @SuppressLint("RestrictedApi")
    private void goToInfo(boolean back) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("InfoFragment");
        if (!(fragment instanceof InfoFragment)) {
            fragment = new InfoFragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("back", back);
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "InfoFragment").commit();
    }

    /**
     * Filials replace the frame without clearing the back stack.
     */
    public void goToFilials() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("FilialsFragment");
        if (!(fragment instanceof FilialsFragment)) {
            fragment = new FilialsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "FilialsFragment").commit();
    }

    /**
     * Branch details are stacked under the "filial" key.
     */
    public void goToFilialDetails(Filial filial) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("FilialDetailsFragment");
        if (!(fragment instanceof FilialDetailsFragment)) {
            fragment = new FilialDetailsFragment();
        }
        if (filial != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("filial", filial);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "FilialDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * The title is stored under "save" only when non-empty. It must not be null, because length()
     * is called on it.
     */
    public void goToSprMfo(String title) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SprMfoFragment");
        if (!(fragment instanceof SprMfoFragment)) {
            fragment = new SprMfoFragment();
        }
        if (title.length() > 0) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("save", title);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SprMfoFragment").addToBackStack(null).commit();
    }

    /**
     * Same rule as goToSprMfo: a non-empty title goes under "save".
     */
    public void goToSprNazn(String title) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SprNaznFragment");
        if (!(fragment instanceof SprNaznFragment)) {
            fragment = new SprNaznFragment();
        }
        if (title.length() > 0) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("save", title);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SprNaznFragment").addToBackStack(null).commit();
    }

    /**
     * Both save and ref are stored only when save is non-empty, so a ref with an empty save is
     * never passed.
     */
    public void goToSprRef(String ref, String save) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SprRefFragment");
        if (!(fragment instanceof SprRefFragment)) {
            fragment = new SprRefFragment();
        }
        if (save.length() > 0) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("save", save);
                fragment.getArguments().putSerializable("ref", ref);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SprRefFragment").addToBackStack(null).commit();
    }

    /**
     * The list goes under "accounts" as given, even when it is null.
     */
    public void goToSelectAccount(ArrayList<Account> accounts) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SelectAccountFragment");
        if (!(fragment instanceof SelectAccountFragment)) {
            fragment = new SelectAccountFragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("accounts", accounts);
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SelectAccountFragment").addToBackStack(null).commit();
    }

    /**
     * Only a newly created SettingsFragment gets this activity registered as its callback; a
     * reused instance keeps the callback it already had.
     */
    private void goToSettings(boolean back) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SettingsFragment");
        if (!(fragment instanceof SettingsFragment)) {
            fragment = new SettingsFragment();
            ((SettingsFragment) fragment).registerCallBack(this);
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("back", back);
        }

        fm.beginTransaction().replace(R.id.content_frame, fragment, "SettingsFragment").commit();
    }


    /**
     * Settings sub-screens are stacked, so back returns to settings.
     */
    public void goToRegisteredPhone() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("RegisteredPhoneFragment");
        if (!(fragment instanceof RegisteredPhoneFragment)) {
            fragment = new RegisteredPhoneFragment();
        }

        fm.beginTransaction().replace(R.id.content_frame, fragment, "RegisteredPhoneFragment").addToBackStack(null).commit();
    }

    /**
     * Stacked like the other settings sub-screens.
     */
    public void goToChangeLP() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ChangeLPFragment");
        if (!(fragment instanceof ChangeLPFragment)) {
            fragment = new ChangeLPFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ChangeLPFragment").addToBackStack(null).commit();
    }

    /**
     * Stacked like the other settings sub-screens.
     */
    public void goToChangeSC() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ChangeSCFragment");
        if (!(fragment instanceof ChangeSCFragment)) {
            fragment = new ChangeSCFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ChangeSCFragment").addToBackStack(null).commit();
    }

    /**
     * The certificate list is stacked, and its details are stacked on top of it.
     */
    public void goToCertificates() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CertificatesFragment");
        if (!(fragment instanceof CertificatesFragment)) {
            fragment = new CertificatesFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CertificatesFragment").addToBackStack(null).commit();
    }

    /**
     * The certificate goes under "certificate" only when non-null.
     */
    public void goToCertificateDetails(Certificate certificate) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CertificateDetailsFragment");
        if (!(fragment instanceof CertificateDetailsFragment)) {
            fragment = new CertificateDetailsFragment();
        }
        if (certificate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("certificate", certificate);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CertificateDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * The change type goes under the key "serial".
     */
    public void goToChangeCP(String change_type) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ChangeCPFragment");
        if (!(fragment instanceof ChangeCPFragment)) {
            fragment = new ChangeCPFragment();
        }
        if (change_type != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("serial", change_type);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ChangeCPFragment").addToBackStack(null).commit();
    }

    /**
     * Telegram settings are stacked over settings.
     */
    public void goToTelegramSettings() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("TelegramSettingsFragment");
        if (!(fragment instanceof TelegramSettingsFragment)) {
            fragment = new TelegramSettingsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "TelegramSettingsFragment").addToBackStack(null).commit();
    }

    /**
     * About replaces the frame without stacking.
     */
    @SuppressLint("RestrictedApi")
    private void goToAbout() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("AboutPagerFragment");
        if (!(fragment instanceof AboutPagerFragment)) {
            fragment = new AboutPagerFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "AboutPagerFragment").commit();
    }

    /**
     * Reached by menu id 302 and replaces the frame without stacking.
     */
    private void goToReportsJ() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ReportsJFragment");
        if (!(fragment instanceof ReportsJFragment)) {
            fragment = new ReportsJFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ReportsJFragment").commit();
    }

    /**
     * Rep01 is stacked, unlike Rep03 and Rep04.
     */
    public void goToRep01() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("Rep01Fragment");
        if (!(fragment instanceof Rep01Fragment)) {
            fragment = new Rep01Fragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "Rep01Fragment").addToBackStack(null).commit();
    }

    /**
     * Reached by menu id 301 and stacked.
     */
    private void goToRep02() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("Rep02Fragment");
        if (!(fragment instanceof Rep02Fragment)) {
            fragment = new Rep02Fragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "Rep02Fragment").addToBackStack(null).commit();
    }

    /**
     * Menu id 303 lands here and opens OperDayFragment, while goToRep04 opens Rep03Fragment. The
     * tags follow the fragment classes, not the method names.
     */
    private void goToRep03() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("OperDayFragment");
        if (!(fragment instanceof OperDayFragment)) {
            fragment = new OperDayFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "OperDayFragment").commit();
    }

    /**
     * Menu id 304 lands here.
     */
    private void goToRep04() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("Rep03Fragment");
        if (!(fragment instanceof Rep03Fragment)) {
            fragment = new Rep03Fragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "Rep03Fragment").commit();
    }

    /**
     * Corporate cards replace the frame without clearing the stack.
     */
    private void goToCorpCards() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CorporateCardsFragment");
        if (!(fragment instanceof CorporateCardsFragment)) {
            fragment = new CorporateCardsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CorporateCardsFragment").commit();
    }

    /**
     * The parameters go under "activationCard" as a Parcelable.
     */
    public void goToActivateCorpCardsOtp(@NonNull ActivateCorporateCardNavigationParams params) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ActivateCorporateCardOtpFragment");
        if (!(fragment instanceof ActivateCorporateCardOtpFragment)) {
            fragment = new ActivateCorporateCardOtpFragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putParcelable("activationCard", params);
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ActivateCorporateCardOtpFragment").addToBackStack(null).commit();
    }

    /**
     * The selected card goes under "selectedCard" as a Parcelable.
     */
    public void goToActivateChangeCorpCardName(IpakComposeDebitCardModel selectedCard) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ChangeCorporateCardFragment");
        if (!(fragment instanceof ChangeCorporateCardFragment)) {
            fragment = new ChangeCorporateCardFragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putParcelable("selectedCard", selectedCard);
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ChangeCorporateCardFragment").addToBackStack(null).commit();
    }

    /**
     * A null or empty uid leaves the card_id argument unset.
     */
    private void goToCorpCardsHistory(String uid) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CorpCardHistoryFragment");
        if (!(fragment instanceof CorpCardHistoryFragment)) {
            fragment = new CorpCardHistoryFragment();
        }
        if (uid != null && uid.length() > 0) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("card_id", uid);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CorpCardHistoryFragment").addToBackStack(null).commit();
    }

    /**
     * The history item goes under "corpcard".
     */
    public void goToCardHistoryDetails(CardHistoryItem item) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CardHistoryDetailsFragment");
        if (!(fragment instanceof CardHistoryDetailsFragment)) {
            fragment = new CardHistoryDetailsFragment();
        }
        if (item != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("corpcard", item);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CardHistoryDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * Regular payment patterns replace the frame without clearing the stack.
     */
    private void goToRegPatterns() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("RegPatternsFragment");
        if (!(fragment instanceof RegPatternsFragment)) {
            fragment = new RegPatternsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "RegPatternsFragment").commit();
    }

    /**
     * Resets the in-memory and stored session: the current client, the shared clients list
     * (cleared in place, so every holder of the list sees it empty), the clients table, the sid
     * and the demo flag. It does not rebuild the menu; goToLogin and clientIsNullReaction do that
     * through their next steps.
     */
    private void clearSession() {
        currentClient = null;
        clients.clear();
        dbHelper.clearTable("clients");
        dbHelper.setParam("sid", "");
        Utils.savePref(context, "isDemo", false);
    }

    /**
     * Returns the fragment that currently has this tag in the support manager, or null.
     */
    public Fragment getFragmentByTag(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentByTag(tag);
    }

    // Header taps toggle between the main menu and the client details
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgClientDetails || id == R.id.imgHeaderMask || id == R.id.tvHeader) {
            // Flipping the flag and rebuilding swaps the drawer between its two states;
            // onDrawerClosed and client selection set it back to true.
            menu_navigation_state = !menu_navigation_state;
            createMenu();
        }
    }

    /**
     * Clears the session and then opens login; goToLogin clears it once more on its own.
     */
    @Override
    public void clientIsNullReaction() {
        clearSession();
        goToLogin();
    }

    /**
     * Starts the prohibitions request off the main thread. Its result appears as a dialog in
     * onPostExecute.
     */
    private void showProhibitions() {
        new GetAllSpecFeaturesTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void goToSupport() {

    }

    /**
     * Courses TV replaces the frame and is one of the root tags in onBackPressed.
     */
    public void goToCoursesTV() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CoursesTVFragment");
        if (!(fragment instanceof CoursesTVFragment)) {
            fragment = new CoursesTVFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CoursesTVFragment").commit();
    }

    /**
     * report_type and card_id are both stored unconditionally, even when null.
     */
    public void goToCardReportsNew(String report_type, String uid) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CardReportParamsFragment");
        if (!(fragment instanceof CardReportParamsFragment)) {
            fragment = new CardReportParamsFragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("report_type", report_type);
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("card_id", uid);
        }

        fm.beginTransaction().replace(R.id.content_frame, fragment, "CardReportParamsFragment").addToBackStack(null).commit();
    }

    /**
     * The no-internet screen is stacked, so back returns to the screen that opened it.
     */
    public void goToNoInternet() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("NoInternetFragment");
        if (!(fragment instanceof NoInternetFragment)) {
            fragment = new NoInternetFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "NoInternetFragment").addToBackStack(null).commit();
    }

    /**
     * Rep03 settings are stacked over the report.
     */
    public void goToRep03Settings() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("Rep03SettingsFragment");
        if (!(fragment instanceof Rep03SettingsFragment)) {
            fragment = new Rep03SettingsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "Rep03SettingsFragment").addToBackStack(null).commit();
    }

    // corporate cards
    @Override
    public void onMinistatementClicked(String uid) {
        // Card bottom-sheet choices: the plain ministatement opens the card history, while the txt
        // and csv_win variants open report parameters with a matching report_type.
        goToCorpCardsHistory(uid);
    }

    /**
     * Goes through the static context cast, so it acts on the BaseNavActivity that set context
     * last.
     */
    @Override
    public void onMinistatementTxtClicked(String uid) {
        ((BaseNavActivity) context).goToCardReportsNew("ministatement_txt", uid);
    }

    @Override
    public void onMinistatementCsvWinClicked(String uid) {
        ((BaseNavActivity) context).goToCardReportsNew("ministatement_csv_win", uid);
    }

    // zp
    @Override
    public void onZpUzcardClicked() {
        // Card-type choices map to the mode strings "1", "2" and "3" passed to goToZpNew.
        goToZpNew("1");
    }

    @Override
    public void onZpHumoClicked() {
        goToZpNew("2");
    }

    @Override
    public void onZpUpiClicked() {
        goToZpNew("3");
    }

    /**
     * Clears the back stack like the other root screens.
     */
    private void goToContracts() {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("ContractsFragment");
        if (!(fragment instanceof ContractsFragment)) {
            fragment = new ContractsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ContractsFragment").commit();
    }

    /**
     * The contract response goes under "contract" and the screen is stacked.
     */
    public void goToContractDetails(GetContractResponse contract) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("ContractDetailsFragment");
        if (!(fragment instanceof ContractDetailsFragment)) {
            fragment = new ContractDetailsFragment();
        }
        if (contract != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("contract", contract);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ContractDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * The CD* screens get their list as a JSON string under "bundle", built by Utils.ObjectToJson,
     * rather than as a Serializable list.
     */
    public void goToContractAgreement(ArrayList<Agreement> agreements) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CDAgreementFragment");
        if (!(fragment instanceof CDAgreementFragment)) {
            fragment = new CDAgreementFragment();
        }
        if (agreements != null) {
            if (fragment.getArguments() != null) {
                String json = Utils.ObjectToJson(agreements);
                fragment.getArguments().putSerializable("bundle", json);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CDAgreementFragment").addToBackStack(null).commit();
    }

    /**
     * Contracts are passed as JSON under "bundle".
     */
    public void goToContractContract(ArrayList<Contract> contracts) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CDContractFragment");
        if (!(fragment instanceof CDContractFragment)) {
            fragment = new CDContractFragment();
        }
        if (contracts != null) {
            if (fragment.getArguments() != null) {
                String json = Utils.ObjectToJson(contracts);
                fragment.getArguments().putSerializable("bundle", json);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CDContractFragment").addToBackStack(null).commit();
    }

    /**
     * Declarations are passed as JSON under "bundle".
     */
    public void goToContractDeclaration(ArrayList<Declaration> declarations) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CDDeclarationFragment");
        if (!(fragment instanceof CDDeclarationFragment)) {
            fragment = new CDDeclarationFragment();
        }
        if (declarations != null) {
            if (fragment.getArguments() != null) {
                String json = Utils.ObjectToJson(declarations);
                fragment.getArguments().putSerializable("bundle", json);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CDDeclarationFragment").addToBackStack(null).commit();
    }

    /**
     * Funds are passed as JSON under "bundle".
     */
    public void goToContractFund(ArrayList<Fund> funds) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CDFundFragment");
        if (!(fragment instanceof CDFundFragment)) {
            fragment = new CDFundFragment();
        }
        if (funds != null) {
            if (fragment.getArguments() != null) {
                String json = Utils.ObjectToJson(funds);
                fragment.getArguments().putSerializable("bundle", json);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CDFundFragment").addToBackStack(null).commit();
    }

    /**
     * Payments are passed as JSON under "bundle".
     */
    public void goToContractPayment(ArrayList<Payment> payments) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CDPaymentFragment");
        if (!(fragment instanceof CDPaymentFragment)) {
            fragment = new CDPaymentFragment();
        }
        if (payments != null) {
            if (fragment.getArguments() != null) {
                String json = Utils.ObjectToJson(payments);
                fragment.getArguments().putSerializable("bundle", json);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CDPaymentFragment").addToBackStack(null).commit();
    }

    /**
     * Payment references are passed as JSON under "bundle".
     */
    public void goToContractPaymentRef(ArrayList<PaymentRef> paymentRefs) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CDPaymentRefFragment");
        if (!(fragment instanceof CDPaymentRefFragment)) {
            fragment = new CDPaymentRefFragment();
        }
        if (paymentRefs != null) {
            if (fragment.getArguments() != null) {
                String json = Utils.ObjectToJson(paymentRefs);
                fragment.getArguments().putSerializable("bundle", json);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CDPaymentRefFragment").addToBackStack(null).commit();
    }

    /**
     * Specifications are passed as JSON under "bundle".
     */
    public void goToContractSpesification(ArrayList<Spesification> spesifications) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CDSpesificationFragment");
        if (!(fragment instanceof CDSpesificationFragment)) {
            fragment = new CDSpesificationFragment();
        }
        if (spesifications != null) {
            if (fragment.getArguments() != null) {
                String json = Utils.ObjectToJson(spesifications);
                fragment.getArguments().putSerializable("bundle", json);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CDSpesificationFragment").addToBackStack(null).commit();
    }

    /**
     * Transfers are passed as JSON under "bundle".
     */
    public void goToContractTransfer(ArrayList<Transfer> transfers) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("CDTransferFragment");
        if (!(fragment instanceof CDTransferFragment)) {
            fragment = new CDTransferFragment();
        }
        if (transfers != null) {
            if (fragment.getArguments() != null) {
                String json = Utils.ObjectToJson(transfers);
                fragment.getArguments().putSerializable("bundle", json);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CDTransferFragment").addToBackStack(null).commit();
    }

    /**
     * Clears the back stack before showing the QR list.
     */
    private void goToQrOnline() {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        fragment = fm.findFragmentByTag("QrOnlineFragment");
        if (!(fragment instanceof QrOnlineFragment)) {
            fragment = new QrOnlineFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "QrOnlineFragment").commit();
    }

    /**
     * Clears the stack synchronously before pushing the QR editor; the account goes under "qrAcc".
     */
    public void goToQrNew(QrAcc qrAccount) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("QrNewFragment");
        if (!(fragment instanceof QrNewFragment)) {
            fragment = new QrNewFragment();
        }
        if (qrAccount != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("qrAcc", qrAccount);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "QrNewFragment").addToBackStack(null).commit();
    }

    /**
     * The pinfl is stored under "param" only when non-empty; a null value throws on length().
     */
    public void goToQrCategory(String pinfl) {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SprQrCategoryFragment");
        if (!(fragment instanceof SprQrCategoryFragment)) {
            fragment = new SprQrCategoryFragment();
        }
        if (pinfl.length() > 0) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("param", pinfl);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SprQrCategoryFragment").addToBackStack(null).commit();
    }

    /**
     * The extra QR step is stacked over the QR editor.
     */
    public void goToQrNewDop() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("QrNewDopFragment");
        if (!(fragment instanceof QrNewDopFragment)) {
            fragment = new QrNewDopFragment();
        }

        fm.beginTransaction().replace(R.id.content_frame, fragment, "QrNewDopFragment").addToBackStack(null).commit();
    }

    /**
     * Clears the back stack like the other root screens.
     */
    private void goToServiceSets() {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("ServiceSetsFragment");
        if (!(fragment instanceof ServiceSetsFragment)) {
            fragment = new ServiceSetsFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "ServiceSetsFragment").commit();
    }

    public void goToPayReqs(String todo, String beginPayReqsDate, String endPayReqsDate) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("PayReqsFragment");
        if (!(fragment instanceof PayReqsFragment)) {
            fragment = new PayReqsFragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("todo", todo);
        }
        if (beginPayReqsDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("beginPayReqsDate", beginPayReqsDate);
            }
        }
        if (endPayReqsDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("endPayReqsDate", endPayReqsDate);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "PayReqsFragment").commit();
    }

    /**
     * Clears the stack synchronously before pushing the editor; the item goes under "item".
     */
    public void goToPayReqsNew(PayReqItem payReqItem) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("PayReqsNewFragment");
        if (!(fragment instanceof PayReqsNewFragment)) {
            fragment = new PayReqsNewFragment();
        }
        if (payReqItem != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("item", payReqItem);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "PayReqsNewFragment").addToBackStack(null).commit();

    }

    /**
     * Opens the SwiftFilterFragment class under its SwiftFilterFragment tag.
     */
    public void goToPayReqsFilter() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("SwiftFilterFragment");
        if (!(fragment instanceof SwiftFilterFragment)) {
            fragment = new SwiftFilterFragment();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "SwiftFilterFragment").addToBackStack(null).commit();
    }

    /**
     * Same pattern as goToPayReqs with K1-specific date keys.
     */
    public void goToK1(String todo, String beginK1Date, String endK1Date) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("K1Fragment");
        if (!(fragment instanceof K1Fragment)) {
            fragment = new K1Fragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("todo", todo);
        }
        if (beginK1Date != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("beginK1Date", beginK1Date);
            }
        }

        if (endK1Date != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("endK1Date", endK1Date);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "K1Fragment").commit();
    }

    /**
     * Clears the whole back stack synchronously before stacking the details, so back leaves the
     * details with no K1 list beneath them.
     */
    public void goToK1Details(K1Item item) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("K1DetailsFragment");
        if (!(fragment instanceof K1DetailsFragment)) {
            fragment = new K1DetailsFragment();
        }
        if (item != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("item", item);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "K1DetailsFragment").addToBackStack(null).commit();

    }

    /**
     * Same pattern as goToPayReqs with plain beginDate and endDate keys.
     */
    public void goToCashOrders(String todo, String beginDate, String endDate) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("CashOrdersFragment");
        if (!(fragment instanceof CashOrdersFragment)) {
            fragment = new CashOrdersFragment();
        }
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("todo", todo);
        }
        if (beginDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("beginDate", beginDate);
            }
        }

        if (endDate != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("endDate", endDate);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CashOrdersFragment").commit();
    }

    /**
     * Clears the stack synchronously before pushing the editor; the item goes under "item".
     */
    public void goToCashOrderNew(CashOrderItem item) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragment = fm.findFragmentByTag("CashOrderNewFragment");
        if (!(fragment instanceof CashOrderNewFragment)) {
            fragment = new CashOrderNewFragment();
        }
        if (item != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("item", item);
            }
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "CashOrderNewFragment").addToBackStack(null).commit();
    }

    /**
     * These Application.ActivityLifecycleCallbacks methods run only if this object is registered
     * with the Application; only onActivityResumed has a body.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * Logs "resumed" only while the isDemo pref is true.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if (Utils.getBoolPref(this, "isDemo")) {
            Log.d("tag", "resumed");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Clears the session and then kills the process, so every destroy of this activity ends the
     * app and the next start begins without a sid.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearSession();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Logging out reuses goToLogin, which clears the session and picks login or registration.
     */
    @Override
    public void handleLogOut() {
        goToLogin();
    }

    /**
     * Delegates to the activity title so callers through HasTitle set the toolbar title.
     */
    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    /**
     * Fetches the current client's prohibitions. doInBackground returns true only when the
     * response has a non-null result, which becomes the dialog text. A null result returns false
     * with an empty message, which onPostExecute turns into the no-prohibitions string. Offline
     * use, empty bodies and exceptions return false and show their message instead.
     */
    class GetAllSpecFeaturesTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * mContext is used only for the network check; the dialogs use the static context.
         */
        private final Context mContext;
        GetSpecFeatureOut response;
        String errorMessage = "";
        int errorCode = 0;

        GetAllSpecFeaturesTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Checked first so that offline use shows a readable message ("check the internet
                // connection") instead of an exception.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                // The client is read fresh from dbHelper. A null client throws on client.id, and
                // the outer catch reports that exception's message.
                Client client = dbHelper.getCurrentClient();

                GetSpecFeaturesIn in = new GetSpecFeaturesIn();
                in.sid = dbHelper.getParam("sid");
                in.client_id = client.id;

                String json = Utils.ObjectToJson(in);

                try {
                    String SOAP_ACTION = "GetAllSpecFeatures";
                    // Posts the JSON to Utils.getURL() plus the method name and reads the whole
                    // body as a string.
                    HttpPost httpPost = new HttpPost(Utils.getURL() + SOAP_ACTION);
                    StringEntity stringEntity = new StringEntity(json, "UTF-8");
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    String responseString = Utils.getResponseBody(httpResponse);

                    try {
                        // A body Gson cannot parse ends up in this catch, and the parser's message
                        // is shown.
                        response = new GsonBuilder().create().fromJson(responseString, GetSpecFeatureOut.class);
                        if (response != null) {
                            if (response.result != null) {
                                errorMessage = response.result;
                            } else {
                                // A null result means there is nothing to list, so errorMessage
                                // stays empty and the dialog shows the no-prohibitions text.
                                return false;
                            }
                        } else {
                            // A null response object, for example from an empty body, reports
                            // "Error. Empty response."
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        /**
         * Runs on the main thread and shows an android.app AlertDialog on the static context,
         * which is the BaseNavActivity that set it last.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setMessage(errorMessage);
                builder.setPositiveButton("OK", (dialog1, which) -> {
                });

                builder.show();
            } else {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setMessage(TextUtils.isEmpty(errorMessage) ? getString(R.string.no_prohibitions) : errorMessage);
                builder.setPositiveButton("OK", (dialog1, which) -> {
                });

                builder.show();
            }
        }

    }

    /**
     * Unlike the other goTo methods, this one builds the fragment through
     * DocumentReportHistoryFragment.newInstance and then stacks it.
     */
    public void goToElectronicDockHistory() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentByTag("DocumentReportHistoryFragment");
        if (!(fragment instanceof DocumentReportHistoryFragment)) {
            fragment = DocumentReportHistoryFragment.newInstance();
        }
        fm.beginTransaction().replace(R.id.content_frame, fragment, "DocumentReportHistoryFragment").addToBackStack(null).commit();
    }
}
