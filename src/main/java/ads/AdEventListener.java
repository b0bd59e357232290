package ads;

/**
 * Callback with one method, called once an ad has been shown.
 */
public interface AdEventListener {
    void onAdShown();
}
