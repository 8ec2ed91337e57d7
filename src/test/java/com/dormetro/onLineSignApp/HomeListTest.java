/*
 * Robolectric tests of the Home and Search order lists against the seeded sign-api server. The
 * h3000dp qualifier makes the screen tall, so that many rows are laid out at once and their texts
 * can be read without scrolling. The Home test checks several things. Pages hold ten rows. A page
 * that fails because the session ended leaves the rows in place and is asked for again on the next
 * load-more. A refresh returns to page 1. The status tabs each show their four orders. A row tap
 * and its navigation button start the right screens with the right extras. The Search test checks
 * a single match, paging, the empty state and closing with cancel.
 */
package com.dormetro.onLineSignApp;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.ui.SearchActivity;
import com.robot.base.configs.PrefsManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static com.dormetro.onLineSignApp.Ui.column;
import static com.dormetro.onLineSignApp.Ui.drag;
import static com.dormetro.onLineSignApp.Ui.settle;
import static com.dormetro.onLineSignApp.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order lists of Home and Search against the sign-api stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HomeListTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    @Before
    public void setUp() throws Exception {
        Ui.logIn(AppRule.reset().newToken(Ui.PHONE));
    }

    @Test
    public void homeTabsPagesAndRowActions() throws Exception {
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View refresh = screen.findViewById(R.id.refreshLayout);
        // The first page holds ten rows.
        settle(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("订单DD20240001/运单YD20240001", column(list, R.id.tv_order_no).get(0));
        assertNull(view(screen, "暂无数据"));

        // Scrolling to the last row lets the upward drag below ask for the next page.
        list.scrollToPosition(9);
        settle(() -> true);
        AppRule.server().reset();  // the session ends: page 2 fails, the rows stay and the next load-more asks again
        // An upward drag at the end of the list triggers load-more.
        drag(refresh, -1000);
        // The failed request with the ended session clears the login type, so an empty value shows
        // that the answer has arrived.
        settle(() -> PrefsManager.getLoginType().isEmpty());
        // The ten rows already loaded stay after the failure.
        assertEquals(10, list.getAdapter().getItemCount());
        Ui.logIn(AppRule.server().newToken(Ui.PHONE));
        drag(refresh, -1000);  // load more: page 2 holds the last two orders
        // 10 rows from page 1 plus 2 from page 2 give 12.
        settle(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        settle(() -> true);
        assertEquals("订单DD20240012/运单YD20240012", column(list, R.id.tv_order_no).get(11));
        list.scrollToPosition(0);
        settle(() -> true);
        drag(refresh, 1000);   // refresh: page 1 again
        // The refresh replaces all rows with page 1, dropping page 2's rows.
        settle(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        settle(() -> true);
        view(screen, "待配送").performClick();
        drag(refresh, -1000);  // a load-more before the tab's first page has come: that page still replaces the rows
        // Four 待配送 orders replace the earlier rows, rather than being added to them.
        settle(() -> Collections.nCopies(4, "待配送").equals(column(list, R.id.tv_order_status)));

        // Each pair is a tab's label and the status text its rows show; rows under 已完成 read 配送完成.
        String[][] tabs = {{"待配送", "待配送"}, {"配送中", "配送中"}, {"已完成", "配送完成"}};
        for (String[] tab : tabs) {
            view(screen, tab[0]).performClick();
            settle(() -> Collections.nCopies(4, tab[1]).equals(column(list, R.id.tv_order_status)));
        }
        // Under the last tab the first row is order 1009.
        assertEquals("订单DD20240009/运单YD20240009", column(list, R.id.tv_order_no).get(0));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dormetro.onLineSignApp.ui.LogisticsDetailActivity", detail.getComponent().getClassName());
        // A row tap opens the detail screen with that row's id as order_id.
        assertEquals("1009", detail.getStringExtra("order_id"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_btn_nav).performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dormetro.onLineSignApp.ui.MapActivity", map.getComponent().getClassName());
        // The navigation button of the second row opens the map with that order's id, address and
        // manager phone.
        assertEquals(Arrays.asList("1010", "北京市朝阳区建国路88号", "13900000002"), Arrays.asList(map.getStringExtra("order_id"),
                map.getStringExtra("proAddress"), map.getStringExtra("proManagerPhone")));
    }

    @Test
    public void searchFindsMatchingOrdersWithPagesAndCancelCloses() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View screen = search.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        EditText key = (EditText) view(screen, "请输入订单号/运单号");
        // No search button is pressed: setting the key alone updates the list.
        key.setText("YD20240007");
        // A full waybill number matches exactly one order.
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("订单DD20240007/运单YD20240007", column(list, R.id.tv_order_no).get(0));
        assertNull(view(screen, "暂无数据"));
        // A shared prefix matches all twelve orders, which arrive in pages of ten.
        key.setText("SN2024");
        settle(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        settle(() -> true);
        AppRule.server().reset();  // page 2 fails: the rows stay and the next load-more asks again
        drag(screen.findViewById(R.id.refreshLayout), -1000);
        // As on Home, an empty login type shows that the failed page has come back.
        settle(() -> PrefsManager.getLoginType().isEmpty());
        assertEquals(10, list.getAdapter().getItemCount());
        Ui.logIn(AppRule.server().newToken(Ui.PHONE));
        drag(screen.findViewById(R.id.refreshLayout), -1000);
        // After the new login, load-more fetches the two remaining matches.
        settle(() -> list.getAdapter().getItemCount() == 12);
        key.setText("XX");
        // A key that matches nothing empties the list.
        settle(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(view(screen, "暂无数据").isShown());
        Ui.click(screen, "取消");
        // Cancel finishes the search screen.
        assertTrue(search.isFinishing());
    }
}
