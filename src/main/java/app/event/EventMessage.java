/*
 * Carries one event name string, such as the logout notice UserManager posts on the default
 * EventBus.
 */
package app.event;

public class EventMessage {
    public String event;

    public EventMessage(String event) {
        this.event = event;
    }
}
