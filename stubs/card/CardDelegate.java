// Stand-in for CardView CardViewDelegate: the card, its background and its shadow padding.
package card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class CardDelegate {
    public final CardView cardView;
    public Drawable background;
    public final Rect shadowPadding = new Rect();

    public CardDelegate(CardView cardView, Drawable background) {
        this.cardView = cardView;
        this.background = background;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
