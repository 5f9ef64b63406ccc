/*
 * A target the root graph injects through attach: its fragmentPeer field is set.
 */
package unnamed;

public class InjectionTarget {
    public FragmentPeer fragmentPeer;
}
