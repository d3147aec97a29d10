/*
 * Returns a ContextWrapper whose resources use a chosen language. wrap reads the current locale
 * from the configuration, using the locale list on API 24 and above and the older single-locale
 * field below. It switches the configuration only if the language is non-empty and the current
 * locale's language does not start with it. A switch also changes the JVM's default Locale.
 */
package uz.lexa.ipak.screens;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

@SuppressWarnings("deprecation")
public class MyContextWrapper extends ContextWrapper {

    private MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Configuration config = context.getResources().getConfiguration();
        Locale sysLocale = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) sysLocale = getSystemLocale(config);
        else sysLocale = getSystemLocaleLegacy(config);
        // Example: "uz" with a Russian system locale switches; "en" with an English system locale,
        // or an empty language, keeps the context as it is.
        if (!language.equals("") && !sysLocale.getLanguage().startsWith(language)) {
            Locale locale = new Locale(language);
            // Changes the default Locale for the whole process, not only for this context.
            Locale.setDefault(locale);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) setSystemLocale(config, locale);
            else setSystemLocaleLegacy(config, locale);

            // The configuration with the new locale is turned into a new context; the wrapper
            // built below wraps it.
            context = context.createConfigurationContext(config);
        }

        return new MyContextWrapper(context);
    }

    private static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    private static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    private static void setSystemLocaleLegacy(Configuration config, Locale locale) {
        config.locale = locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }

}
