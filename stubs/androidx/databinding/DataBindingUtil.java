// Stand-in for the AndroidX data-binding runtime: inflates or binds a layout through the app's
// DataBinderMapperImpl and the library mappers it names in collectDependencies.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final MergedMapper sMapper =
            new MergedMapper(new com.dormetro.onLineSignApp.DataBinderMapperImpl());
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // Only the first view the layout adds to the parent is bound; AndroidX binds a layout with
        // several root views through the View[] form of getDataBinder.
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent: the layout's root is the first child added.
        return bind(bindingComponent, useChildren ? parent.getChildAt(start) : view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the last child of the content view; AndroidX binds the views added starting
        // from the first child, which is the same view when the layout has one root.
        return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        ViewDataBinding existing = ViewDataBinding.ROOTS.get(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Asks every mapper in turn: the app's and, recursively, the ones it depends on. */
    private static final class MergedMapper {
        private final List<DataBinderMapper> mMappers = new ArrayList<>();

        MergedMapper(DataBinderMapper root) {
            add(root);
        }

        private void add(DataBinderMapper mapper) {
            for (DataBinderMapper m : mMappers) {
                if (m.getClass() == mapper.getClass()) {
                    return;
                }
            }
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                add(dependency);
            }
        }

        ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }
    }
}
