/*
 * The intent a gateway was launched with, as seen from its source: a ValueHolder holding the
 * intent when it came through the expected source, or null when the source is unknown.
 */
package unnamed;

public final class SourceIntentInfo {
    public final ValueHolder intentHolder;

    public SourceIntentInfo(ValueHolder intentHolder) {
        this.intentHolder = intentHolder;
    }
}
