package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import options.OptionsHolder;

import org.junit.Test;

public class AuthOptionsTest {

    private static AuthOptions options(boolean enabled, String accountName) {
        OptionsHolder holder = new OptionsHolder(12, false);
        holder.first = enabled;
        holder.second = accountName;
        return new AuthOptions(holder);
    }

    @Test
    public void signInHandlesAreBuiltWithTheirOwnBuilderAndKey() {
        assertEquals("Auth.CREDENTIALS_API", AuthApis.CREDENTIALS_API.name);
        assertEquals(4, AuthApis.CREDENTIALS_API.builder.kind);
        assertEquals("Auth.GOOGLE_SIGN_IN_API", AuthApis.GOOGLE_SIGN_IN_API.name);
        assertEquals(5, AuthApis.GOOGLE_SIGN_IN_API.builder.kind);
        assertEquals(3, ProxyApi.PROXY_API.builder.kind);
        assertNotSame(AuthApis.CREDENTIALS_API.key, AuthApis.GOOGLE_SIGN_IN_API.key);
        assertNotSame(ProxyApi.PROXY_API.key, AuthApis.CREDENTIALS_API.key);
    }

    @Test
    public void defaultOptionsMatchOnlyTheSameEnabledFlagAndAccount() {
        assertFalse(AuthOptions.DEFAULT.enabled);
        assertEquals(options(false, null), AuthOptions.DEFAULT);
        assertEquals(options(false, null).hashCode(), AuthOptions.DEFAULT.hashCode());
        assertNotEquals(options(true, null), AuthOptions.DEFAULT);
        assertNotEquals(options(false, "session-1"), AuthOptions.DEFAULT);
        assertEquals(options(true, "session-1"), options(true, "session-1"));
    }
}
