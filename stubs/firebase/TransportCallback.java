// Stand-in for the Firebase transport schedule callback.
package firebase;

public final class TransportCallback {
    public final int kind;
    public Exception error;

    public TransportCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        this.error = error;
    }
}
