// Stand-in for Play Services Api: a named API with its client builder and key.
package com.google.android.gms.common.api;

public class Api {
    public final String name;
    public final AbstractClientBuilder builder;
    public final ClientKey key;

    public Api(String name, AbstractClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    // Stand-in for the Play Services auth Api.AbstractClientBuilder (merged; kind 3 proxy, 4 credentials, 5 sign-in).
    public static class AbstractClientBuilder {
        public final int kind;

        public AbstractClientBuilder(int kind) {
            this.kind = kind;
        }
    }

    // Stand-in for Play Services Api.ClientKey: each key is told apart by identity.
    public static class ClientKey {
    }

    public interface ApiOptions {
        // Stand-in for Play Services Api.ApiOptions.Optional.
        interface Optional {
        }
    }
}
