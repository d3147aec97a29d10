/*
 * Stand-in for Lingver (com.yariksoffice.lingver), the app-locale helper no registry serves.
 * It remembers the chosen language in its own preferences and switches the app to it:
 * Locale.setDefault plus the resources configuration of the application and of every activity
 * created afterwards.
 */
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public final class Lingver {

    private static final String PREFS = "lingver";
    private static final String KEY_LANGUAGE = "language";

    private static Lingver instance;

    private final SharedPreferences prefs;

    private Lingver(Application application) {
        prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Starts with the remembered language, or with defaultLanguage when none is remembered yet,
     * and applies it to the application and to each activity as it is created.
     */
    public static synchronized Lingver init(Application application, String defaultLanguage) {
        Lingver lingver = new Lingver(application);
        if (!lingver.prefs.contains(KEY_LANGUAGE)) {
            lingver.prefs.edit().putString(KEY_LANGUAGE, defaultLanguage).apply();
        }
        instance = lingver;
        apply(application, lingver.getLocale());
        // Here the language is reapplied only when an activity is created, while Lingver also
        // reapplies it to the application when the system configuration changes.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity, lingver.getLocale());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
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
        });
        return lingver;
    }

    public static synchronized Lingver getInstance() {
        if (instance == null) throw new IllegalStateException("Lingver.init() has not been called");
        return instance;
    }

    public String getLanguage() {
        return prefs.getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /** Remembers the language and switches the given context and its application to it. */
    public void setLocale(Context context, String language) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
        Locale locale = getLocale();
        apply(context, locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) apply(app, locale);
    }

    private Locale getLocale() {
        return new Locale(getLanguage());
    }

    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
