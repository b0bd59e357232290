// Stand-in for FirebaseRemoteConfigFetchThrottledException.
package com.google.firebase.remoteconfig;

/**
 * Keeps only a message; the library's exception also carries a throttle end time.
 */
public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
