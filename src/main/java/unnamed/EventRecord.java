/*
 * Holds one event record with a status, a creation time, a count and a last-update time, plus one
 * default instance that the message operations start from. The static block creates and registers
 * that default instance when the class loads. dynamicCallImpl maps an operation index to an
 * object: a builder, a fresh record, the default instance or a parser that is created lazily and
 * then shared.
 */
package unnamed;

public final class EventRecord extends MessageBase implements MessageContract {
    /**
     * volatile so that the double-checked creation in case 6 hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser parser = null;
    public static final EventRecord DEFAULT_INSTANCE;
    public int status;
    public long createdAt;
    public int count;
    public long lastUpdated;

    static {
        // Runs once when the class loads; the same object becomes DEFAULT_INSTANCE and is
        // registered with the base class under EventRecord.class.
        EventRecord eventRecord = new EventRecord();
        DEFAULT_INSTANCE = eventRecord;
        MessageBase.registerDefaultInstance(EventRecord.class, eventRecord);
    }

    /**
     * Private, so code outside this class gets records through dynamicCallImpl or the builder
     * path.
     */
    private EventRecord() {
    }

    // Dispatches the generated message operations by their method index.
    @Override
    protected final Object dynamicCallImpl(int method, Object arg) {
        // The index is shifted down by one: method 5 reaches case 4 (a new builder) and method 7
        // reaches case 6 (the parser), while an index with no case, such as 2, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new EventRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is read once, then read again under the class lock, so at most one
                // parser is created and stored even when several threads race.
                MessageParser cachedParser = parser;
                if (cachedParser == null) {
                    synchronized (EventRecord.class) {
                        cachedParser = parser;
                        if (cachedParser == null) {
                            cachedParser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            parser = cachedParser;
                        }
                    }
                }
                return cachedParser;
            default:
                return null;
        }
    }
}
