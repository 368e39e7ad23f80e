// Stand-in for androidx.databinding.DataBindingUtil from the data binding runtime, which the
// registry does not serve. Written from its callers: screens and widgets inflate binding layouts
// (inflate), the bindings ask for the default component, and the activities' base sets its content
// through it (setContentView). Bindings are found through the app's mappers: the app module's
// DataBinderMapperImpl, loaded by name, and the mappers it depends on, each class once. While the app
// module's mapper is not in the build, the base module's mapper is the start instead.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataBindingUtil {
    private static final String APP_MAPPER = "com.zaldanor.app.DataBinderMapperImpl";
    private static final String BASE_MAPPER = "com.zaldanor.base.DataBinderMapperImpl";

    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    /** The app has no instance binding adapters, so no component is ever made: always null. */
    public static DataBindingComponent getDefaultComponent() {
        // Fixed null in this stub; the library returns what setDefaultComponent last set, null by
        // default.
        return null;
    }

    /**
     * Inflates layoutId and returns its binding. With attachToParent the new views are the children
     * added to parent.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /** Sets the activity's content to layoutId and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
    }

    /**
     * The binding of an inflated layout root: the one already made for it, or a new one for the
     * layout named by its tag "layout/<name>_0".
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId != 0) {
                return bind(getDefaultComponent(), root, layoutId);
            }
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }

    /** The binding of root inflated from layoutId, from the first mapper that owns it; else null. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        // a merge layout adds several roots
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(startChildren + i);
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /**
     * This stub loads the app module's mapper by name, else the base module's; the library builds
     * its generated androidx.databinding.DataBinderMapperImpl.
     */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            Map<Class<?>, DataBinderMapper> found = new LinkedHashMap<>();
            String start = APP_MAPPER;
            try {
                Class.forName(APP_MAPPER);
            } catch (ClassNotFoundException e) {
                start = BASE_MAPPER;
            }
            try {
                collect((DataBinderMapper) Class.forName(start).getDeclaredConstructor().newInstance(), found);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load the binder mapper " + start, e);
            }
            sMappers = new ArrayList<>(found.values());
        }
        return sMappers;
    }

    /** Adds mapper, then its dependencies depth first, skipping classes already found. */
    private static void collect(DataBinderMapper mapper, Map<Class<?>, DataBinderMapper> found) {
        if (found.containsKey(mapper.getClass())) {
            return;
        }
        found.put(mapper.getClass(), mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            collect(dependency, found);
        }
    }
}
