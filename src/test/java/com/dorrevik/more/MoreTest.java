/*
 * Checks the member center's More section. The feedback dialog refuses empty text and then sends,
 * and the about dialog opens and closes. The recommend list shows a first page and loads the next
 * when scrolled to its end. more() logs in and opens the section, returning the home dialog
 * because the later items are tapped there.
 */
package com.dorrevik.more;

import static com.dorrevik.common.ViewIds.*;
import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    private static Dialog more() throws Exception {
        login();
        Dialog home = home();
        tap(home, dcn_ucenter_more);
        return home;
    }

    @Test
    public void feedbackNeedsTextThenIsSentAndAboutShows() throws Exception {
        Dialog home = more();
        Dialog feedback = tap(home, dcn_feedback);
        click(feedback, dcn_send);
        assertEquals("请输入反馈信息...", text(feedback, dcn_error_message));
        // Here this id names the feedback dialog's text field, although the home uses the same id
        // for its feedback item.
        type(feedback, dcn_feedback, "关卡太难了");
        click(feedback, dcn_send);
        assertTrue(waitFor(() -> !feedback.isShowing()));
        assertEquals("反馈信息已发送成功，感谢您的建议！", ShadowToast.getTextOfLatestToast());

        Dialog about = tap(home, dcn_about);
        assertTrue(about instanceof AboutDialog && about.isShowing());
        click(about, dcn_back);
        assertFalse(about.isShowing());
    }

    @Test
    public void recommendListsAPageAndLoadsTheNextAtTheEnd() throws Exception {
        ListView list = (ListView) tap(more(), dcn_recommend).findViewById(dcn_recommends);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 5));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("星际远征", ((TextView) row.findViewById(dcn_name)).getText().toString());
        assertEquals("10.5", ((TextView) row.findViewById(dcn_size)).getText().toString());
        // Passing the first row as convertView checks that the adapter rebinds it: the install
        // button must now act for the second game, whose download address ends in 2.
        View reused = list.getAdapter().getView(1, row, list); // the row scrolled out shows the next game
        reused.findViewById(dcn_install).performClick();
        // The install click starts an activity whose data is the download address under the
        // server's base URL.
        assertEquals(StandInServer.BASE + "sdk/download/2",
                shadowOf((Activity) reused.getContext()).getNextStartedActivity().getDataString());

        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // As in TradingRecordTest, the scroll listener is driven by hand: all 5 rows are visible,
        // then the scroll rests, and the next page brings the count to 7.
        scroll.onScroll(list, 0, 5, 5);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 7));
    }
}
