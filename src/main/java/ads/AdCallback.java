package ads;

/**
 * Callback with one method, called when an ad fails.
 */
public interface AdCallback {
    void onAdFailed();
}
