// Stand-in for Remote Config ConfigRealtimeHttpClient (stream state, retries and error reports).
package j5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class l_2 {
    public boolean b;
    public int c = 8;
    public final j o;
    public final Object n = new Object();
    public int retries;
    public int errors;
    public Exception error;
    public Date lastFailure;
    public HttpURLConnection listening;

    public l_2(j o) {
        this.o = o;
    }

    /** Starts listening on the open stream. */
    public Listener j(HttpURLConnection connection) {
        return new Listener(connection);
    }

    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Status codes worth retrying. */
    public static boolean d(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public static String f(InputStream stream) {
        if (stream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
    }

    public void k(Date failure) {
        lastFailure = failure;
        o.d(o.a.getInt("num_failed_realtime_stream_attempts", 0) + 1, new Date(failure.getTime() + 60000L));
    }

    /** Reports the stream error. */
    public void g(Exception error) {
        errors++;
        this.error = error;
    }

    /** Retries the stream once the backoff ends. */
    public void h() {
        retries++;
    }

    /** ConfigAutoFetch on one connection. */
    public final class Listener {
        public final HttpURLConnection connection;

        Listener(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void c() {
            listening = connection;
        }
    }
}
