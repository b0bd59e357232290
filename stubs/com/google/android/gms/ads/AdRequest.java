// Stand-in for Play Services ads AdRequest; requestData holds the request data built by its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public final Object requestData;

    public AdRequest(Object builder) {
        this.requestData = builder;
    }

    /** AdRequest.Builder (merged builder class; the int picks the builder kind). */
    public static class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }
}
