/* Builder helpers of EventRecord: setting its status and finishing a build. */
package unnamed;

public final class EventRecords {
    private EventRecords() {
    }

    public static void applyStatus(int status, MessageBuilder builder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((EventRecord) builder.instance).status = status;
    }

    /** Freezes the built record and returns it. */
    public static EventRecord build(MessageBuilder builder) {
        builder.instance.makeImmutable();
        return (EventRecord) builder.instance;
    }
}
