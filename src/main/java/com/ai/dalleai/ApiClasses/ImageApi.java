/*
 * Declares every server call the app makes as a Retrofit interface: image jobs that all answer
 * with GetImageOutput, the token calls, and three plain GET lists. Retrofit turns each method into
 * a Call that runs only when executed or enqueued, and with the main-thread executor from
 * RetrofitClient its callbacks arrive on the UI thread. Paths have no leading slash, so they
 * resolve under the base URL's own path rather than at the host root.
 */
package com.ai.dalleai.ApiClasses;

import com.ai.dalleai.ApiClasses.Model.GetCategoryResponse;
import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.ApiClasses.Model.ImageGenerationRequest;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The image API. Paths are relative to the base URL given to {@link RetrofitClient}.
 */
public interface ImageApi {

    /**
     * Only this job sends a JSON body, serialized from ImageGenerationRequest by Gson; the other
     * image jobs are multipart forms.
     */
    @POST("text-to-image")
    Call<GetImageOutput> generateImage(@Body ImageGenerationRequest request);

    @Multipart
    @POST("image-to-image")
    Call<GetImageOutput> generateImageToImage(@Part MultipartBody.Part image, @Part("prompt") RequestBody prompt,
                                              @Part("aspect_ratio") RequestBody aspectRatio, @Part("style") RequestBody style,
                                              @Part("model") RequestBody model, @Part("num_images") RequestBody numImages,
                                              @Part("guidance_scale") RequestBody guidanceScale,
                                              @Part("num_inference_steps") RequestBody inferenceSteps,
                                              @Part("strength") RequestBody strength, @Part("is_subscribed") RequestBody subscribed,
                                              @Part("request_mode") RequestBody requestMode, @Part("client_id") RequestBody clientId);

    @Multipart
    @POST("face-swap")
    Call<GetImageOutput> faceSwap(@Part MultipartBody.Part faceImage, @Part("type") RequestBody type,
                                  @Part MultipartBody.Part image, @Part("model") RequestBody model,
                                  @Part("num_images") RequestBody numImages, @Part("is_subscribed") RequestBody subscribed,
                                  @Part("client_id") RequestBody clientId);

    /**
     * Same path as faceSwap, but the target image is given by its URL as text while only the face
     * is uploaded.
     */
    @Multipart
    @POST("face-swap")
    Call<GetImageOutput> faceSwapFromUrl(@Part("image_url") RequestBody imageUrl, @Part("type") RequestBody type,
                                         @Part MultipartBody.Part faceImage, @Part("model") RequestBody model,
                                         @Part("num_images") RequestBody numImages, @Part("is_subscribed") RequestBody subscribed,
                                         @Part("client_id") RequestBody clientId);

    /**
     * The process path serves this call, upscaleImage and processImageUrl; they differ in the
     * parts they send, upscale adding scale and processImageUrl sending image_url in place of a
     * file.
     */
    @Multipart
    @POST("process")
    Call<GetImageOutput> removeBackground(@Part MultipartBody.Part image, @Part("type") RequestBody type,
                                          @Part("model") RequestBody model, @Part("num_images") RequestBody numImages,
                                          @Part("is_subscribed") RequestBody subscribed, @Part("client_id") RequestBody clientId);

    @Multipart
    @POST("process")
    Call<GetImageOutput> upscaleImage(@Part MultipartBody.Part image, @Part("type") RequestBody type,
                                      @Part("model") RequestBody model, @Part("num_images") RequestBody numImages,
                                      @Part("is_subscribed") RequestBody subscribed, @Part("client_id") RequestBody clientId,
                                      @Part("scale") RequestBody scale);

    @Multipart
    @POST("process")
    Call<GetImageOutput> processImageUrl(@Part("image_url") RequestBody imageUrl, @Part("type") RequestBody type,
                                         @Part("model") RequestBody model, @Part("num_images") RequestBody numImages,
                                         @Part("is_subscribed") RequestBody subscribed, @Part("client_id") RequestBody clientId);

    @Multipart
    @POST("baby-predict")
    Call<GetImageOutput> predictBaby(@Part MultipartBody.Part fatherImage, @Part("type") RequestBody type,
                                     @Part MultipartBody.Part motherImage, @Part("gender") RequestBody gender,
                                     @Part("model") RequestBody model, @Part("num_images") RequestBody numImages,
                                     @Part("is_subscribed") RequestBody subscribed, @Part("client_id") RequestBody clientId);

    /**
     * Call<Void> carries no body: success or failure is read from the HTTP status alone.
     */
    @POST("token/verify/")
    Call<Void> verifyToken(@Body VerifyTokenRequest request);

    /**
     * Form-encoded, so client_id is sent as client_id=... in the request body, not as JSON.
     */
    @FormUrlEncoded
    @POST("token/")
    Call<NewTokens> getTokens(@Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("token/refresh/")
    Call<NewTokens> refreshToken(@Field("refresh") String refresh);

    /**
     * Gson has no element type here, so each element comes back as a generic map, list, string,
     * number or boolean.
     */
    @GET("app-status")
    Call<List<Object>> fetchAppStatus();

    @GET("prompts")
    Call<List<GetPrompt>> getPrompts();

    @GET("categories")
    Call<List<GetCategoryResponse>> getCategories();
}
