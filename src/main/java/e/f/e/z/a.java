/*
 * Declares an empty interface named a with no members.
 */
package e.f.e.z;

public interface a {
}
