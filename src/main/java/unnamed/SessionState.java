/*
 * Holds the component, plus an input and a listener that callers assign directly through public
 * fields after construction.
 */
package unnamed;

public final class SessionState {
    public ComponentInput input;
    public ComponentListener listener;
    public final SyncComponent component;

    public SessionState(SyncComponent component) {
        this.component = component;
    }
}
