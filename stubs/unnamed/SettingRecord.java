/*
 * Stand-in for the settings service's lite proto message: a setting's key with a long and a string
 * value, each with its presence bit in fieldBits (1 key, 2 string value, 4 long value).
 * DEFAULT.i() gives a builder; the builder's l() makes b a private mutable copy before a write,
 * and i() builds.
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

    public Builder i() {
        return new Builder(this);
    }

    public static final class Builder {
        public SettingRecord b;

        private Builder(SettingRecord record) {
            this.b = record;
        }

        /** Copy on write: b becomes a mutable copy unless it already is one. */
        public void l() {
            if (!b.mutable) {
                SettingRecord copy = new SettingRecord(true);
                copy.fieldBits = b.fieldBits;
                copy.key = b.key;
                copy.longValue = b.longValue;
                copy.stringValue = b.stringValue;
                b = copy;
            }
        }

        public Object i() {
            b.mutable = false;
            return b;
        }
    }
}
