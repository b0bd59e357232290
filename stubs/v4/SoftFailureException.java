// Stand-in for the Firebase Auth reCAPTCHA soft failure (continue without a token).
package v4;

public class SoftFailureException extends Exception {
    public SoftFailureException(String message) {
        super(message);
    }
}
