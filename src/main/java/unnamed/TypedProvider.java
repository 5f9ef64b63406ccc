/*
 * What newTypedProvider returns. No file tells its purpose, so it is a plain holder of its inputs.
 */
package unnamed;

public final class TypedProvider {
    public final DataSource source;
    public final MapBuilder builder;

    public TypedProvider(DataSource source, MapBuilder builder) {
        this.source = source;
        this.builder = builder;
    }
}
