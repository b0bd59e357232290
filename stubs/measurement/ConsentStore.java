// Stand-in for the measurement main object (zzhj): app id and logger.
package measurement;

public class ConsentStore {
    public String appId;
    public ConsentState state;
    private static volatile ConsentStore instance;

    /** The one measurement object of the process, created on first use. */
    public static ConsentStore getInstance(android.content.Context context, Object options, Long initTime) {
        if (instance == null) {
            synchronized (ConsentStore.class) {
                if (instance == null) {
                    ConsentStore store = new ConsentStore();
                    store.appId = context.getPackageName();
                    store.state = new ConsentState();
                    instance = store;
                }
            }
        }
        return instance;
    }

    public static void checkInitialized(ConsentState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
