// Stand-in for helpers that R8 outlined out of the app's code: concat joins two strings; setImageDrawable shows a drawable resource in an image view (the plan check marks of the subscription screen).
package outlined;

public final class OutlinedCalls {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static void setImageDrawable(android.content.Context context, int drawableId, android.widget.ImageView imageView) {
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableId));
    }
}
