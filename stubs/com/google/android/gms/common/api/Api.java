// Stand-in for Play Services Api: a named API with its client builder and key.
package com.google.android.gms.common.api;

import builders.ClientBuilder;

public class Api {
    public final String name;
    public final ClientBuilder builder;
    public final h_2 key;

    public Api(String name, ClientBuilder builder, h_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
