/*
 * Holds the credentials and Google sign-in Api descriptors, created once when the class loads.
 * Each pairs its own new client key with a builder given a distinct int (4 and 5), and the two
 * share no state.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth_api.zzj;

public abstract class AuthApis {
  public static final Api CREDENTIALS_API;
  public static final Api GOOGLE_SIGN_IN_API;

  static {
    Api.ClientKey credentialsKey = new Api.ClientKey();
    Api.ClientKey signInKey = new Api.ClientKey();
    Api.AbstractClientBuilder credentialsBuilder = new Api.AbstractClientBuilder(4);
    Api.AbstractClientBuilder signInBuilder = new Api.AbstractClientBuilder(5);
    // Reading the field makes sure the proxy API is set up first.
    Api proxyApi = ProxyApi.PROXY_API;
    CREDENTIALS_API = new Api("Auth.CREDENTIALS_API", credentialsBuilder, credentialsKey);
    GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", signInBuilder, signInKey);
    new zzj();
  }
}
