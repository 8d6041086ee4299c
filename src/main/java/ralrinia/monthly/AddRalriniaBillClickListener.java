/*
 * Opens the add-bill screen when a view is clicked, as a one-argument Kotlin function that
 * receives the clicked view and returns Unit.
 */
package ralrinia.monthly;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvetro.yishebaojisuan.home.ralrinia.RalriniaFragment;
import com.obvetro.yishebaojisuan.main.AddBillActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 public final class AddRalriniaBillClickListener extends Lambda implements Function1 {
  public final RalriniaFragment fragment;

  public AddRalriniaBillClickListener(RalriniaFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override 
  public final Object invoke(Object view) {
    Intrinsics.checkNotNullParameter((View) view, "it");
    // getActivity() is null while the fragment is detached, and then the click does nothing.
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      // The add screen opens with the click time and the "ralrinia" tag.
      AddBillActivity.Companion.start(activity, System.currentTimeMillis(), "ralrinia");
    }
    return Unit.INSTANCE;
  }
}
