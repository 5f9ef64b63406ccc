/*
 * The second entry under "main_process_service_key": a provider with no inputs whose value is
 * itself.
 */
package unnamed;

public enum SecondaryServiceEntry implements ValueProvider {
    INSTANCE;

    @Override
    public Object get() {
        return this;
    }
}
