package com.ai.dalleai.ApiClasses;

/**
 * Tokens issued or refreshed by the server: {"access": ..., "refresh": ...}.
 */
public final class NewTokens {
    /**
     * Either field is null when the server leaves its key out.
     */
    private String access;
    private String refresh;

    public String getAccess() {
        return access;
    }

    public String getRefresh() {
        return refresh;
    }
}
