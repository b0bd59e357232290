// Stand-in for Play Services Api: a named API with its client builder and key.
package com.google.android.gms.common.api;

import builders.ClientBuilder;

public class Api {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;

    public Api(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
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
