package unnamed;

public final class CreationTimeSetter extends ArityLambda implements UnaryFunction {
    final long creationTime;

    public CreationTimeSetter(final long j) {
        super(1);
        this.creationTime = j;
    }

    @Override
    public final Object apply(Object obj) {
        EventRecord eventRecord = (EventRecord) obj;
        eventRecord.getClass();
        if (eventRecord.createdAt == 0) {
            MessageBuilder builder = (MessageBuilder) eventRecord.dynamicCall(5);
            builder.mergeFrom(eventRecord);
            long j = this.creationTime;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ((EventRecord) builder.instance).createdAt = j;
            eventRecord = EventRecords.build(builder);
        }
        return eventRecord;
    }
}
