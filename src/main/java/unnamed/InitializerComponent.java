/*
 * A component whose initializer runs before its activity is created.
 */
package unnamed;

public interface InitializerComponent {
    Initializer initializer();

    interface Initializer {
        void initialize();
    }
}
