// Stand-in for a library object switched active by a trigger.
package control;

public interface Toggleable {
    void setActive(boolean active);
}
