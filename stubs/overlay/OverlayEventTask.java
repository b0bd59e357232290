// Stand-in for the Play Services ads runnable that sends an LMD overlay event to the overlay callback.
package overlay;

import java.util.HashMap;

import shared.OverlayHandler;

public final class OverlayEventTask implements Runnable {
    public final OverlayHandler handler;
    public final String name;
    public final HashMap params;
    public final int kind;

    public OverlayEventTask(OverlayHandler handler, String name, HashMap params, int kind) {
        this.handler = handler;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
