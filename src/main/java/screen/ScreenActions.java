package screen;

/** What a generate screen does once the generate gate has decided. */
public interface ScreenActions {
    /**
     * startRequest calls exactly one of these two methods per request.
     */
    void onPremiumRequested();

    void onGenerateRequested();
}
