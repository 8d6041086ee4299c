/*
 * Shows a fixed list of three news entries above an ad slot. onCreateView inflates the layout and
 * builds the binding by hand, throwing if a required child view is absent. onViewCreated then
 * attaches the shared adapter to the recycler view, refills the list and registers a click
 * listener. onResume requests an ad into the container each time the fragment returns to the
 * foreground. Both later methods read binding, so they depend on onCreateView having run first.
 */
package com.obvetro.yishebaojisuan.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.NewsItemClickListener;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ad.AdHelper;

import com.obvetro.yishebaojisuan.databinding.FragmentNewsBinding;
import com.obvetro.yishebaojisuan.news.adapter.NewsAdapter;
import com.obvetro.yishebaojisuan.news.bean.NewsBean;
import com.lycn.medquery.R;

import java.util.ArrayList;

public final class NewsFragment extends Fragment {

    /**
     * Assigned only in onCreateView and stays null until that method returns successfully.
     */
    public FragmentNewsBinding binding;

    public NewsAdapter adapter = new NewsAdapter();

    public ArrayList<NewsBean> newsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // fragment host adds it to the container itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_news, null, false);
        // Id of the child view reported when it is missing from the layout
        int missingId = R.id.ad_container;
        // Lookups run in order, ad_container then rv_express, and missingId is moved forward
        // before each one, so the error names the first view that failed; for example, with the
        // container present but rv_express absent, the message names rv_express.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.rv_express;
            RecyclerView rvExpress = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_express);
            if (rvExpress != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // fails here with a ClassCastException.
                LinearLayout root = (LinearLayout) view;
                binding = new FragmentNewsBinding(root, adContainer, rvExpress);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvExpress.setLayoutManager(new LinearLayoutManager(binding.rvExpress.getContext()));
        binding.rvExpress.setAdapter(adapter);

        // Each entry carries a title plus two mipmap resources. The list outlives the view, so it
        // is refilled rather than added to.
        newsList.clear();
        newsList.add(new NewsBean("听说在核医科做检查辐射大得吓人?是真的吗?",
                R.mipmap.ic_news_one, R.mipmap.news_one));
        newsList.add(new NewsBean("如何避免买到回流药",
                R.mipmap.ic_news_two, R.mipmap.news_two));
        newsList.add(new NewsBean("长者无忧：老年人做核磁共振那些事儿",
                R.mipmap.ic_news_three, R.mipmap.news_three));

        adapter.submitList(newsList);

        adapter.setOnItemClickListener(new NewsItemClickListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so each return to this screen asks for a new
        // ad.
        AdHelper.loadAd(getActivity(), binding.adContainer, "news_page");
    }

    public final static int INITIAL_INDEX = 0;

}
