// Stand-in for a library popup whose completion is tracked.
package popup;

public class PopupHandle {
    public boolean completed;

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
