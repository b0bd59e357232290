package com.ai.dalleai.ApiClasses;

/**
 * JSON body of the token check: {"token": ...}.
 */
public final class VerifyTokenRequest {
    /**
     * Sent as {"token": ...}. With Gson defaults a null token leaves the body as {}.
     */
    public final String token;

    public VerifyTokenRequest(String token) {
        this.token = token;
    }
}
