/*
 * Click callback, in Kotlin Function1 form, that opens VelvaToAdjustActivity with the SHIYE value
 * from VelvaToConstants, using the owning fragment's context.
 */
package com.obvetro.yishebaojisuan.sb;

import android.content.Context;
import android.view.View;

import com.obvetro.yishebaojisuan.sb.bean.VelvaToConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Opens the adjustment screen for unemployment insurance
public final class UnemploymentClick extends Lambda implements Function1 {
   public final VelvaToFragment fragment;

   public UnemploymentClick(VelvaToFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object view) {
      // The cast requires a View argument, and the Unit result satisfies Kotlin's Function1
      // contract for a click lambda.
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(View view) {
      VelvaToAdjustActivity.Companion launcher = VelvaToAdjustActivity.companion;
      // Throws IllegalStateException through requireContext if the fragment has been detached
      // before the click runs.
      Context context = this.fragment.requireContext();
      launcher.start(context, VelvaToConstants.INSTANCE.getSHIYE());
   }
}
