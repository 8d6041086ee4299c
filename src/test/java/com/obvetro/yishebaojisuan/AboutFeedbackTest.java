/*
 * Robolectric tests of the about and feedback screens, both reached from MainActivity. Before each
 * test, FeedbackServer starts on the port from the feedback_url resource and writes each
 * submission it accepts to a temporary path. Whether that file exists then shows whether anything
 * was sent. The server's answer is handled off the test thread, so awaitAnswer alternates sleeping
 * and idling the main looper until a toast appears.
 */
package com.obvetro.yishebaojisuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.main.MainActivity;
import com.obvetro.yishebaojisuan.me.bean.FeedResponseBean;
import com.obvetro.yishebaojisuan.me.ui.AboutOurActivity;
import com.obvetro.yishebaojisuan.me.ui.FeedBackActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.aboutfeedback.FeedBackSubmitHandler;
import feedback.FeedbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import states.RequestState;

/**
 * About and feedback, opened from MainActivity's entries; feedback goes to the server stand-in
 * on this machine, at the port of feedback_url.
 */
public class AboutFeedbackTest extends ScreenTest {

    private Path records;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        records = Files.createTempFile("feedback", ".txt");
        // The file is deleted straight away, so it exists again only once the server records a
        // submission.
        Files.delete(records);
        // The port comes from the app's own URL resource, so the app's requests reach this server
        // unchanged.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.feedback_url)).getPort();
        server = FeedbackServer.start(port, records);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Goes through the main screen's entry, so the tap path is covered as well, then fills in the
     * content and a fixed contact.
     */
    private static FeedBackActivity openFeedback(String content) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_feedback).performClick();
        FeedBackActivity feedback = next(main, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText(content);
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000000");
        return feedback;
    }

    // Lets the main looper run until the server's answer has been handled.
    private static void awaitAnswer() throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds. The loop stops early once any toast has
        // shown.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            // The sleep gives the request thread time to work, and idle runs whatever it posted to
            // the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aboutShowsTheNameOpensTheBeianLinkAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_about).performClick();
        AboutOurActivity about = next(main, AboutOurActivity.class);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tv_title));
        about.findViewById(R.id.tv_beian).performClick();
        // The intent that the beian text's click started.
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://beian.miit.gov.cn", link.getDataString());
        // NEW_TASK is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, link.getFlags());
        about.findViewById(R.id.btn_close).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void emptyFeedbackSendsNothing() {
        // Content of only spaces counts as empty.
        FeedBackActivity feedback = openFeedback("  ");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        // loadingDialog is a Lazy. A value of false shows the dialog was never even built, let
        // alone shown.
        assertFalse(feedback.loadingDialog.isInitialized());
        // No file means nothing reached the server.
        assertFalse(Files.exists(records));
    }

    @Test
    public void sentFeedbackIsRecordedAndTheScreenCloses() throws Exception {
        FeedBackActivity feedback = openFeedback("页面很好用");
        feedback.findViewById(R.id.btn_submit).performClick();
        // The dialog stays up while the request is in flight, and the answer later hides it.
        assertTrue(feedback.loadingDialog.getValue().isShowing());
        awaitAnswer();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.loadingDialog.getValue().isShowing());
        assertTrue(feedback.isFinishing());
        // The server writes the content and the contact joined by a tab and ended by a newline, in
        // UTF-8.
        assertEquals("页面很好用\t13800000000\n", Files.readString(records, StandardCharsets.UTF_8));
    }

    @Test
    public void failedAnswerOrNoServerKeepsTheScreen() throws Exception {
        FeedBackActivity feedback = openFeedback("页面很好用");
        // Calls the answer handler directly, with no network involved, to see how it reads each
        // answer.
        FeedBackSubmitHandler handler = new FeedBackSubmitHandler(feedback);
        // A bean built with 0 and a message makes that message the toast.
        handler.invoke(RequestState.success(new FeedResponseBean(0, "fail", "内容不合规")));
        assertEquals("内容不合规", ShadowToast.getTextOfLatestToast());
        handler.invoke(RequestState.success(new FeedResponseBean(1, "busy", null)));
        // A bean built with 1 and a null message gives the fixed failure text instead.
        assertEquals("反馈失败", ShadowToast.getTextOfLatestToast());
        // With the server stopped, the real submit cannot connect.
        server.stop(0);
        // Clears the toasts so that awaitAnswer waits for the new toast instead of finding the
        // last one.
        ShadowToast.reset();
        feedback.findViewById(R.id.btn_submit).performClick();
        awaitAnswer();
        // Only the prefix is checked. The whole text is passed as the assertion's message so a
        // failure shows it.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("网络错误"));
        assertFalse(feedback.loadingDialog.getValue().isShowing());
        // The screen stays open after a failed send, so the user can try again.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void closeSendsNothing() {
        FeedBackActivity feedback = openFeedback("页面很好用");
        feedback.findViewById(R.id.btn_close).performClick();
        assertTrue(feedback.isFinishing());
        // The file is still absent, so close sent nothing.
        assertFalse(Files.exists(records));
    }
}
