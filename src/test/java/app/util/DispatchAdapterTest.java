/*
 * Each test builds DispatchAdapter around a different target plus an int argument and drives one
 * role of it. The roles are a big-endian stream reader, a reflective constructor, a reCAPTCHA task
 * continuation, a menu-panel callback, an item-animator callback, and an activity-result
 * dispatcher. The target objects are real or hand-built, and their fields are set directly so each
 * outcome can be read back.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

import delegate.ActivityDelegate;
import delegate.PanelState;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;

import menu.MenuImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recycler.ItemAnimations;
import recycler.ItemHolder;
import recycler.ItemPosition;
import recycler.RecyclerView;

import stream.EndOfStreamException;

import v4.SoftFailureException;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    /**
     * Taking ints lets bytes above 127 be written without casts; each value is narrowed to a byte
     * before it goes into the stream.
     */
    private static DispatchAdapter reader(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new DispatchAdapter(new ByteArrayInputStream(data), 0);
    }

    @Test
    public void headerReaderReadsBigEndianAndStopsAtTheEnd() throws IOException {
        // Big-endian order: 0x12 becomes the high byte and 0x34 the low byte, giving 0x1234
        // (4660).
        assertEquals(0x1234, reader(0x12, 0x34).readUnsignedShort());
        byte[] buffer = new byte[4];
        // Four bytes are asked for but only two exist; readFully returns the count it read, 2,
        // instead of throwing.
        assertEquals(2, reader(1, 2).readFully(4, buffer));
        // A skip is capped by what remains: 10 are asked for, 3 are available.
        assertEquals(3, reader(1, 2, 3).skipBytes(10));
        // A negative count skips nothing and returns 0.
        assertEquals(0, reader(1).skipBytes(-1));
        // Reading a byte from an empty stream must raise EndOfStreamException.
        try {
            reader().readByte();
            fail();
        } catch (EndOfStreamException expected) {
        }
    }

    /**
     * The constructor always throws, which gives construct() a failure to wrap.
     */
    public static class Throwing {
        public Throwing() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void objectConstructorUnwrapsConstructorFailures() throws Exception {
        // String's no-arg constructor builds "", which shows that construct() invokes the given
        // constructor.
        assertEquals("", new DispatchAdapter(String.class.getDeclaredConstructor(), 0).construct());
        try {
            new DispatchAdapter(Throwing.class.getDeclaredConstructor(), 0).construct();
            fail();
        } catch (RuntimeException e) {
            // The cause is the constructor's own exception, so its "boom" message survives the
            // wrapping.
            assertEquals("boom", e.getCause().getMessage());
        }
    }

    @Test
    public void recaptchaSoftFailureGivesAnEmptyToken() {
        DispatchAdapter continuation = new DispatchAdapter(new RecaptchaAction("login"), 0);
        // A SoftFailureException becomes a successful task with an empty token rather than a
        // failure.
        Task soft = (Task) continuation.then(Tasks.forException(new SoftFailureException("soft")));
        assertEquals("", soft.getResult());
        // Any other exception passes through as a failed task of the same type.
        Task hard = (Task) continuation.then(Tasks.forException(new IOException("hard")));
        assertTrue(hard.getException() instanceof IOException);
        // For a successful client, the lambda runs the held action, and "token-" plus the action
        // name "login" gives "token-login".
        Task ok = (Task) continuation.then(Tasks.forResult((com.google.android.recaptcha.RecaptchaTasksClient) action -> Tasks.forResult("token-" + action.action)));
        assertEquals("token-login", ok.getResult());
    }

    /**
     * The dynamic proxy implements MenuImpl, but only getRoot answers; every other call returns
     * null. A null root makes the proxy its own root, and the one-slot array lets the lambda refer
     * to the proxy before it exists.
     */
    private static MenuImpl menu(MenuImpl root) {
        MenuImpl[] self = new MenuImpl[1];
        self[0] = (MenuImpl) Proxy.newProxyInstance(MenuImpl.class.getClassLoader(), new Class[] {MenuImpl.class},
                (proxy, method, args) -> method.getName().equals("getRoot") ? (root == null ? self[0] : root) : null);
        return self[0];
    }

    @Test
    public void closingASubmenuClosesItsRootPanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityDelegate delegate = new ActivityDelegate(activity.getWindow());
        MenuImpl root = menu(null);
        // Only the second panel owns the root menu, so the callback has to search the array by
        // menu rather than take the first entry.
        PanelState panel = new PanelState(0);
        panel.menu = root;
        delegate.panels = new PanelState[] {new PanelState(1), panel};
        DispatchAdapter callback = new DispatchAdapter(delegate, 0);

        // A submenu whose root is `root` is closed; exactly the panel owning that root must end up
        // in the closed list.
        callback.updatePanelState(menu(root), false);
        assertEquals(1, delegate.closed.size());
        assertSame(panel, delegate.closed.get(0));
        assertTrue(callback.onMenuOpened(root));
    }

    @Test
    public void itemAnimatorQueuesRemovalsMovesAndFades() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        // The animator is cast to ItemAnimations so its pending queues can be read.
        ItemAnimations animations = (ItemAnimations) recyclerView.mItemAnimator;
        DispatchAdapter callback = new DispatchAdapter(recyclerView, 0);
        ItemHolder stays = new ItemHolder(new View(RuntimeEnvironment.getApplication()));
        // Equal pre- and post-positions queue one pending removal and mark the holder not
        // recyclable.
        callback.animateAppearance(stays, new ItemPosition(0, 0), new ItemPosition(0, 0));
        assertEquals(1, animations.pendingRemovals.size());
        assertFalse(stays.recyclable);

        ItemHolder moves = new ItemHolder(new View(RuntimeEnvironment.getApplication()));
        // A y change from 0 to 40 queues one move.
        callback.animateChange(moves, new ItemPosition(0, 0), new ItemPosition(0, 40));
        assertEquals(1, animations.pendingMoves.size());
        ItemHolder fades = new ItemHolder(new View(RuntimeEnvironment.getApplication()));
        // A null pre-position starts the view fully transparent, ready to fade in.
        callback.animateChange(fades, null, new ItemPosition(0, 0));
        assertEquals(0f, fades.itemView.getAlpha(), 0f);
        // Each of the three callback calls counts one animation run.
        assertEquals(3, recyclerView.animationRuns);
    }

    public static class ResultFragment extends androidx.fragment.app.Fragment {
        int requestCode;
        int resultCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }
    }

    @Test
    public void activityResultsReachTheRequestingFragmentOrTheBillingReceiver() {
        fragment.FragmentManager manager = new fragment.FragmentManager();
        ResultFragment fragment = new ResultFragment();
        // The fragment is active under "f1", and the launch record links "f1" to request code 7,
        // which is how the result finds its fragment.
        manager.mFragmentStore.active.put("f1", fragment);
        manager.mLaunchedFragments.add(new fragment.LaunchedFragmentInfo("f1", 7));
        DispatchAdapter callback = new DispatchAdapter(manager, 0);
        // The result is delivered twice; afterwards the fragment holds request code 7 and result
        // code -1 (RESULT_OK).
        callback.onResultReceived(new result.ResultData(-1, null));
        callback.onResultReceived(new result.ResultData(-1, null));
        assertEquals(7, fragment.requestCode);
        assertEquals(-1, fragment.resultCode);

        com.android.billingclient.api.ProxyBillingActivityV2 proxy = Robolectric.buildActivity(com.android.billingclient.api.ProxyBillingActivityV2.class).setup().get();
        // -99 marks "not sent", so the assertion below proves the receiver was called.
        int[] sent = {-99};
        proxy.c = new android.os.ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, android.os.Bundle data) {
                sent[0] = code;
            }
        };
        // With 3 as the second argument, the adapter forwards RESPONSE_CODE 0 to the proxy's
        // receiver and finishes the activity.
        new DispatchAdapter(proxy, 3).onResultReceived(new result.ResultData(-1, new android.content.Intent().putExtra("RESPONSE_CODE", 0)));
        assertEquals(0, sent[0]);
        assertTrue(proxy.isFinishing());
    }
}
