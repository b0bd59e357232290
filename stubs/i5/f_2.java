// Stand-in for FirebaseRemoteConfigServerException: the HTTP status and message of a failed fetch.
package i5;

public class f_2 extends Exception {
    public final int httpStatusCode;
    public final int code;

    public f_2(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
