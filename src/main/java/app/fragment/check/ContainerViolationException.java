/*
 * Builds a fragment violation whose message depends on an integer type code, and keeps the
 * offending container next to the fragment that the base class holds.
 */
package app.fragment.check;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerViolationException extends FragmentViolationException {

    public final ViewGroup container;

    public ContainerViolationException(Fragment fragment, ViewGroup container, int type) {
        // The message is built before super runs. With type 1, a null fragment is rejected inside
        // messageFor, before the base constructor makes its own check.
        super(fragment, messageFor(fragment, container, type));
        this.container = container;
    }

    // Type 1: container is not a FragmentContainerView; any other type: <fragment> tag usage
    private static String messageFor(Fragment fragment, ViewGroup container, int type) {
        switch (type) {
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView";
            }
            default: {
                return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container;
            }
        }
    }
}
