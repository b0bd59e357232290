// Stand-in for the PhotoEditor library view state.
package photo;

public class EditorConfig {
}
