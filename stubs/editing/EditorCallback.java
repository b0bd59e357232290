// Stand-in for a PhotoEditor library callback whose methods R8 removed.
package editing;

public interface EditorCallback {
}
