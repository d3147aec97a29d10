/*
 * Static wrappers over SecurePreferences that store and read string values by key; an exception
 * from a write is ignored, and a failed read yields an empty string.
 */
package uz.lexa.ipak.screens;

import android.content.Context;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

class AESCrypt {

    static void keychainSet(Context context, String key, String value) {
        try {
            SecurePreferences.setValue(key, value);
        } catch (Exception e) {

        }
    }

    static String keychainGet(Context context, String key) {
        try {
            return SecurePreferences.getStringValue(key,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
