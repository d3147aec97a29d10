/*
 * Stand-in for adorsys SecurePreferences (de.adorsys.android.securestoragelibrary), which no
 * registry serves. Values are kept AES-GCM encrypted in the app's SharedPreferences, under a
 * random key made on first use and kept in a preferences file of its own (no AndroidKeyStore, so
 * it also works under Robolectric). The API is context-free like the library's, so it uses the
 * running application's context.
 */
package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecurePreferences {

    private static final String VALUES_FILE = "secure_preferences";
    private static final String KEY_FILE = "secure_preferences_key";
    private static final String KEY_NAME = "aes_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private SecurePreferences() {
    }

    public static void setValue(String key, String value) throws GeneralSecurityException {
        Context context = appContext();
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(context), new GCMParameterSpec(TAG_BITS, iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] stored = ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array();
        values(context).edit().putString(key, Base64.encodeToString(stored, Base64.NO_WRAP)).apply();
    }

    public static String getStringValue(String key, String defValue) throws GeneralSecurityException {
        Context context = appContext();
        String stored = values(context).getString(key, null);
        if (stored == null) return defValue;
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(context), new GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static SharedPreferences values(Context context) {
        return context.getSharedPreferences(VALUES_FILE, Context.MODE_PRIVATE);
    }

    private static synchronized SecretKey secretKey(Context context) throws GeneralSecurityException {
        SharedPreferences prefs = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String encoded = prefs.getString(KEY_NAME, null);
        if (encoded != null) return new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        prefs.edit().putString(KEY_NAME, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }

    private static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return (Context) app;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("SecurePreferences needs a running application");
    }
}
