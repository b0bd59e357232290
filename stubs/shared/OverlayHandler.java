// Stand-in for the Play Services ads LMD overlay state.
package shared;

public class OverlayHandler {
    public String sessionId;
    public Object callback;
    public boolean active;
}
