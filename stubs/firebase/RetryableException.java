// Stand-in for the Firebase Auth token-refresh error that may be retried.
package firebase;

public class RetryableException extends Exception {
    public RetryableException(String message) {
        super(message);
    }
}
