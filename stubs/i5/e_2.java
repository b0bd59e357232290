// Stand-in for FirebaseRemoteConfigFetchThrottledException.
package i5;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
