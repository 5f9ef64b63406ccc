/*
 * Stand-in for emoji2's EmojiCompat (short name aav): a() gives the process's instance, which
 * EmojiCompat.init must have made first. Nothing in this app calls init, so a() fails as the
 * library does then.
 */
package unnamed;

public final class aav {
    private aav() {}

    public static aav a() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }
}
