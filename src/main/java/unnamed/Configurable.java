/*
 * Makes a builder over the root graph's sync source.
 */
package unnamed;

public interface Configurable {
    MapBuilder createDefaultMapBuilder();
}
