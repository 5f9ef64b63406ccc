/*
 * The context binding the root graph hands on through binderProvider. No file tells its purpose,
 * so it is a plain holder of its input providers.
 */
package unnamed;

public final class ContextBinder {
    public final ValueProvider context;
    public final ValueProvider processConfig;
    public final ValueProvider scheduler;
    public final ValueProvider binding;
    public final ValueProvider option;

    public ContextBinder(ValueProvider context, ValueProvider processConfig, ValueProvider scheduler, ValueProvider binding, ValueProvider option) {
        this.context = context;
        this.processConfig = processConfig;
        this.scheduler = scheduler;
        this.binding = binding;
        this.option = option;
    }
}
