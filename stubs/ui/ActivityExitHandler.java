// Stand-in for the Play Services ads overlay close handler (close reason, then finish the ad activity).
package ui;

import android.app.Activity;

public class ActivityExitHandler {
    public final Activity activity;
    public int exitState;

    public ActivityExitHandler(Activity activity) {
        this.activity = activity;
    }
}
