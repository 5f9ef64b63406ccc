package unnamed;

import java.time.Instant;

public final class TimestampSetter extends ArityLambda implements UnaryFunction {
    final int status;

    public TimestampSetter(int i) {
        super(1);
        this.status = i;
    }

    @Override
    public final Object apply(Object obj) {
        MessageBase eventRecord = (EventRecord) obj;
        eventRecord.getClass();
        int i = this.status;
        long epochMilli = 0;
        if (i == 4) {
            Instant now = Instant.now();
            epochMilli = now.toEpochMilli();
        }
        MessageBuilder builder = (MessageBuilder) eventRecord.dynamicCall(5);
        builder.mergeFrom(eventRecord);
        EventRecords.applyStatus(i, builder);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((EventRecord) builder.instance).lastUpdated = epochMilli;
        return EventRecords.build(builder);
    }
}
