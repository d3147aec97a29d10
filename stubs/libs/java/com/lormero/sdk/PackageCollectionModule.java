/*
 * Stand-in for the antifraud SDK's PackageCollectionModule (com.lormero.sdk), which no registry
 * serves. A plain stand-in: init() only records that the module was set up; nothing is collected.
 */
package com.lormero.sdk;

public final class PackageCollectionModule {

    private static boolean initialized;

    private PackageCollectionModule() {
    }

    public static synchronized void init() {
        initialized = true;
    }
}
