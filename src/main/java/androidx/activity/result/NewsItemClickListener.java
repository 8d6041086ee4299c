/*
 * Handles a tap on a news row by fetching that row's NewsBean from the adapter and showing an
 * AlertDialog that holds an ImageView of the bean's content picture. The fragment supplies the
 * context for both the image view and the dialog, so it must be attached when a tap arrives,
 * because requireContext() throws otherwise.
 */
package androidx.activity.result;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvetro.yishebaojisuan.news.NewsFragment;
import com.obvetro.yishebaojisuan.news.bean.NewsBean;

// The news list's item click (case 2): the tapped item's title and article picture in a dialog.
public final class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener<NewsBean> {
    public final NewsFragment fragment;

    // Case 2 is the only case the app uses.
    public NewsItemClickListener(NewsFragment fragment, int caseId) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter<NewsBean, ?> adapter, View view, int position) {
        NewsBean newsBean = adapter.getItem(position);
        ImageView article = new ImageView(fragment.requireContext());
        // Lets the image view take the picture's aspect ratio instead of leaving blank space
        // around it in the dialog.
        article.setAdjustViewBounds(true);
        article.setImageResource(newsBean.getContent());
        // 关闭 has a null listener, so tapping it just dismisses the dialog.
        new AlertDialog.Builder(fragment.requireContext()).setTitle(newsBean.getTitle()).setView(article)
                .setPositiveButton("关闭", null).show();
    }
}
