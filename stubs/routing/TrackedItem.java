// Stand-in for a Play Services item kept in a tracked set.
package routing;

public class TrackedItem {
}
