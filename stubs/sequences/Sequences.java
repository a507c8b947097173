// Stand-in for kotlin.sequences.SequencesKt (not available).
package sequences;

import java.util.ArrayList;
import java.util.List;

public final class Sequences {
    public static <T> List<T> toList(SequenceWrapper<T> sequence) {
        List<T> list = new ArrayList<>();
        for (T t : sequence) list.add(t);
        return list;
    }
}
