// Stand-in for androidx.webkit WebMessagePortImpl, holding its boundary port.
package messaging;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class MessagePort {
    public final int kind;
    public final boolean framework;
    public WebMessagePortBoundaryInterface boundary;

    public MessagePort(int kind, boolean framework) {
        this.kind = kind;
        this.framework = framework;
    }
}
