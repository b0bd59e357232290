/*
 * Immutable body for the text-to-image call: the constructor sets every field once and Gson turns
 * the public fields into JSON keys, renaming the camel-case ones to snake_case.
 */
package com.ai.dalleai.ApiClasses.Model;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the text-to-image call.
 */
public final class ImageGenerationRequest {
    public final String prompt;
    public final String style;
    @SerializedName("aspect_ratio")
    public final String aspectRatio;
    public final String model;
    /**
     * numImages and seed are strings, so the JSON carries "2" rather than 2.
     */
    @SerializedName("num_images")
    public final String numImages;
    public final String quality;
    public final String resolution;
    /**
     * A null seed, or any null field, is left out of the JSON, since a default Gson skips nulls.
     */
    public final String seed;
    /**
     * A primitive boolean, so it is always sent, as false when not subscribed.
     */
    @SerializedName("is_subscribed")
    public final boolean subscribed;
    @SerializedName("install_id")
    public final String installId;
    @SerializedName("client_id")
    public final String clientId;

    public ImageGenerationRequest(String prompt, String style, String aspectRatio, String model, String numImages,
                                  String quality, String resolution, String seed, boolean subscribed,
                                  String installId, String clientId) {
        this.prompt = prompt;
        this.style = style;
        this.aspectRatio = aspectRatio;
        this.model = model;
        this.numImages = numImages;
        this.quality = quality;
        this.resolution = resolution;
        this.seed = seed;
        this.subscribed = subscribed;
        this.installId = installId;
        this.clientId = clientId;
    }
}
