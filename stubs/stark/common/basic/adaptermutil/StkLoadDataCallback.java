// Stand-in for the maker's stark.common framework (not available): receives a loaded page.
package stark.common.basic.adaptermutil;

import java.util.List;

public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> data);
}
