package uz.lexa.ipak;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.rules.ExternalResource;

import bankserver.BankServer;
import uz.lexa.ipak.network.BaseUrlProvider;
import uz.lexa.ipak.network.BaseUrlType;

/**
 * Starts stubs/bank-server on 127.0.0.1 for one test and points the app's base-URL setting at it,
 * the way the dev menu does (type CUSTOM + customUrl).
 */
public class StubBank extends ExternalResource {
    public BankServer server;

    @Override
    protected void before() throws Throwable {
        server = BankServer.start(0);
        Context context = ApplicationProvider.getApplicationContext();
        new BaseUrlProvider(context).changeSelectedUrl(BaseUrlType.CUSTOM, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
