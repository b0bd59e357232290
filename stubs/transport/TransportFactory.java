// Stand-in for the Firebase TransportFactory.
package transport;

public interface TransportFactory {
}
