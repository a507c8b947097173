// Stand-in for the maker's stark.common framework (not available): random picks from a list.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class RandomUtil {
    // The given item plus up to count distinct other items of the list, in random order.
    public static <T> List<T> randomGetItems(List<T> list, T item, int count) {
        List<T> pool = new ArrayList<>(new LinkedHashSet<>(list));
        pool.remove(item);
        Collections.shuffle(pool);
        List<T> result = new ArrayList<>(pool.subList(0, Math.min(count, pool.size())));
        result.add(item);
        Collections.shuffle(result);
        return result;
    }
}
