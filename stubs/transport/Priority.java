// Stand-in for the Firebase transport Priority.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
