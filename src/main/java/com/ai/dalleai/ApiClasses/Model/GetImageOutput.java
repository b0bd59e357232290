package com.ai.dalleai.ApiClasses.Model;

import java.util.List;

/**
 * Result of every image job: {"output": [url, ...]}.
 */
public final class GetImageOutput {
    /**
     * This is null when the answer has no "output" key. It can also be empty.
     */
    private List<String> output;

    public List<String> getOutput() {
        return output;
    }
}
