/*
 * As a JUnit rule, before() runs ahead of each test and after() after it, whether the test passes
 * or fails. So every test gets its own server, and each server is stopped.
 */
package uz.lexa.ipak;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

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
        // Port 0 asks for any free port, so tests never clash over a fixed one, and the URL handed
        // to BaseUrlProvider comes from the running server.
        server = BankServer.start(0);
        Context context = ApplicationProvider.getApplicationContext();
        new BaseUrlProvider(context).changeSelectedUrl(BaseUrlType.CUSTOM, server.baseUrl());
    }

    @Override
    protected void after() {
        // The test's background requests end while the bank still answers them, as they would on
        // a device: a request cut off by the stop can wait for its answer for good (and hold the
        // serial executor), and a late one would write into the next test's database.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The wait is capped at 30 seconds, after which the server is stopped even if work
        // remains. Each pass advances the main looper by 20 ms and sleeps 20 ms, so results that
        // background tasks hand to the main thread still get handled.
        long end = System.currentTimeMillis() + 30_000;
        while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        server.stop();
    }
}
