// Stand-in for Remote Config ConfigRealtimeHttpClient (stream state, retries and error reports).
package com.google.firebase.remoteconfig.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class ConfigRealtimeHttpClient {
    public boolean isHttpConnectionRunning;
    public int httpRetriesRemaining = 8;
    public final ConfigMetadataClient metadataClient;
    public final Object clock = new Object();
    public int retries;
    public int errors;
    public Exception error;
    public Date lastFailure;
    public HttpURLConnection listening;

    public ConfigRealtimeHttpClient(ConfigMetadataClient metadataClient) {
        this.metadataClient = metadataClient;
    }

    /** Starts listening on the open stream. */
    public Listener startAutoFetch(HttpURLConnection connection) {
        return new Listener(connection);
    }

    public static void closeRealtimeHttpStream(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Status codes worth retrying. */
    public static boolean isStatusCodeRetryable(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public static String parseForbiddenErrorResponseMessage(InputStream stream) {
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

    public void updateBackoffMetadataWithLastFailedStreamConnectionTime(Date failure) {
        lastFailure = failure;
        // The backoff here always ends 60000 ms after the failure; the library's backoff grows
        // with the failed-attempt count.
        metadataClient.setRealtimeBackoffMetadata(metadataClient.frcMetadata.getInt("num_failed_realtime_stream_attempts", 0) + 1, new Date(failure.getTime() + 60000L));
    }

    /** Reports the stream error. */
    public void propagateErrors(Exception error) {
        // Only counts and keeps the error, where the library passes it to its listeners.
        errors++;
        this.error = error;
    }

    /** Retries the stream once the backoff ends. */
    public void retryHttpConnectionWhenBackoffEnds() {
        // Only counts; no retry is scheduled, unlike the library.
        retries++;
    }

    /** ConfigAutoFetch on one connection. */
    public final class Listener {
        public final HttpURLConnection connection;

        Listener(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listenForNotifications() {
            // Only records the connection; nothing is read from the stream.
            listening = connection;
        }
    }
}
