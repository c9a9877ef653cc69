/*
 * Supplies a hostname verifier and a trust manager array and installs them on HTTPS connections
 * through applyTo. The trust manager looks up the platform's default X509 trust manager on every
 * call and passes each check through to it. applyTo builds a fresh SSLContext per connection using
 * Constants.SSL_PROTOCOL and these trust managers; connections that are not HTTPS are left
 * untouched.
 */
package device.info;

import app.sdk.core.config.values.Constants;

import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Both checks here delegate to the platform defaults.
 */
public class PlatformTrust {

    public static final HostnameVerifier defaultHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Fetches the default verifier at call time, so a later change to the JVM default is
            // picked up.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * Initializing with a null KeyStore loads the system's default trusted certificates.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup failures are converted to CertificateException so the check methods can throw
            // them directly.
            throw new CertificateException(e);
        }
        // Reached when the factory returns no X509 manager; the check then fails instead of
        // passing.
        throw new CertificateException("No X509TrustManager available");
    }

    public static final TrustManager[] defaultTrustManagers = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // A new lookup runs on each check, and any failure to find a default manager
                    // rejects the chain.
                    defaultTrustManager().checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager().checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    try {
                        return defaultTrustManager().getAcceptedIssuers();
                    } catch (CertificateException e) {
                        // An empty list is returned here instead of throwing, because this method
                        // cannot throw CertificateException.
                        return new X509Certificate[0];
                    }
                }
            }
    };

    /**
     * Call before the connection is opened, since the verifier and socket factory must be set
     * before the handshake.
     */
    public static void applyTo(URLConnection urlConnection) throws KeyManagementException, NoSuchAlgorithmException {
        if (urlConnection instanceof HttpsURLConnection) {
            HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
            connection.setHostnameVerifier(defaultHostnameVerifier);
            SSLContext sslContext = SSLContext.getInstance(Constants.SSL_PROTOCOL);
            // Null key managers means no client certificate is offered.
            sslContext.init(null, defaultTrustManagers, new SecureRandom());
            connection.setSSLSocketFactory(sslContext.getSocketFactory());
        }
    }
}
