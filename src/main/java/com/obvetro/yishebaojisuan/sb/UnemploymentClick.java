package com.obvetro.yishebaojisuan.sb;

import android.content.Context;
import android.view.View;

import com.obvetro.yishebaojisuan.sb.bean.VelvaToConstants;

import g8.l_2;

import h8.j_2;

import u7.q_2;

// Opens the adjustment screen for unemployment insurance
public final class UnemploymentClick extends j_2 implements l_2 {
   public final VelvaToFragment fragment;

   public UnemploymentClick(VelvaToFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object view) {
      // Casts the argument to View; any other type fails with ClassCastException.
      this.invoke((View)view);
      return q_2.a;
   }

   public final void invoke(View view) {
      VelvaToAdjustActivity.Companion launcher = VelvaToAdjustActivity.companion;
      // requireContext throws IllegalStateException if the fragment is no longer attached when
      // tapped.
      Context context = this.fragment.requireContext();
      launcher.start(context, VelvaToConstants.INSTANCE.getSHIYE());
   }
}
