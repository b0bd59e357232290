// Stand-in for the Firebase transport-runtime TransportFactoryImpl; its transports keep what they are given.
package runtime;

import firebase.TransportCallback;

import java.util.ArrayList;
import java.util.List;

import sessions.EventTransformer;

import transport.Encoding;
import transport.Event;
import transport.TransportFactory;

public class TransportFactoryImpl implements TransportFactory {
    public final List<Object[]> scheduled = new ArrayList<>();

    public Transport getTransport(String name, Encoding encoding, EventTransformer transformer) {
        return new Transport(name, encoding, transformer);
    }

    /** A named transport that keeps every event scheduled on it. */
    public final class Transport {
        public final String name;
        public final Encoding encoding;
        public final EventTransformer transformer;

        Transport(String name, Encoding encoding, EventTransformer transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void schedule(Event event, TransportCallback callback) {
            scheduled.add(new Object[] {this, event});
            callback.onSchedule(null);
        }
    }
}
