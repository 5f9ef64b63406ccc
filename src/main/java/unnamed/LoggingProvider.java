/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class LoggingProvider extends IndexedProvider {
    public LoggingProvider(ValueProvider loggers) {
        super(0, loggers);
    }
}
