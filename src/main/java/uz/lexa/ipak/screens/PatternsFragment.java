/*
 * Hosts two child screens, document patterns and SWIFT patterns, in one container and switches
 * between them with a bottom navigation bar. onCreateView loads the current client through
 * DBHelper and sends the user to login if there is none. The SWIFT child is added hidden, and only
 * when the access check for "207" and "0" passes; the document child is added shown. The listener
 * hides one child and shows the other, looking each up by tag so instances the child fragment
 * manager holds are used before the field instances.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;

public class PatternsFragment extends Fragment {

    public static Client currentClient;
    private static DBHelper dbHelper;

    private Context context;

    final Fragment docPatternfragment = new DocPatternsFragment();
    final Fragment swiftPatternfragment = new SwiftPatternsFragment();
    /**
     * Tracks the child last shown by the navigation listener; it starts as the document child.
     */
    Fragment active = docPatternfragment;

    public PatternsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        context = getActivity();

        // With no current client the method returns a null view, so the fragment shows no layout
        // while the activity moves to login.
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            return view;
        }

        view = inflater.inflate(R.layout.content_patterns, container, false);

        FragmentManager fm = getChildFragmentManager();

        if (dbHelper.hasAccess(currentClient.id, "207", "0")) {
            // The tag lookup stops a second copy being added when the view is rebuilt while the
            // child fragment manager still holds the earlier child.
            if (fm.findFragmentByTag("SwiftPatternsFragment") == null) {
                fm.beginTransaction().add(R.id.main_container, swiftPatternfragment, "SwiftPatternsFragment").hide(swiftPatternfragment).commit();
            }
        }

        if (fm.findFragmentByTag("DocPatternsFragment") == null) {
            fm.beginTransaction().add(R.id.main_container, docPatternfragment, "DocPatternsFragment").commit();
        }

        BottomNavigationView bnvSwift = view.findViewById(R.id.bottom_nav);
        bnvSwift.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        Menu menu = bnvSwift.getMenu();
        MenuItem itemDoc = menu.findItem(R.id.doc);
        MenuItem itemSwift = menu.findItem(R.id.swift);


        // Without access the whole bar is hidden. If the swift item is missing, the else branch
        // runs and the bar stays visible even without access.
        if (!dbHelper.hasAccess(currentClient.id, "207", "0") && itemSwift != null) {
            itemDoc.setVisible(false);
            itemSwift.setVisible(false);
            bnvSwift.setVisibility(View.GONE);
        } else {
            itemDoc.setVisible(true);
            bnvSwift.setVisibility(View.VISIBLE);
        }

        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);

        return view;
    }

    /**
     * Runs each time the fragment resumes, so the title is set again after returning from another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.patterns));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stores the activity here as well, so onResume can use context even when onCreateView
        // returned early.
        context = getActivity();
    }

    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            FragmentManager fm = getChildFragmentManager();
            switch (item.getItemId()) {
                case R.id.doc:
                    // Each branch hides the other child and shows the chosen one in a single
                    // transaction, so only one child is visible after the commit.
                    Fragment doc = child(fm, docPatternfragment, "DocPatternsFragment");
                    fm.beginTransaction().hide(child(fm, swiftPatternfragment, "SwiftPatternsFragment")).show(doc).commit();
                    active = doc;
                    return true;
                case R.id.swift:
                    Fragment swift = child(fm, swiftPatternfragment, "SwiftPatternsFragment");
                    fm.beginTransaction().hide(child(fm, docPatternfragment, "DocPatternsFragment")).show(swift).commit();
                    active = swift;
                    return true;
            }
            return false;
        }
    };

    /**
     * Returns the child the manager holds under the tag, or the given fallback when nothing is
     * registered under it.
     */
    private Fragment child(FragmentManager fm, Fragment fallback, String tag) {
        Fragment found = fm.findFragmentByTag(tag);
        return found != null ? found : fallback;
    }

}
