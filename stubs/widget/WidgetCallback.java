// Stand-in for a library callback interface whose methods R8 removed.
package widget;

public interface WidgetCallback {
}
