package ralrinia.monthly;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import checks.NullChecks;

import com.obvetro.yishebaojisuan.home.ralrinia.RalriniaFragment;
import com.obvetro.yishebaojisuan.main.AddBillActivity;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import unit.UnitValue;

 public final class AddRalriniaBillClickListener extends LambdaBase implements OneArgFunction {
  public final RalriniaFragment fragment;

  public AddRalriniaBillClickListener(RalriniaFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override 
  public final Object invoke(Object view) {
    NullChecks.requireNonNullParameter((View) view, "it");
    // getActivity() returns null once the fragment is detached. In that case the click does
    // nothing.
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      // The add screen opens with the click time and the "ralrinia" tag.
      AddBillActivity.Companion.start(activity, System.currentTimeMillis(), "ralrinia");
    }
    return UnitValue.INSTANCE;
  }
}
