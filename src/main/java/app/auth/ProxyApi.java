/*
 * Creates the proxy Api descriptor once, at class load, from a new client key and a builder given
 * 3.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzar;

public abstract class ProxyApi {
        public static final Api PROXY_API;

        static {
                Api.ClientKey key = new Api.ClientKey();
                Api.AbstractClientBuilder builder = new Api.AbstractClientBuilder(3);
                PROXY_API = new Api("Auth.PROXY_API", builder, key);
                new zzar();
        }
}
