// Stand-in for androidx.work WorkProgressUpdater as the progress task (DispatchTask type 5) reads it: a is its work database (package-private in the served class).
package d1;

import androidx.work.impl.WorkDatabase;

public class q_2 {
    public final WorkDatabase a;

    public q_2(WorkDatabase a) {
        this.a = a;
    }
}
