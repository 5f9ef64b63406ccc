/*
 * Stand-in for emoji2's EmojiCompat (short name aav): a() gives the process's instance. This
 * machine has no emoji font to load, so its load state, b(), is 2 (failed).
 */
package unnamed;

public final class aav {
    private static final aav INSTANCE = new aav();

    private aav() {}

    public static aav a() {
        return INSTANCE;
    }

    public int b() {
        return 2;
    }
}
