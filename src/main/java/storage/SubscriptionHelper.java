package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ai.dalleai.ApiClasses.Model.GetCategoryResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The saved premium state and the lists the screens read, kept in the "MyPreferences" file.
 * Premium is read only from here; only a completed purchase sets it.
 */
public class SubscriptionHelper {
    public final SharedPreferences preferences;
    /**
     * One editor is shared by all setters. Each apply() updates memory at once and writes to disk
     * in the background, so reads see the change immediately.
     */
    public final SharedPreferences.Editor editor;
    public final Gson serializer = new Gson();

    public SubscriptionHelper(Context context) {
        preferences = context.getSharedPreferences("MyPreferences", 0);
        editor = preferences.edit();
    }

    public boolean isSubscribed() {
        // False until a value has been saved.
        return preferences.getBoolean("isSubscribed", false);
    }

    /** The saved premium flag, as the generate gate reads it. */
    public boolean getStoredValue() {
        return isSubscribed();
    }

    public void setSubscribed(boolean subscribed) {
        // False is saved too, so a purchase check that finds no valid purchase clears premium.
        editor.putBoolean("isSubscribed", subscribed).apply();
    }

    public void setPlan(String plan) {
        editor.putString("plan", plan).apply();
    }

    /** The app-status list saved at start ("CustomAdApps"); empty when none was saved. */
    public List getItems() {
        // A missing key parses "[]" to an empty list. A stored "null" parses to null and also
        // becomes an empty list. Elements come back in Gson's generic forms, maps and doubles, not
        // as typed objects.
        List items = serializer.fromJson(preferences.getString("CustomAdApps", "[]"), List.class);
        return items == null ? new ArrayList() : items;
    }

    public List<GetCategoryResponse> getCategories() {
        List<GetCategoryResponse> categories = serializer.fromJson(preferences.getString("Categories", "[]"),
                new TypeToken<List<GetCategoryResponse>>() { }.getType());
        return categories == null ? new ArrayList<>() : categories;
    }

    /** The face-swap template categories, as the main screen fetched them from the server. */
    public void setCategories(List<GetCategoryResponse> categories) {
        editor.putString("Categories", serializer.toJson(categories)).apply();
    }

    /** The "is subscribed" form part of the image requests. */
    public static RequestBody formPart(SubscriptionHelper helper, MediaType type) {
        // The part's body is the text "true" or "false", read at the moment of the call.
        return RequestBody.create(type, String.valueOf(helper.isSubscribed()));
    }
}
