/*
 * Fills in an event record's creation time only when it is missing: a record whose createdAt is
 * still zero is rebuilt with the time given to the constructor, and any other record is returned
 * as it came in.
 */
package unnamed;

public final class CreationTimeSetter extends ArityLambda implements UnaryFunction {
    final long creationTime;

    public CreationTimeSetter(final long creationTime) {
        super(1);
        this.creationTime = creationTime;
    }

    @Override
    public final Object apply(Object record) {
        EventRecord eventRecord = (EventRecord) record;
        // getClass here only acts as a null check, so a null record fails at once with
        // NullPointerException.
        eventRecord.getClass();
        // Zero is treated as unset, so a record that already has a creation time is returned
        // without being rebuilt.
        if (eventRecord.createdAt == 0) {
            // If dynamicCall hands index 5 to EventRecord.dynamicCallImpl, 5 - 1 = 4 selects the
            // case that returns a new MessageBuilder; mergeFrom then copies this record into it.
            MessageBuilder builder = (MessageBuilder) eventRecord.dynamicCall(5);
            builder.mergeFrom(eventRecord);
            // The field write below needs a mutable instance, and copyOnWrite is called only when
            // isMutable reports false.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ((EventRecord) builder.instance).createdAt = this.creationTime;
            eventRecord = EventRecords.build(builder);
        }
        return eventRecord;
    }
}
