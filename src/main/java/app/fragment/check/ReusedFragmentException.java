/*
 * Violation for a reused fragment. It adds nothing to the base exception.
 */
package app.fragment.check;

import androidx.fragment.app.Fragment;

public final class ReusedFragmentException extends FragmentViolationException {

    public ReusedFragmentException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
