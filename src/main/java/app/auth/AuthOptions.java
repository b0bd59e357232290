/*
 * Optional Api options that carry an enabled flag and an account name, copied from an
 * OptionsHolder's first and second slots. equals and hashCode both work on the same triple (a
 * constant null slot, enabled, accountName), so the two agree.
 */
package app.auth;

import options.OptionsHolder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class AuthOptions implements Api.ApiOptions.Optional {
  public final boolean enabled;
  public final String accountName;
  public AuthOptions(OptionsHolder holder){
    // The cast unboxes, so holder.first must hold a non-null Boolean or construction throws.
    enabled = (boolean) holder.first;
    accountName = (String)holder.second;
  }
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof AuthOptions)) {
      return false;
    } else {
      AuthOptions authOptions = (AuthOptions)obj;
      // Objects.equal is called with the same arguments for that null slot as hashCode uses, so equal
      // objects hash alike.
      return Objects.equal(null,null) && enabled == authOptions.enabled && Objects.equal(accountName, authOptions.accountName);
    }
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{null, enabled, accountName});
  }

  public static final AuthOptions DEFAULT;

  static {
    // DEFAULT sets only first to FALSE; second stays as the holder's constructor left it, and that
    // becomes accountName.
    OptionsHolder holder = new OptionsHolder(12, false);
    holder.first = Boolean.FALSE;
    DEFAULT = new AuthOptions(holder);
  }
}
