// Stand-in for androidx.core ContentInfoCompat.
package content;

import contentinfo.ContentInfoWrapper;

public final class ContentPayload {
    public final ContentInfoWrapper compat;

    public ContentPayload(ContentInfoWrapper compat) {
        this.compat = compat;
    }
}
