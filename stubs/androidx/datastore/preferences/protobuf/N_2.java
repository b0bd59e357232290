// Stand-in for an R8-outlined string helper in the datastore protobuf package: l joins two strings. u shows a drawable resource in an image view (the plan check marks of the subscription screen).
package androidx.datastore.preferences.protobuf;

public final class N_2 {
    public static String l(String first, String second) {
        return first + second;
    }

    public static void u(android.content.Context context, int drawableId, android.widget.ImageView imageView) {
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableId));
    }
}
