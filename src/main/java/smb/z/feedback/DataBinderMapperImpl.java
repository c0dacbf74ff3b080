/*
 * Data binding mapper that registers no layouts of its own: an empty tag array and an empty map
 * make binding lookups return null and layout ids return 0, while collectDependencies delegates to
 * two other mappers and three binding variable names come from a static table.
 */
package smb.z.feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with capacity 0 and never filled, so get returns 0 for any key.
     */
    public static final SparseIntArray emptyBindingTags = new SparseIntArray(0);

    public static class InnerBrLookup {
        static final SparseArray<String> sparseArray = new SparseArray<String>(3);

        static {
            sparseArray.put(0, "_all");
            sparseArray.put(1, "rotate");
            sparseArray.put(2, "vm");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap layoutIdMap = new HashMap(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ellerix.feedback.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = emptyBindingTags.get(i);
        // Throws only when a positive entry exists and the view has no tag.
        if (i2 <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Checked first, so an empty array returns null instead of failing on viewArr[0].
        if (viewArr.length == 0) {
            return null;
        }
        int i2 = emptyBindingTags.get(i);
        if (i2 <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Ids outside 0 to 2 are absent from the array, so SparseArray.get returns null for them.
        return InnerBrLookup.sparseArray.get(localId);
    }

    @Override
    public final int getLayoutId(String str) {
        // The map starts empty, so any name, including null, yields 0.
        Integer num = (Integer) InnerLayoutIdLookup.layoutIdMap.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
