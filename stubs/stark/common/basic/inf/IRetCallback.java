// Stand-in for the maker's stark.common framework (not available): a result callback.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
