/*
 * Each post call builds the full address from R.string.api_base plus the given path on the calling
 * thread, then does all network work on a ThreadHelper worker. The worker sets up the connection
 * with PlatformTrust, sends the JSON and reads the body only for a 2xx status. Any non-2xx status
 * or any throwable becomes null. The result is then posted through AppUtils.mainHandler, so
 * ResponseCallback implementations such as the app.handler classes parse replies on the main
 * thread.
 */
package app.api;

import app.common.AppUtils;
import app.net.ThreadHelper;

import com.control.parent.App;
import com.control.parent.R;

import device.info.IoUtils;
import device.info.PlatformTrust;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON body to the backend (base address from R.string.api_base) and hands the reply
 * text, or null when the call fails, to the callback on the main thread.
 */
public class ApiResults {

    public interface ResponseCallback {
        void onResponse(String body);
    }

    public static void post(final String path, final String json, final ResponseCallback callback) {
        // The path is appended as given with no separator added, so it must begin the way the base
        // address expects.
        final String url = App.instance.getString(R.string.api_base) + path;
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                HttpURLConnection conn = null;
                OutputStream out = null;
                InputStream in = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    // PlatformTrust is applied before anything opens the connection, while the
                    // connection can still be configured.
                    PlatformTrust.applyTo(conn);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // getOutputStream opens the connection, so the method, output flag and header
                    // set above must all come before it; HttpURLConnection rejects such settings
                    // once connected.
                    out = conn.getOutputStream();
                    out.write(json.getBytes("UTF-8"));
                    out.flush();
                    int status = conn.getResponseCode();
                    // Only 200 to 299 reads a body, so a 404 or 500 leaves body null, exactly like
                    // a network failure; the error stream is never read.
                    if (status >= 200 && status < 300) {
                        in = conn.getInputStream();
                        body = new String(IoUtils.readAllBytes(in), "UTF-8");
                    }
                } catch (Throwable e) {
                    // Any failure, from a malformed URL to a decode error, collapses to null, so
                    // callers cannot tell failure kinds apart.
                    body = null;
                } finally {
                    // The streams are closed before disconnect, whether the request finished or
                    // failed partway.
                    IoUtils.closeQuietly(out);
                    IoUtils.closeQuietly(in);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // body is reassigned above, so a final copy is needed for the anonymous Runnable
                // to capture it.
                final String reply = body;
                // The callback runs on the main thread, even when reply is null, so callbacks may
                // touch views.
                AppUtils.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(reply);
                    }
                });
            }
        });
    }
}
