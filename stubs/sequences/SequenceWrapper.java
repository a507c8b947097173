// Stand-in for Kotlin's ConstrainedOnceSequence (not available): the sequence can be iterated once.
package sequences;

import java.util.Iterator;

public final class SequenceWrapper<T> implements Iterable<T> {
    private IteratorSequence<T> sequence;

    public SequenceWrapper(IteratorSequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public synchronized Iterator<T> iterator() {
        if (sequence == null) throw new IllegalStateException("This sequence can be consumed only once.");
        Iterator<T> it = sequence.iterator();
        sequence = null;
        return it;
    }
}
