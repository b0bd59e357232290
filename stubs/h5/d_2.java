// Stand-in for Firebase LibraryVersionComponent.VersionExtractor.
package h5;

import android.content.Context;

public interface d_2 {
    String d(Context context);
}
