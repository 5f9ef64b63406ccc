/* What a kind-1 ValueTransformCoroutine takes: an envelope whose holder carries the record. */
package unnamed;

public final class RecordEnvelope {
    public final Holder holder;

    public RecordEnvelope(Holder holder) {
        this.holder = holder;
    }

    public static final class Holder {
        public final EventRecord record;

        public Holder(EventRecord record) {
            this.record = record;
        }
    }
}
