/*
 * The flags onInit reads, provided by ConfigHolder.DEFAULT. No file tells what they hold, and
 * nothing goes into them.
 */
package unnamed;

public final class Flags {
}
