/*
 * The context binding the root graph hands on through binderProvider. No file tells its purpose,
 * so it is a plain holder of its input providers.
 */
package unnamed;

public final class ContextBinder {
    public final ctp context;
    public final ctp processConfig;
    public final ctp scheduler;
    public final ctp binding;
    public final ctp option;

    public ContextBinder(ctp context, ctp processConfig, ctp scheduler, ctp binding, ctp option) {
        this.context = context;
        this.processConfig = processConfig;
        this.scheduler = scheduler;
        this.binding = binding;
        this.option = option;
    }
}
