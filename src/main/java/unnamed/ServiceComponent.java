/*
 * The root graph's start, stop and pause hooks.
 */
package unnamed;

public interface ServiceComponent {
    void onStart();

    void onStop();

    void onPause();
}
