/*
 * The root graph's sync source.
 */
package unnamed;

public interface SyncSettings {
    SyncSource getSyncSource();
}
