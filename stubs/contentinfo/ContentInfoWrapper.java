// Stand-in for androidx.core ContentInfoCompat.Compat31Impl, wrapping a platform ContentInfo.
package contentinfo;

import android.view.ContentInfo;

public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
