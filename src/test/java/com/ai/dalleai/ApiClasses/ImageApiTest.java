package com.ai.dalleai.ApiClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ai.dalleai.ApiClasses.Model.GetCategoryResponse;
import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.ApiClasses.Model.ImageGenerationRequest;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;
import server.ImageApiServer;

/** The app's ImageApi against the image API stand-in, started in-process on a free port. */
public class ImageApiTest {
    static final MediaType FORM = MultipartBody.FORM;
    ImageApiServer server;
    ImageApi api;

    @Before
    public void start() throws IOException {
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        api = RetrofitClient.getRetrofitInstance(server.baseUrl()).create(ImageApi.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    static RequestBody text(String value) {
        return RequestBody.create(FORM, value);
    }

    static MultipartBody.Part picture(String name, BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return MultipartBody.Part.createFormData(name, name + ".png", RequestBody.create(FORM, out.toByteArray()));
    }

    static BufferedImage solid(Color color, int w, int h) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return image;
    }

    static BufferedImage result(Response<GetImageOutput> response) throws IOException {
        assertEquals(200, response.code());
        String url = response.body().getOutput().get(0);
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return ImageIO.read(r.body().byteStream());
        }
    }

    static ImageGenerationRequest prompt(String prompt, String aspect) {
        return new ImageGenerationRequest(prompt, "Studio Ghibli", aspect, "dalle4_CI", "5", "standard", "1024", "-1",
                false, "install", "client-a");
    }

    @Test
    public void textToImageDrawsThePromptInTheAspect() throws IOException {
        BufferedImage fox = result(api.generateImage(prompt("red fox in the snow", "portrait")).execute());
        BufferedImage ship = result(api.generateImage(prompt("ship on the ocean", "portrait")).execute());
        assertEquals(512, fox.getWidth());
        assertEquals(768, fox.getHeight());
        assertNotEquals(fox.getRGB(0, 0), ship.getRGB(0, 0));
    }

    @Test
    public void imageToImageMovesTheUploadTowardsThePromptByStrength() throws IOException {
        BufferedImage input = solid(Color.GREEN, 60, 40);
        BufferedImage kept = result(i2i(input, "0").execute());
        BufferedImage changed = result(i2i(input, "1").execute());
        assertEquals(768, kept.getWidth());
        assertEquals(Color.GREEN.getRGB(), kept.getRGB(400, 300));
        assertNotEquals(Color.GREEN.getRGB(), changed.getRGB(400, 300));
    }

    retrofit2.Call<GetImageOutput> i2i(BufferedImage input, String strength) throws IOException {
        return api.generateImageToImage(picture("image", input), text("a purple castle"), text("landscape"),
                text("anime"), text("dalle4_CI"), text("5"), text("12"), text("20"), text(strength), text("false"),
                text("0"), text("client-a"));
    }

    @Test
    public void faceSwapPlacesTheFaceOnTheTargetOrTemplate() throws IOException {
        BufferedImage swapped = result(api.faceSwap(picture("face_image", solid(Color.RED, 50, 50)), text("face_swap"),
                picture("image", solid(Color.BLUE, 200, 300)), text("dalle4_CI"), text("5"), text("false"), text("c")).execute());
        assertEquals(Color.RED.getRGB(), swapped.getRGB(100, 126));
        assertEquals(Color.BLUE.getRGB(), swapped.getRGB(2, 2));

        List<GetCategoryResponse> categories = api.getCategories().execute().body();
        String template = categories.get(0).getImageLinks().get(0).getImageUrl();
        BufferedImage fromUrl = result(api.faceSwapFromUrl(text(template), text("face_swap"),
                picture("face_image", solid(Color.RED, 50, 50)), text("dalle4_CI"), text("5"), text("false"), text("c")).execute());
        assertEquals(Color.RED.getRGB(), fromUrl.getRGB(256, 269));
    }

    @Test
    public void removeBackgroundClearsTheBackgroundOnly() throws IOException {
        BufferedImage input = solid(Color.WHITE, 100, 100);
        Graphics2D g = input.createGraphics();
        g.setColor(Color.BLACK);
        g.fillRect(30, 30, 40, 40);
        g.dispose();
        BufferedImage out = result(api.removeBackground(picture("image", input), text("remove_bg"), text("dalle4_CI"),
                text("5"), text("false"), text("c")).execute());
        assertEquals(0, out.getRGB(5, 5) >>> 24);
        assertEquals(Color.BLACK.getRGB(), out.getRGB(50, 50));
    }

    @Test
    public void upscaleScalesUploadsAndServerUrls() throws IOException {
        Response<GetImageOutput> first = api.upscaleImage(picture("image", solid(Color.ORANGE, 40, 30)), text("image_upscale"),
                text("dalle4_CI"), text("5"), text("false"), text("c"), text("3")).execute();
        BufferedImage tripled = result(first);
        assertEquals(120, tripled.getWidth());
        BufferedImage doubled = result(api.processImageUrl(text(first.body().getOutput().get(0)), text("image_upscale"),
                text("dalle4_CI"), text("5"), text("false"), text("c")).execute());
        assertEquals(240, doubled.getWidth());
        assertEquals(180, doubled.getHeight());
    }

    @Test
    public void babyCombinesBothParents() throws IOException {
        BufferedImage baby = result(api.predictBaby(picture("father_image", solid(Color.RED, 64, 64)), text("baby_mystic"),
                picture("mother_image", solid(Color.BLUE, 64, 64)), text("girl"), text("dalle4_CI"), text("5"),
                text("false"), text("c")).execute());
        Color c = new Color(baby.getRGB(256, 256));
        assertTrue(c.getRed() > 100 && c.getBlue() > 100);
    }

    @Test
    public void tokensAreVerifiedAndRefreshedOnce() throws IOException {
        String issued;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "token/")
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "client_id=c")).build()).execute()) {
            issued = r.body().string();
        }
        String access = JsonParser.parseString(issued).getAsJsonObject().get("access").getAsString();
        String refresh = JsonParser.parseString(issued).getAsJsonObject().get("refresh").getAsString();
        assertEquals(200, api.verifyToken(new VerifyTokenRequest(access)).execute().code());
        assertEquals(401, api.verifyToken(new VerifyTokenRequest("forged")).execute().code());

        NewTokens renewed = api.refreshToken(refresh).execute().body();
        assertNotEquals(access, renewed.getAccess());
        assertEquals(200, api.verifyToken(new VerifyTokenRequest(renewed.getAccess())).execute().code());
        assertEquals(401, api.refreshToken(refresh).execute().code());
    }

    @Test
    public void listsComeFromTheDataFiles() throws IOException {
        assertFalse(api.fetchAppStatus().execute().body().isEmpty());
        assertFalse(api.getPrompts().execute().body().get(0).getPrompt().isEmpty());
        assertEquals("Superhero", api.getCategories().execute().body().get(0).getCategoryName());
    }

    @Test
    public void pastTheLimitAClientGets429() throws IOException {
        server.stop();
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 1);
        api = RetrofitClient.getRetrofitInstance(server.baseUrl()).create(ImageApi.class);
        assertEquals(200, api.generateImage(prompt("a cat", "square")).execute().code());
        Response<GetImageOutput> second = api.generateImage(prompt("a dog", "square")).execute();
        assertEquals(429, second.code());
        assertTrue(second.errorBody().string().contains("\"error\""));
    }

    @Test
    public void badInputGetsA4xxWithAnErrorMessage() throws IOException {
        Response<GetImageOutput> empty = api.generateImage(prompt(" ", "square")).execute();
        assertEquals(400, empty.code());
        assertEquals("prompt is required",
                JsonParser.parseString(empty.errorBody().string()).getAsJsonObject().get("error").getAsString());
        Response<GetImageOutput> noImage = api.processImageUrl(text("http://127.0.0.1/elsewhere.png"), text("remove_bg"),
                text("dalle4_CI"), text("5"), text("false"), text("c")).execute();
        assertEquals(404, noImage.code());
        Response<GetImageOutput> notPicture = api.removeBackground(MultipartBody.Part.createFormData("image", "x.png",
                RequestBody.create(FORM, "not a picture")), text("remove_bg"), text("dalle4_CI"), text("5"), text("false"), text("c")).execute();
        assertEquals(415, notPicture.code());
    }
}
