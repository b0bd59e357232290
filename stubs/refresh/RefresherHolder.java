// Stand-in for the Firebase Auth object that holds its TokenRefresher.
package refresh;

public class RefresherHolder {
    public final Object refresher;

    public RefresherHolder(Object refresher) {
        this.refresher = refresher;
    }
}
