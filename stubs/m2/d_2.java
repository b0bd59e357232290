// Stand-in for Firebase transport Priority.
package m2;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
