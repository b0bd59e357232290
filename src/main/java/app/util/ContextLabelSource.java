/*
 * Declares one method that maps an Android Context to a label string.
 */
package app.util;

import android.content.Context;

public interface ContextLabelSource {
    String labelFor(Context context);
}
