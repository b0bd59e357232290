// Stand-in for Play Billing's BillingResult (readable name used by the subscription screen).
package billing;

public class ResponseInfo {
    public final int code;
    public final String debugMessage;

    public ResponseInfo(int code, String debugMessage) {
        this.code = code;
        this.debugMessage = debugMessage;
    }
}
