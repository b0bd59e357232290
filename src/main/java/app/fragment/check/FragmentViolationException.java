/*
 * Base unchecked exception for fragment rule violations. It passes the message up first, then
 * rejects a null fragment and stores it.
 */
package app.fragment.check;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentViolationException extends RuntimeException {

    public final Fragment fragment;

    public FragmentViolationException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
