/*
 * Contract for mapping a named child under an index and direction.
 */
package app.sync.protocol;

public interface NodeFilter {
   NamedNode filterNode(final Index index, final NamedNode child, final boolean reverse);
}
