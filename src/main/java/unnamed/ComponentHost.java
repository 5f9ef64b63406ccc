/*
 * An injected activity that makes its own component factory and component manager; its entry
 * point is its component.
 */
package unnamed;

public interface ComponentHost extends ComponentOwner {
    ComponentFactory createComponentManager();

    ComponentManager getActivityComponentManager();

    default Object getEntryPoint() {
        return component();
    }
}
