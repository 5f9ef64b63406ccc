/*
 * Stand-in for emoji2's EmojiCompat: get() gives the process's instance. This machine has no emoji
 * font to load, so its load state, getLoadState(), is 2 (failed).
 */
package unnamed;

public final class EmojiCompat {
    private static final EmojiCompat INSTANCE = new EmojiCompat();

    private EmojiCompat() {}

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return 2;
    }
}
