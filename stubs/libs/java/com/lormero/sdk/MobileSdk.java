/*
 * Stand-in for the antifraud SDK's MobileSdk (com.lormero.sdk), which no registry serves.
 * A plain stand-in: it keeps the configuration AntifraudModule gives it and the session id and
 * attributes AntifraudServiceImpl sets, and sends nothing anywhere.
 */
package com.lormero.sdk;

import android.content.Context;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MobileSdk {

    public enum Capability {
        GlobalIdentificationCapability,
        CellsCollectionCapability,
        AccessPointsCollectionCapability,
        LocationCapability,
        ActivityCollectionCapability,
        PackageCollectionCapability,
        MotionCollectionCapability,
        CloudIdentificationCapability
    }

    private static MobileSdk instance;

    private String globalIdUrl;
    private String customerId;
    private String targetUrl;
    private String sessionId = "";
    private boolean running;
    private final Set<Capability> capabilities = EnumSet.noneOf(Capability.class);
    private final Map<String, String> attributes = new HashMap<>();

    private MobileSdk() {
    }

    /** One SDK per process, as the module's singleton binding expects. */
    public static synchronized MobileSdk init(Context context) {
        if (instance == null) instance = new MobileSdk();
        return instance;
    }

    public MobileSdk setGlobalIdURL(String url) {
        globalIdUrl = url;
        return this;
    }

    public MobileSdk setCustomerId(String id) {
        customerId = id;
        return this;
    }

    public MobileSdk setTargetURL(String url) {
        targetUrl = url;
        return this;
    }

    public MobileSdk enableCapability(Capability capability) {
        capabilities.add(capability);
        return this;
    }

    /** Marks the SDK started; nothing is collected or sent. */
    public void run() {
        running = true;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }
}
