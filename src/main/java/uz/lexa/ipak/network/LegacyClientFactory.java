/*
 * Creates Apache HttpClient instances. getLegacyClient returns a DefaultHttpClient built with the
 * library's default connection manager and parameters. The nested SSLSocketFactory subclass wraps
 * a JSSE socket factory obtained from a TLS SSLContext.
 */
package uz.lexa.ipak.network;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;

public class LegacyClientFactory {

    /**
     * A new client is built on each call, so callers share no connection manager or cookie store.
     */
    public static HttpClient getLegacyClient() {
        return new DefaultHttpClient();
    }

    private static HttpClient getUnsafeLegacyClient() {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            SSLSocketFactory sf = new NoSniApacheSSLSocketFactory(trustStore);

            BasicHttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, org.apache.http.protocol.HTTP.UTF_8);

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);
            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }

    private static class NoSniApacheSSLSocketFactory extends SSLSocketFactory {

        /**
         * The JSSE factory that creates the sockets; it is assigned once, in the constructor.
         */
        private javax.net.ssl.SSLSocketFactory internalFactory;

        public NoSniApacheSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
            super(truststore);

            // Passing null key managers, trust managers and random source to init makes JSSE use
            // its defaults for each of them.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            internalFactory = context.getSocketFactory();
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                throws IOException, UnknownHostException {
            // A null host keeps the server name out of the TLS handshake
            SSLSocket sslSocket = (SSLSocket) internalFactory.createSocket(socket, null, port, autoClose);
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
        }

        @Override
        public Socket createSocket() throws IOException {
            // Unconnected sockets come from the same JSSE factory as the layered ones, so both
            // creation paths share one SSLContext.
            return internalFactory.createSocket();
        }
    }
}
