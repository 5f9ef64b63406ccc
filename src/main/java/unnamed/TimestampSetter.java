/*
 * Rebuilds an event record with the given status applied and lastUpdated set: the current time in
 * epoch milliseconds when the status is 4, and zero for any other status.
 */
package unnamed;

import java.time.Instant;

public final class TimestampSetter extends ArityLambda implements UnaryFunction {
    final int status;

    public TimestampSetter(int status) {
        super(1);
        this.status = status;
    }

    @Override
    public final Object apply(Object record) {
        EventRecord eventRecord = (EventRecord) record;
        eventRecord.getClass();
        // Any status other than 4 writes zero, replacing whatever lastUpdated the record held.
        long epochMilli = 0;
        if (this.status == 4) {
            epochMilli = Instant.now().toEpochMilli();
        }
        // Same builder route as CreationTimeSetter: copy the record into a builder, make its
        // instance mutable if needed, write the field, then build.
        MessageBuilder builder = (MessageBuilder) eventRecord.dynamicCall(5);
        builder.mergeFrom(eventRecord);
        EventRecords.applyStatus(this.status, builder);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((EventRecord) builder.instance).lastUpdated = epochMilli;
        return EventRecords.build(builder);
    }
}
