package app.fragment.check;

import android.util.Log;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that build fragment violations and resolve the policy that applies to a fragment.
 */
public abstract class FragmentChecks {
    public static final CheckPolicy DEFAULT = CheckPolicy.DEFAULT;

    // Walks up the parent chain and falls back to the default policy
    public static CheckPolicy notifyParents(Fragment fragment) {
        Fragment parent;
        for (parent = fragment; parent != null; parent = parent.getParentFragment()) {
            if (parent.isAdded()) {
                parent.getParentFragmentManager();
            }
        }
        return DEFAULT;
    }

    /**
     * Both arguments must be non-null; the checks run before the message is built so a null never
     * reaches the string concatenation.
     */
    public static final void reportReuse(Fragment fragment, String previousFragmentId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(previousFragmentId, "previousFragmentId");
        FragmentViolationException exception = new ReusedFragmentException(fragment,
                "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        // This branch runs only when debug logging is on for the "FragmentManager" tag.
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            exception.fragment.getClass();
        }
        // The policy is resolved after the exception exists, so the fragment check in the
        // exception constructor has already passed.
        CheckPolicy policy = notifyParents(fragment);
        policy.getClass();
    }
}
