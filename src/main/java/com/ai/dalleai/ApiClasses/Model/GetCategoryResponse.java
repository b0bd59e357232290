/*
 * Maps one entry of the categories list onto Java names through @SerializedName.
 */
package com.ai.dalleai.ApiClasses.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A face-swap template category: {"category_name": ..., "image_links": [{"image_url": ...}]}.
 */
public final class GetCategoryResponse {
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Null, not empty, when the key is missing from the JSON.
     */
    @SerializedName("image_links")
    private List<ImageLink> imageLinks;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ImageLink> getImageLinks() {
        return imageLinks;
    }

    /**
     * Nested because each link is an object holding one URL, not a bare string.
     */
    public static final class ImageLink {
        @SerializedName("image_url")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
