/*
 * One OnClickListener class serves unrelated views. The constructor stores two untyped objects and
 * a case id. Each click casts those objects to the types that case expects and hands them to a
 * library call. Objects of the wrong type for a case make the cast throw ClassCastException at
 * click time, not at construction.
 */
package app.click;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.github.dhaval2404.colorpicker.MaterialColorPickerBottomSheet;
import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.Objects;

// Click listener shared by several screens; the case id selects the action.
public final class ClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                NavigationUI.a((NavController) this.target, (AppBarConfiguration) this.argument, view);
                return;
            // Any case id other than 0 and 2, including 1, takes this branch.
            default:
                Objects.requireNonNull((BaseBannerAdapter) this.target);
                ((BaseViewHolder) this.argument).getAdapterPosition();
                return;
            case 2:
                MaterialColorPickerBottomSheet.c((MaterialColorPickerAdapter) this.target,
                        (MaterialColorPickerBottomSheet) this.argument);
                return;
        }
    }
}
