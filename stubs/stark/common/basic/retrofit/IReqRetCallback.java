// Stand-in for the maker's stark.common framework (not available): a request result callback.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
