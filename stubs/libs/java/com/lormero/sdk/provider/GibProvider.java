/*
 * Stand-in for the antifraud SDK's GibProvider (com.lormero.sdk.provider), which no registry
 * serves. A plain stand-in: a content provider that only asks its subclass for its name when
 * created; it serves no data and starts nothing.
 */
package com.lormero.sdk.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class GibProvider extends ContentProvider {

    private String providerName;

    protected String initProviderName() {
        return getClass().getName();
    }

    @Override
    public boolean onCreate() {
        providerName = initProviderName();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
