/*
 * The default value Providers.nullProvider provides.
 */
package unnamed;

public enum DefaultValue {
    INSTANCE
}
