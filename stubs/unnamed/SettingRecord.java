/*
 * Stand-in for the settings service's lite proto message: a setting's key with a long and a string
 * value, each with its presence bit in fieldBits (1 key, 2 string value, 4 long value).
 * DEFAULT.toBuilder() gives a builder; the builder's copyOnWrite() makes instance a private
 * mutable copy before a write, and build() builds.
 */
package unnamed;

public final class SettingRecord {
    public static final SettingRecord DEFAULT = new SettingRecord(false);

    public int fieldBits;
    public String key = "";
    public long longValue;
    public String stringValue = "";
    private boolean mutable;

    private SettingRecord(boolean mutable) {
        this.mutable = mutable;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        public SettingRecord instance;

        private Builder(SettingRecord record) {
            this.instance = record;
        }

        /** Copy on write: instance becomes a mutable copy unless it already is one. */
        public void copyOnWrite() {
            if (!instance.mutable) {
                SettingRecord copy = new SettingRecord(true);
                copy.fieldBits = instance.fieldBits;
                copy.key = instance.key;
                copy.longValue = instance.longValue;
                copy.stringValue = instance.stringValue;
                instance = copy;
            }
        }

        public Object build() {
            instance.mutable = false;
            return instance;
        }
    }
}
