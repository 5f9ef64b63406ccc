/*
 * The root graph's sync state.
 */
package unnamed;

public interface WorkerComponent {
    SyncStateHolder getState();
}
