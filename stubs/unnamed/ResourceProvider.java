/*
 * Stand-in for the library's resource provider that a lookup table is kept for;
 * the code calls nothing on it.
 */
package unnamed;

public class ResourceProvider {}
