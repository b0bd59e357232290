package com.ai.dalleai.ApiClasses;

/**
 * One entry of the sample prompt list: {"prompt": ...}.
 */
public final class GetPrompt {
    /**
     * Filled from the "prompt" key. It is null when an entry lacks that key.
     */
    private String prompt;

    public String getPrompt() {
        return prompt;
    }
}
