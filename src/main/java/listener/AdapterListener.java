/*
 * Shows a BaseHintDialog on HomeFragment's child fragment manager, under the tag BaseHintDialog.
 * HomeNewsTest looks the dialog up by that tag in that manager.
 */
package listener;

import com.obvetro.yishebaojisuan.base.BaseHintDialog;
import com.obvetro.yishebaojisuan.home.HomeFragment;
import com.obvetro.yishebaojisuan.home.beans.HomeBean;

/**
 * The home grid's tap: the item's title and description in a hint dialog.
 */
public final class AdapterListener {
    public final HomeFragment fragment;

    public AdapterListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(HomeBean item) {
        new BaseHintDialog(item.getTitle(), item.getDescr(), null)
                .show(fragment.getChildFragmentManager(), "BaseHintDialog");
    }
}
