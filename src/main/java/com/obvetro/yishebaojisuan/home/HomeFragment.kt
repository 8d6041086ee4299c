/*
 * Builds the home screen: one clickable row that hands off to PageNavigator, a two-column grid of
 * four fixed tiles, and a call to PageExposure with the adContainer view on every resume.
 * onCreateView only inflates the binding. onViewCreated relies on that binding to wire the click,
 * configure the grid and its spacing, attach the adapter and listener, and then submit the tile
 * list.
 */
package com.obvetro.yishebaojisuan.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PensionAdjustCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.obvetro.yishebaojisuan.databinding.FragmentHomeBinding
import com.obvetro.yishebaojisuan.home.beans.HomeBean
import com.obvetro.yishebaojisuan.widget.GridItemDecoration
import com.lycn.medquery.R
import com.qmuiteam.qmui.kotlin.onClick
import helper.PageExposure
import helper.PageNavigator
import listener.AdapterListener

class HomeFragment : Fragment() {
    private lateinit var viewBinding: FragmentHomeBinding

    private var adapter = HomeAdapter()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentHomeBinding.bind(layoutInflater.inflate(R.layout.fragment_home, null, false))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.llAdjustYl.onClick {
            PageNavigator.navigate(activity, "home_page", PensionAdjustCallback(this@HomeFragment))
        }

        with(viewBinding.rvExpress){
            layoutManager = GridLayoutManager(this.context,2)
            // Both gaps are 15dp converted to pixels with rounding: at density 3.0, 15 × 3 + 0.5 =
            // 45.5, which is truncated to 45.
            addItemDecoration(
                GridItemDecoration(
                    2, (requireContext().resources.displayMetrics.density * 15.0f + 0.5f).toInt(),
                    (15.0f * requireContext().resources.displayMetrics.density + 0.5f).toInt()
                )
            )
            // Inside with, the bare name refers to the RecyclerView's adapter, so the fragment's
            // field has to be qualified.
            adapter = this@HomeFragment.adapter
        }
        this@HomeFragment.adapter.listener = AdapterListener(this@HomeFragment)
        val dataList:List<HomeBean> = listOf(
            HomeBean(R.mipmap.ic_jnbl,"缴纳比例","缴纳医保比例"),
            HomeBean(R.mipmap.ic_zdgz,"最低工资","各地工资详情"),
            HomeBean(R.mipmap.ic_syjt,"生育津贴","生育补贴政策"),
            HomeBean(R.mipmap.ic_ypml,"药品目录","医保包含药品")
        )
        adapter.submitList(dataList)
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, not just once, so coming back to this screen repeats the call.
        PageExposure.show(activity,viewBinding.adContainer, "home_page")
    }
}
