/*
 * An activity that makes its own component factory and component manager.
 */
package unnamed;

public interface ComponentFactoryOwner {
    ComponentFactory createComponentFactory();

    ComponentManager getComponentManager();
}
