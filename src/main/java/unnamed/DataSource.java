/*
 * The data source newTypedProvider hands on (DataProvider kind 5). No file tells its purpose, so
 * it is a plain holder of its inputs.
 */
package unnamed;

public final class DataSource {
    public final ValueProvider accountSettings;

    public DataSource(ValueProvider accountSettings) {
        this.accountSettings = accountSettings;
    }
}
