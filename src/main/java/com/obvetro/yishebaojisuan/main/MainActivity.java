/*
 * Hosts the four book pages under bottom tabs and opens the 关于 and 反馈 screens. pages and tabs are
 * parallel arrays: a tap on tabs[i] shows pages[i] in main_container and marks only that tab as
 * selected. onCreate shows the first page once the listeners are in place.
 */
package com.obvetro.yishebaojisuan.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.home.HomeFragment;
import com.obvetro.yishebaojisuan.home.ralrinia.RalriniaFragment;
import com.obvetro.yishebaojisuan.me.ui.AboutOurActivity;
import com.obvetro.yishebaojisuan.me.ui.FeedBackActivity;
import com.obvetro.yishebaojisuan.news.NewsFragment;
import com.obvetro.yishebaojisuan.sb.VelvaToFragment;

/**
 * Four tabs (首页, 社保, 医保, 资讯) and the 关于 and 反馈 entries.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Each page is built once with the activity and reused on every switch, so its fields survive
     * tab changes. Its view is rebuilt each time it is shown again.
     */
    private final Fragment[] pages = {new HomeFragment(), new VelvaToFragment(), new RalriniaFragment(), new NewsFragment()};
    private final int[] tabs = {R.id.tab_home, R.id.tab_velvato, R.id.tab_ralrinia, R.id.tab_news};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < tabs.length; i++) {
            // The lambda needs an effectively final value, and the loop variable i changes.
            int index = i;
            findViewById(tabs[i]).setOnClickListener(v -> showTab(index));
        }
        findViewById(R.id.tab_about).setOnClickListener(v -> startActivity(new Intent(this, AboutOurActivity.class)));
        findViewById(R.id.tab_feedback).setOnClickListener(v -> startActivity(new Intent(this, FeedBackActivity.class)));
        showTab(0);
    }

    private void showTab(int index) {
        // replace detaches whichever page was shown, so main_container holds only one page at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, pages[index]).commit();
        for (int i = 0; i < tabs.length; i++) {
            // Clears the selected state on every other tab, so only one tab ever shows as
            // selected.
            findViewById(tabs[i]).setSelected(i == index);
        }
    }
}
