// Stand-in for androidx.work WorkProgressUpdater as the progress task (DispatchTask type 5) reads it: mWorkDatabase is its work database (package-private in the served class).
package work;

import androidx.work.impl.WorkDatabase;

public class WorkProgressUpdater {
    public final WorkDatabase mWorkDatabase;

    public WorkProgressUpdater(WorkDatabase workDatabase) {
        this.mWorkDatabase = workDatabase;
    }
}
