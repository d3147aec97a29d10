/*
 * Hosts the main bottom-navigation screen, applying the saved app language before resources load
 * and reapplying it on resume and on configuration change. onCreate sets up the toolbar, loads the
 * current client from the local database and wires the navigation bar: the documents tab opens a
 * document list and the more tab shows a popup menu. An intent extra goto=documents opens the list
 * at once for a date range built from today and the client's operating day. The goToDocument
 * methods reuse any fragment found under its class-name tag and pass data by writing into that
 * fragment's existing argument bundle.
 */
package uz.lexa.ipak.bottom;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DocumentDetailsFragment;
import uz.lexa.ipak.screens.DocumentNewFragment;
import uz.lexa.ipak.screens.DocumentsFragment;
import uz.lexa.ipak.screens.MyContextWrapper;
import uz.lexa.ipak.screens.Utils;

public class BottomMainActivity extends AppCompatActivity {

    /**
     * Non-null placeholder until onCreate replaces it with the client read from the database;
     * static, so every instance shares it.
     */
    private static Client currentClient = new Client();
    public static ArrayList<Client> clients;

    BottomNavigationView bottomNavigationView;
    FrameLayout frameLayout;

    private static DBHelper dbHelper;
    /**
     * Static reference to the most recently created instance, used by setLocale to read the
     * language preference.
     */
    private static Context context;

    private Fragment fragment;
    private static String default_branch = "";
    private static String default_code = "";

    static {
        // Lets AppCompat inflate vector drawables from resources; runs once, when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here means the activity's resources use the chosen locale from
        // the first inflation onward.
        String lang = Utils.getPref(newBase, "lang");
        if (!lang.equalsIgnoreCase("uz") && !lang.equalsIgnoreCase("en"))
            lang = "ru";
        super.attachBaseContext(MyContextWrapper.wrap(newBase, lang));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_nav_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar;
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_keyboard_arrow_left_white_36dp);
        }

        // Must be set before setLocale below, which reads the preference through this context.
        context = this;

        dbHelper = new DBHelper(BottomMainActivity.this);
        currentClient = dbHelper.getCurrentClient();

        setLocale();

        bottomNavigationView = findViewById(R.id.nav_view);
        // A null tint list keeps each icon's own colours instead of the bar's tint.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning true marks the tapped item as selected: accs and reps are selected
                // with no other action, and unknown ids return false, leaving the selection
                // unchanged.
                switch (item.getItemId()) {
                    case R.id.accs:
                        break;
                    case R.id.reps:
                        break;
                    case R.id.docs:
                        goToDocuments(null, null);
                        break;
                    case R.id.more:
                        // BottomNavigationView gives each item view its menu item's id, so this
                        // finds the tapped tab to anchor the popup on.
                        View menuItemView = findViewById(item.getItemId());
                        PopupMenu popupMenu = new PopupMenu(BottomMainActivity.this, menuItemView);
                        popupMenu.getMenuInflater().inflate(R.menu.login2_menu, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // Any popup choice only shows a short toast with the item title
                                // appended.
                                Toast.makeText(BottomMainActivity.this, "Some Text" + item.getTitle(), Toast.LENGTH_SHORT).show();
                                return true;
                            }
                        });
                        popupMenu.show();
                        return true;
                    default:
                        return false;
                }
                return true;
            }
        });

        frameLayout = findViewById(R.id.frameLayout);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String v;
            v = extras.getString("goto");
            if (v != null && v.equalsIgnoreCase("documents")) {
                // Opens the documents list from the earlier to the later of today and the
                // client's operating day.
                try {
                    goToDocuments(Utils.getSmallestDate(Utils.today(), currentClient.oper_day), Utils.getBiggestDate(Utils.today(), currentClient.oper_day));
                } catch (ParseException e) {
                    // If either date fails to parse, today and the operating day are passed as
                    // they are, without being ordered.
                    goToDocuments(Utils.today(), currentClient.oper_day);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setLocale();
        try {
            // A stored update time that fails to parse only prints a stack trace, and resume
            // continues.
            String sprUpdateTime = dbHelper.getParam("sprUpdateTime");
            Utils.secondsGoneFromDate(sprUpdateTime);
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
     * As in attachBaseContext, any stored value other than "uz" or "en" falls back to "ru". updateConfiguration
     * runs only when the locale actually differs, which avoids needless resource reloads on each
     * resume or configuration change.
     */
    private void setLocale() {
        Resources res = BottomMainActivity.this.getResources();
        Configuration conf = res.getConfiguration();
        String lang = Utils.getPref(context, "lang");
        if (!lang.equalsIgnoreCase("uz") && !lang.equalsIgnoreCase("en"))
            lang = "ru";
        Locale pref = new Locale(lang);
        if (!conf.locale.equals(pref)) {
            conf.setLocale(pref);
            res.updateConfiguration(conf, null);
        }
    }

    /**
     * Values are written only when the fragment already holds an argument bundle; a fragment
     * without one receives no dates. A null begin or end date leaves any earlier stored value in
     * place, and showFilteredMessage is set to 1 whenever a bundle exists. An already added
     * fragment is not replaced and only sees its updated bundle.
     */
    public void goToDocuments(String beginDate, String endDate) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(BotDocumentsFragment.class.getSimpleName());
        Fragment fragment = f instanceof BotDocumentsFragment ? (BotDocumentsFragment)f : new BotDocumentsFragment();

        if (beginDate != null && fragment.getArguments() != null)
            fragment.getArguments().putSerializable("beginDate", beginDate);
        if (endDate != null && fragment.getArguments() != null)
            fragment.getArguments().putSerializable("endDate", endDate);
        if (fragment.getArguments() != null)
            fragment.getArguments().putSerializable("showFilteredMessage", "1");
        if (!fragment.isAdded())
            fm.beginTransaction().replace(R.id.frameLayout, fragment, BotDocumentsFragment.class.getSimpleName()).commit();
    }
    public void goToDocuments(Document document) {
        FragmentManager fm = getSupportFragmentManager();
        // The back stack is cleared first so the document list becomes the base screen;
        // showFilteredMessage is set to 0 here, unlike the date-range variant.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment f = fm.findFragmentByTag(DocumentsFragment.class.getSimpleName());
        fragment = f instanceof DocumentsFragment ? (DocumentsFragment)f : new DocumentsFragment();
        if (fragment.getArguments() != null)
            fragment.getArguments().putSerializable("showFilteredMessage", "0");
        if (!fragment.isAdded())
            fm.beginTransaction().replace(R.id.content_frame, fragment, DocumentsFragment.class.getSimpleName()).commitNow();
        // commitNow above has put the list in place synchronously, so the new-document screen
        // pushed here sits on top of it and back returns to the list.
        goToDocumentNew(document);
    }

    public void goToDocumentDetails(Document document){
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(DocumentDetailsFragment.class.getSimpleName());
        fragment = f instanceof DocumentDetailsFragment ? (DocumentDetailsFragment)f : new DocumentDetailsFragment();
        if(document != null && fragment.getArguments() != null)
            fragment.getArguments().putSerializable("document", document);
        // Added to the back stack without clearing it, so details open on top of the current
        // screen and back returns to that screen.
        fm.beginTransaction().replace(R.id.content_frame, fragment, DocumentDetailsFragment.class.getSimpleName()).addToBackStack(null).commit();

    }


    public void goToDocumentNew(Document document){
        FragmentManager fm = getSupportFragmentManager();
        // Popping the whole stack drops any earlier editor or details screen, so after this
        // transaction at most one new-document entry sits on the stack.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment f = fm.findFragmentByTag(DocumentNewFragment.class.getSimpleName());
        fragment = f instanceof DocumentNewFragment ? (DocumentNewFragment)f : new DocumentNewFragment();
        if(document != null && fragment.getArguments() != null)
            fragment.getArguments().putSerializable("document", document);
        fm.beginTransaction().replace(R.id.content_frame, fragment, DocumentNewFragment.class.getSimpleName()).addToBackStack(null).commit();
    }

}
