// Stand-in for CardView CardViewImpl.
package card;

public interface CardBehavior {
}
