/*
 * What ModelProvider provides. No file tells its purpose, so it is a plain holder of its inputs.
 */
package unnamed;

public final class ModelWrapper {
    public final ValueProvider source;

    public ModelWrapper(ValueProvider source) {
        this.source = source;
    }
}
