// Stand-in for the Firebase Sessions SessionEvent.
package session;

/**
 * Empty here, unlike the Firebase Sessions SessionEvent, which carries the event type, session
 * data and application info.
 */
public class SessionEvent {
}
