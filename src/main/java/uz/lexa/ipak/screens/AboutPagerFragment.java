/*
 * Hosts the about pages in a ViewPager that advances by itself. It also shows the version, clears
 * the first-run flag after reading it, and stops the advancing when its view is destroyed.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Timer;
import java.util.TimerTask;

import uz.lexa.ipak.R;

public class AboutPagerFragment extends Fragment {
    private static  Context context;
    String firstRun;

    AboutPagerAdapter mAboutPagerAdapter;
    ViewPager mViewPager;
    Timer timer;
    int currentPage = 0;
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 7000; // time in milliseconds between successive task executions.

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        context= getActivity();
        View view = inflater.inflate(R.layout.content_about_pager, container, false);
        firstRun=Utils.getPref(context, "first");

        mAboutPagerAdapter = new AboutPagerAdapter(getChildFragmentManager());
        mViewPager = (ViewPager) view.findViewById(R.id.pager);
        mViewPager.setAdapter(mAboutPagerAdapter);
        // A limit of 6 exceeds the three pages, so every page stays created while swiping.
        mViewPager.setOffscreenPageLimit(mAboutPagerAdapter.getCount()*2);

        Utils.savePref(context, "first", "no");
        TextView tvVersion = view.findViewById(R.id.tvVersion);
        tvVersion.setText(getString(R.string.version) + ":" +Utils.getVersionName(context));

        //After setting the adapter use the timer
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // With three pages the counter gives 0, 1, 2, then reaches 3 and is reset to 0,
                // restarting the loop.
                if (currentPage >= mAboutPagerAdapter.getCount()) {
                    currentPage = 0;
                }
                mViewPager.setCurrentItem(currentPage++, true);
            }
        };

        timer = new Timer(); // This will create a new Thread
        timer .schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                // Timer tasks run on the Timer's own thread, so the page change is posted to the
                // Handler created on the main thread in onCreateView.
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
        ((DrawerLockerInterface)getActivity()).setDrawerEnabled(true);
        return view;
    }

    public void goToNextPage(){
        int total = mViewPager.getAdapter().getCount();
        int current = mViewPager.getCurrentItem();
        // Wraps by modulo: from page 2 of 3 it goes to (2+1)%3 = 0. It leaves currentPage
        // untouched.
        mViewPager.setCurrentItem((current + 1) % total, true);
    }
    @Override
    public void onResume(){
        super.onResume();

        ((BaseNavActivity)context).setTitle(getString(R.string.about_app));

    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the timer from scheduling further steps; null lets a repeat call skip
        // the cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }
}
