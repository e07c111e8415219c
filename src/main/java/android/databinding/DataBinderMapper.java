/*
 * Turns layout ids and root-view tags into the launcher's generated bindings for DataBindingUtil.
 * getLayoutId maps a tag to a layout id, getDataBinder maps that id to the matching binding's bind
 * call, and convertBrIdToString names a binding variable by its index in BR_NAMES.
 */
package android.databinding;

import android.view.View;

import com.example.sampleleanbacklauncher.R;
import com.example.sampleleanbacklauncher.databinding.AppLaunchRowBinding;
import com.example.sampleleanbacklauncher.databinding.LaunchItemBinding;
import com.example.sampleleanbacklauncher.databinding.SearchBinding;

/**
 * Maps the launcher's layouts to their bindings for DataBindingUtil, as the data-binding compiler
 * writes it into the app.
 */
class DataBinderMapper {

    /** The manifest's minSdkVersion. */
    static final int TARGET_MIN_SDK = 21;

    /** Binding variable names by id, as the bindings use them. */
    private static final String[] BR_NAMES = {"_all", "appFragment", "fragment", "launchItem", "viewHolder"};

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.app_launch_row:
                return AppLaunchRowBinding.bind(view, bindingComponent);
            case R.layout.launch_item:
                return LaunchItemBinding.bind(view, bindingComponent);
            case R.layout.search:
                return SearchBinding.bind(view, bindingComponent);
        }
        // Any other id, including 0, gives null rather than a binding.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of the launcher has a merge root, so none binds several views.
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            // A view with no tag gives 0, the same as an unknown tag below, and 0 matches no
            // layout in getDataBinder.
            return 0;
        }
        switch (tag) {
            case "layout/app_launch_row_0":
                return R.layout.app_launch_row;
            case "layout/launch_item_0":
                return R.layout.launch_item;
            case "layout/search_0":
                return R.layout.search;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // For example, id 3 gives launchItem, while -1 or 5 gives null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
