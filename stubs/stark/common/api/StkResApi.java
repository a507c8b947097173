// Stand-in for the maker's stark.common framework (not available): the tag service, answered from stk_res_data.json beside this class; no host is contacted.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    // tags: child tags by parent hash id; res: all resources; tagRes: resource ids by tag hash id.
    private static class Data {
        Map<String, List<StkTagResBean>> tags = new HashMap<>();
        List<StkResBean> res = new ArrayList<>();
        Map<String, List<Integer>> tagRes = new HashMap<>();
    }

    private static Data data;

    private static synchronized Data data() {
        if (data == null) {
            data = new Data();
            try (InputStream in = StkResApi.class.getResourceAsStream("stk_res_data.json")) {
                if (in != null) data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
            } catch (java.io.IOException ignored) {
            }
        }
        return data;
    }

    // The hash id is the last path segment of the url.
    private static String hashId(String url) { return url.substring(url.lastIndexOf('/') + 1); }

    // Pages count from 1 (0 also means the first page).
    private static <T> List<T> page(List<T> all, Map<String, Object> params) {
        if (all == null) return new ArrayList<>();
        int size = (Integer) params.get("pageSize");
        int from = Math.min(all.size(), (Math.max(1, (Integer) params.get("page")) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <T> void deliver(IReqRetCallback<? super List<T>> cb, List<T> list) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onResult(true, "", list));
    }

    public static void getChildTagList(Object owner, String url, Map<String, Object> params, IReqRetCallback<? super List<StkTagResBean>> cb) {
        deliver(cb, page(data().tags.get(hashId(url)), params));
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, IReqRetCallback<? super List<StkResBean>> cb) {
        getTagResourceList(owner, url, params, true, cb);
    }

    // useCache: the real service's cache choice; nothing is cached here.
    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, boolean useCache, IReqRetCallback<? super List<StkResBean>> cb) {
        Data d = data();
        List<Integer> ids = d.tagRes.get(hashId(url));
        List<StkResBean> all = new ArrayList<>();
        if (ids != null) for (StkResBean r : d.res) if (ids.contains(r.getId())) all.add(r);
        deliver(cb, page(all, params));
    }
}
