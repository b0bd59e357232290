/*
 * Runs DispatchTask type 5 against a WorkDatabase whose queries run on a direct executor, so they
 * finish on the test thread before the assertions. Each test inserts one WorkSpec under a fixed
 * random id, except the unknown-work case, then runs the task with a Data holding percent 40 and a
 * fresh future. A RUNNING spec gets its progress stored, an ENQUEUED spec stores nothing, and both
 * complete the future with null. A missing spec fails the future with an IllegalStateException and
 * must not leave a transaction open.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import work.WorkProgressUpdater;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** DispatchTask type 5: WorkManager's progress update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkProgressTaskTest {
    private WorkDatabase database;
    private final UUID id = UUID.randomUUID();
    private final Data progress = new Data.Builder().putInt("percent", 40).build();

    @Before
    public void setUp() {
        // Runnable::run executes queries inline. The true flag asks WorkManager for its test
        // database instead of the on-disk one.
        database = WorkDatabase.create(RuntimeEnvironment.getApplication(), Runnable::run, true);
    }

    private void insertSpec(WorkInfo.State state) {
        // The worker class name is only stored as a string. Nothing here instantiates it.
        WorkSpec spec = new WorkSpec(id.toString(), "app.Worker");
        spec.state = state;
        database.workSpecDao().insertWorkSpec(spec);
    }

    private SettableFuture<Void> update() {
        SettableFuture<Void> future = SettableFuture.create();
        new DispatchTask(id, progress, future, new WorkProgressUpdater(database), 5).run();
        return future;
    }

    @Test
    public void progressOfARunningWorkIsStoredAndTheFutureCompletes() throws Exception {
        insertSpec(WorkInfo.State.RUNNING);

        SettableFuture<Void> future = update();

        assertTrue(future.isDone());
        assertNull(future.get());
        // The read uses a default of 0, so a missing key would give 0 rather than 40.
        assertEquals(40, database.workProgressDao().getProgressForWorkSpecId(id.toString()).getInt("percent", 0));
    }

    @Test
    public void progressOfAWorkNotRunningIsIgnoredButTheFutureCompletes() throws Exception {
        insertSpec(WorkInfo.State.ENQUEUED);

        SettableFuture<Void> future = update();

        assertNull(future.get());
        // No progress row may exist for work that is not running.
        assertNull(database.workProgressDao().getProgressForWorkSpecId(id.toString()));
    }

    @Test
    public void progressForAnUnknownWorkFailsTheFuture() throws Exception {
        SettableFuture<Void> future = update();

        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
            // Only the start of the message is matched, so the rest of the text may change.
            assertTrue(e.getCause().getMessage().startsWith("Calls to setProgressAsync() must complete"));
        }
        // Even on the failure path, the task must close any transaction it opened.
        assertTrue(!database.inTransaction());
    }
}
