/*
 * Checks that AuthOptions equality and hashCode follow both the enabled flag and the account name
 * taken from an OptionsHolder, and that DEFAULT equals a disabled holder with a null account.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import options.OptionsHolder;

import org.junit.Test;

public class AuthOptionsTest {

    private static AuthOptions options(boolean enabled, String accountName) {
        // The holder's constructor arguments are fixed. Only first and second vary, as the enabled
        // flag and the account name.
        OptionsHolder holder = new OptionsHolder(12, false);
        holder.first = enabled;
        holder.second = accountName;
        return new AuthOptions(holder);
    }

    @Test
    public void optionsMatchOnlyWithTheSameEnabledFlagAndAccount() {
        assertEquals(options(false, null), AuthOptions.DEFAULT);
        assertEquals(options(true, "session-1"), options(true, "session-1"));
        assertEquals(options(true, "session-1").hashCode(), options(true, "session-1").hashCode());
        assertNotEquals(options(true, null), AuthOptions.DEFAULT);
        assertNotEquals(options(false, "session-1"), AuthOptions.DEFAULT);
        assertNotEquals(options(true, "session-1"), options(true, "session-2"));
        // Unequal objects may share a hash in general, but these asserts require distinct hashes
        // for these particular inputs.
        assertNotEquals(options(true, "session-1").hashCode(), options(false, "session-1").hashCode());
        assertNotEquals(options(true, "session-1").hashCode(), options(true, "session-2").hashCode());
    }
}
