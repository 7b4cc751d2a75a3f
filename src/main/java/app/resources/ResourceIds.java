/*
 * Holds five static integer arrays of resource identifiers for whatever code reads them.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int[] groupA = {16842960, 2130968950, 2130969014, 2130969027, 2130969212, 2130969495, 2130969496,
            2130969497, 2130969498, 2130969499, 2130969538};
    public static final int[] groupB = {16842755, 16843245, 2130968643, 2130969450};
    public static final int[] groupC = {16844014, 2130968576, 2130969387, 2130969831};
    public static final int[] groupD = {2130969616};
    /**
     * groupE shares its second value with groupA.
     */
    public static final int[] groupE = {16842753, 16842960, 2130969543};
}
