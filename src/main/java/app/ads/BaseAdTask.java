/*
 * An empty abstract AdLoadCallback, used here as the callback type for app-open loads.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class BaseAdTask extends AdLoadCallback {
}
