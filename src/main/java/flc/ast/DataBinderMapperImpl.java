/*
 * Turns an inflated layout root into its generated binding for the seventeen layouts listed here.
 * getDataBinder finds the layout's index, checks the root's tag, and bind() then reads that Impl's
 * static sViewsWithIds table by reflection. It looks each id up under the root and passes the
 * views by position to the Impl's first public constructor. getLayoutId walks the same tables from
 * tag to layout, and the library's base adapters mapper is registered as a dependency.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's binding layouts (root tag "layout/NAME_0") to their *BindingImpl. Each Impl takes its
 * views in the order of its sViewsWithIds keys sorted by value; the views are found by those ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * NAMES, LAYOUTS and IMPLS are parallel arrays: index i of each describes the same layout, so
     * a layout must be added or removed at the same position in all three.
     */
    private static final String[] NAMES = {"activity_bomb", "activity_brain", "activity_des", "activity_flip_coin",
            "activity_g2048", "activity_game_sort", "activity_game_type", "activity_idiom", "activity_needle",
            "activity_one_step", "activity_plate", "activity_riddles", "activity_xie_hou_yu", "fragment_as_sort",
            "fragment_brain", "fragment_park", "fragment_reveal"};
    private static final int[] LAYOUTS = {R.layout.activity_bomb, R.layout.activity_brain, R.layout.activity_des,
            R.layout.activity_flip_coin, R.layout.activity_g2048, R.layout.activity_game_sort, R.layout.activity_game_type,
            R.layout.activity_idiom, R.layout.activity_needle, R.layout.activity_one_step, R.layout.activity_plate,
            R.layout.activity_riddles, R.layout.activity_xie_hou_yu, R.layout.fragment_as_sort, R.layout.fragment_brain,
            R.layout.fragment_park, R.layout.fragment_reveal};
    private static final Class<?>[] IMPLS = {ActivityBombBindingImpl.class, ActivityBrainBindingImpl.class,
            ActivityDesBindingImpl.class, ActivityFlipCoinBindingImpl.class, ActivityG2048BindingImpl.class,
            ActivityGameSortBindingImpl.class, ActivityGameTypeBindingImpl.class, ActivityIdiomBindingImpl.class,
            ActivityNeedleBindingImpl.class, ActivityOneStepBindingImpl.class, ActivityPlateBindingImpl.class,
            ActivityRiddlesBindingImpl.class, ActivityXieHouYuBindingImpl.class, FragmentAsSortBindingImpl.class,
            FragmentBrainBindingImpl.class, FragmentParkBindingImpl.class, FragmentRevealBindingImpl.class};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A linear scan; a layoutId that is not in LAYOUTS falls through to the null at the end.
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            // The root must carry the tag built from the same index, e.g.
            // "layout/activity_needle_0" for R.layout.activity_needle; any other tag, a null tag
            // included, throws.
            if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
            try {
                return bind(IMPLS[i], component, view);
            } catch (ReflectiveOperationException e) {
                // Reflection failures, such as a missing field, blocked access or a throwing
                // constructor, are rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        // Null tells the data binding framework that this mapper does not know the layout.
        return null;
    }

    private static ViewDataBinding bind(Class<?> impl, DataBindingComponent component, View root) throws ReflectiveOperationException {
        // sViewsWithIds is read as a public static field; keyAt then walks its keys in ascending
        // order, because SparseIntArray keeps its keys sorted.
        SparseIntArray keys = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
        // G2048 has one key more than views (0x7f0a0648, a label without a field); Brain's and FlipCoin's
        // views may carry the ids their click switch tests instead of the table's (back, hint, answers).
        int skip = impl == ActivityG2048BindingImpl.class ? 2131363400 : 0;
        // alt is indexed by view slot (argument index minus 2); slot 0 holds 0, and every other
        // Impl gets an empty array and so never falls back.
        int[] alt = impl == ActivityBrainBindingImpl.class ? new int[]{0, R.id.ivBack, R.id.ivAnswer, R.id.tvTrueTwo,
                R.id.tvFalseOne, R.id.tvFalseTwo, R.id.tvFalseThree} : impl == ActivityFlipCoinBindingImpl.class ? new int[]{0, R.id.ivBack} : new int[0];
        // The Impl's first public constructor is taken as the view constructor, and its parameter
        // count decides how many views are looked up.
        Constructor<?> ctor = impl.getConstructors()[0];
        Object[] args = new Object[ctor.getParameterTypes().length];
        args[0] = component;
        args[1] = root;
        for (int i = 2, k = 0; i < args.length; i++, k++) {
            // At most one key is passed over per slot. Example: with keys k0, k1, skip, k3, slot 2
            // reads k0, slot 3 reads k1, and slot 4 moves past skip to k3.
            if (keys.keyAt(k) == skip) k++;
            View v = root.findViewById(keys.keyAt(k));
            // A view is replaced only when its table id finds nothing under the root and that slot
            // has an alternative; otherwise the view is passed as found, even when it is null.
            args[i] = v == null && i - 2 < alt.length ? root.findViewById(alt[i - 2]) : v;
        }
        // The views reach the constructor in table order, so the sorted ids decide which field
        // each view lands in.
        return (ViewDataBinding) ctor.newInstance(args);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout, so this mapper binds none of them from several root
        // views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Uses the same tag format as the check in getDataBinder; e.g. "layout/fragment_park_0"
        // gives R.layout.fragment_park.
        for (int i = 0; i < NAMES.length; i++) if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        // Returns 0 for a tag that matches none of the seventeen names.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0 has a name, "_all"; every other id maps to null.
        return id == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        // Lets the bindings of the library's base adapters module resolve alongside this app's
        // layouts.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
