/*
 * Builds a real parent and child fragment inside a Robolectric FragmentActivity. It checks which
 * policy FragmentChecks resolves, that null arguments are rejected with the parameter's name, and
 * how ContainerViolationException words its message for each int type. Each test builds its own
 * activity through addedChild, so no fragment carries over between tests.
 */
package app.fragment.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentChecksTest {

    private Fragment addedChild() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment parent = new Fragment();
        // commitNow adds the parent at once, so its child manager is usable on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        Fragment child = new Fragment();
        parent.getChildFragmentManager().beginTransaction().add(child, "child").commitNow();
        return child;
    }

    @Test
    public void policyIsResolvedThroughTheAddedParentsOnly() {
        // In a plain activity with a fragment nested one level deep, the resolved policy is
        // DEFAULT.
        assertSame(CheckPolicy.DEFAULT, FragmentChecks.notifyParents(addedChild()));
        // A fragment that was never added has no manager to ask.
        assertSame(CheckPolicy.DEFAULT, FragmentChecks.notifyParents(new Fragment()));
    }

    @Test
    public void nullArgumentsAreRejectedByName() {
        Fragment child = addedChild();
        try {
            FragmentChecks.reportReuse(child, null);
            fail();
        } catch (NullPointerException e) {
            // The actual message is passed as the assertion message, so a failure shows the real
            // text.
            assertTrue(e.getMessage(), e.getMessage().contains("previousFragmentId"));
        }
        try {
            new ReusedFragmentException(null, "message");
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("fragment"));
        }
    }

    @Test
    public void containerViolationMessageDependsOnType() {
        Fragment child = addedChild();
        FrameLayout container = new FrameLayout(child.requireContext());
        // Type 1 gives the wrong-container message, and the exception keeps the container it was
        // given.
        ContainerViolationException wrongContainer = new ContainerViolationException(child, container, 1);
        assertEquals("Attempting to add fragment " + child + " to container " + container
                + " which is not a FragmentContainerView", wrongContainer.getMessage());
        assertSame(container, wrongContainer.container);
        // Type 2 gives the message for adding through a fragment tag.
        ContainerViolationException tag = new ContainerViolationException(child, container, 2);
        assertEquals("Attempting to use <fragment> tag to add fragment " + child + " to container "
                + container, tag.getMessage());
    }
}
