// Stand-in for Kotlin's iterator-backed Sequence (not available).
package sequences;

import java.util.Iterator;

/**
 * Unlike a Kotlin Sequence, this implements java.lang.Iterable.
 */
public final class IteratorSequence<T> implements Iterable<T> {
    private final Iterator<T> iterator;
    public final int kind;

    public IteratorSequence(Iterator<T> iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator<T> iterator() {
        return iterator;
    }
}
