/*
 * Stand-in for the library's resolver that a holder keeps beside a URI; the code calls nothing on
 * it.
 */
package unnamed;

public class Resolver {}
