/*
 * Robolectric tests of MainActivity's home and news tabs. On home, they check the grid's four
 * items and the hint its tap opens, the card that opens the pension calculator, and the ad slot.
 * On news, they check the ad slot, the rows after the tab is rebuilt, and the article dialog a row
 * opens.
 */
package com.obvetro.yishebaojisuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.base.BaseHintDialog;
import com.obvetro.yishebaojisuan.main.MainActivity;
import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home and news tabs.
 */
public class HomeNewsTest extends ScreenTest {

    /**
     * Expects the ad slot's first child to be a TextView holding the placeholder text.
     */
    private static String ad(MainActivity main) {
        return ((TextView) ((ViewGroup) main.findViewById(R.id.ad_container)).getChildAt(0)).getText().toString();
    }

    @Test
    public void homeGridShowsItemsAndTheTappedOneInAHint() {
        MainActivity main = openTab(R.id.tab_home).get();
        RecyclerView grid = main.findViewById(R.id.rv_express);
        // The expected title and description of each cell, in adapter order.
        String[][] items = {{"缴纳比例", "缴纳医保比例"}, {"最低工资", "各地工资详情"}, {"生育津贴", "生育补贴政策"}, {"药品目录", "医保包含药品"}};
        // getChildCount counts laid-out views, so all four cells must fit on screen at once.
        assertEquals(items.length, grid.getChildCount());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i][0], text(grid.getChildAt(i), R.id.tv_title));
            assertEquals(items[i][1], text(grid.getChildAt(i), R.id.tv_content));
        }
        grid.getChildAt(2).performClick();
        // Lets the dialog fragment's transaction commit, so findFragmentByTag can find it.
        idle();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // AdapterListener shows the hint on HomeFragment's child fragment manager, so the lookup
        // uses that manager and not the activity's.
        BaseHintDialog hint = (BaseHintDialog) home.getChildFragmentManager().findFragmentByTag("BaseHintDialog");
        assertEquals("生育津贴", hint.getDataBinding().tvTitle.getText().toString());
        assertEquals("生育补贴政策", hint.getDataBinding().tvContent.getText().toString());
    }

    @Test
    public void adjustCardOpensThePensionCalculator() {
        MainActivity main = openTab(R.id.tab_home).get();
        tap(main.findViewById(R.id.ll_adjust_yl));
        assertEquals("养老保险", text(next(main, VelvaToAdjustActivity.class), R.id.tv_title));
    }

    @Test
    public void adSlotsShowThePlaceholder() {
        // Each tab fills its own ad slot with its own page name.
        assertEquals("广告位：home_page", ad(openTab(R.id.tab_home).get()));
        assertEquals("广告位：news_page", ad(openTab(R.id.tab_news).get()));
    }

    @Test
    public void newsRowsShowAndTheTappedArticleOpens() {
        MainActivity main = openTab(R.id.tab_news).get();
        // Coming back to the tab builds its view again on the same fragment.
        tap(main.findViewById(R.id.tab_home));
        tap(main.findViewById(R.id.tab_news));
        RecyclerView rows = main.findViewById(R.id.rv_express);
        // Counts through the adapter, not laid-out children, so rows off screen are included.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("如何避免买到回流药", text(rows.getChildAt(1), R.id.tv_title));
        // Comparing constant states checks that the same drawable resource is used, without
        // needing the same drawable instance.
        assertSame(main.getDrawable(R.mipmap.ic_news_two).getConstantState(),
                ((ImageView) rows.getChildAt(1).findViewById(R.id.iv_image)).getDrawable().getConstantState());
        rows.getChildAt(1).performClick();
        idle();
        Dialog article = ShadowDialog.getLatestDialog();
        // appcompat's alertTitle and custom ids show that the article is an AlertDialog with the
        // picture as its custom view.
        assertEquals("如何避免买到回流药", text(article.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        ImageView picture = (ImageView) ((ViewGroup) article.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // The row used ic_news_two while the article shows news_two, so the list icon and the
        // article image are separate resources.
        assertSame(main.getDrawable(R.mipmap.news_two).getConstantState(), picture.getDrawable().getConstantState());
    }
}
