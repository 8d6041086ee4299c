/*
 * Robolectric tests that check several app.* helpers by their results. The helpers are a deep-link
 * parser that fills placeholders from JSON, a list view over an enum's constants, a thread factory
 * that names threads and sets their priority, a factory for JavaElementSource, and a click handler
 * that picks its action by an int case. Each test builds its own inputs, so no state links the
 * tests.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.NavController;

import com.github.dhaval2404.colorpicker.MaterialColorPickerBottomSheet;
import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.click.ClickDispatcher;
import app.deeplink.DeepLinkResult;
import app.deeplink.UriActionParser;
import app.enums.EnumEntries;
import app.javamodel.JavaSourceFactory;
import app.threads.NamedThreadFactory;
import model.JavaElement;
import reflection.ReflectElement;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app.* library-style calls, as their callers make them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPackagesTest {

    @Test
    public void deepLinkTakesTheJsonValues() throws Exception {
        JSONObject values = new JSONObject().put("page", "news").put("id", 7);
        // values supplies page and id but not gone, so that placeholder stays in the result.
        DeepLinkResult.DeepLinkAction action = UriActionParser.parse("app://detail/${page}?id=${id}&x=${gone}", values);
        // scheme is the part before "://".
        assertEquals("app", action.scheme);
        assertEquals("detail", action.name);
        // host is the scheme joined back to name, with "://" between them.
        assertEquals("app://detail", action.host);
        assertEquals("app://detail/news?id=7&x=${gone}", action.url);
        // Query values come back as strings: the number 7 becomes "7", and the unfilled
        // placeholder stays as literal text.
        assertEquals(Map.of("id", "7", "x", "${gone}"), action.params);
        DeepLinkResult.DeepLinkAction bare = UriActionParser.parse("home?id=${id}", null);
        assertEquals("global://home", bare.host);
        assertEquals(Map.of("id", "${id}"), bare.params);
        // Empty input gives null instead of an action.
        assertNull(UriActionParser.parse("", values));
    }

    @Test
    public void enumEntriesFindOnlyTheirOwnConstants() {
        // Thread.State has six constants, in the order NEW, RUNNABLE, BLOCKED, WAITING,
        // TIMED_WAITING, TERMINATED, so BLOCKED sits at index 2.
        EnumEntries<Thread.State> states = new EnumEntries<>(Thread.State.values());
        assertEquals(6, states.size());
        assertSame(Thread.State.BLOCKED, states.get(2));
        // Index 6 is one past the end.
        assertThrows(IndexOutOfBoundsException.class, () -> states.get(6));
        assertTrue(states.contains(Thread.State.WAITING));
        assertEquals(2, states.indexOf(Thread.State.BLOCKED));
        // Enum constants are unique, so the first and last index agree.
        assertEquals(2, states.lastIndexOf(Thread.State.BLOCKED));
        // TimeUnit.MICROSECONDS has ordinal 1, as Thread.State.RUNNABLE does.
        assertFalse(states.contains(TimeUnit.MICROSECONDS));
        assertEquals(-1, states.indexOf(TimeUnit.MICROSECONDS));
        // An argument of another type, even a string with a constant's name, gives -1 instead of
        // throwing.
        assertEquals(-1, states.lastIndexOf("NEW"));
    }

    @Test
    public void threadFactoryNamesAndPriorities() throws Exception {
        // An empty name falls back to the ttdefault prefix. The number in the prefix differs
        // between factories, so only its shape is checked.
        NamedThreadFactory unnamed = new NamedThreadFactory(0, "");
        String prefix = unnamed.namePrefix;
        assertTrue(prefix, prefix.matches("ttdefault-\\d+-thread-"));
        // Each factory numbers its threads from 1, in the order they are made.
        assertEquals(prefix + "1", unnamed.newThread(() -> { }).getName());
        assertEquals(prefix + "2", unnamed.newThread(() -> { }).getName());
        assertTrue(new NamedThreadFactory(0, "io").namePrefix.matches("io-\\d+-thread-"));
        Thread[] made = new Thread[3];
        // Threads are made from inside a daemon thread of priority 7. This shows what a new thread
        // takes from its creator and what the factory sets itself.
        Thread daemon = new Thread(() -> {
            made[0] = new NamedThreadFactory(2, "low").newThread(() -> { });
            made[1] = unnamed.newThread(() -> { });
            Thread.currentThread().setPriority(5);
            made[2] = unnamed.newThread(() -> { });
        });
        daemon.setDaemon(true);
        daemon.setPriority(7);
        daemon.start();
        // join makes sure made is filled before the assertions read it.
        daemon.join();
        // The thread is not a daemon, even though the thread that created it is one.
        assertFalse(made[0].isDaemon());
        assertEquals(Thread.MIN_PRIORITY, made[0].getPriority());
        // With the creator at priority 7, a thread from the unnamed factory gets 3. After the
        // creator drops to 5, it gets NORM_PRIORITY.
        assertEquals(3, made[1].getPriority());
        assertEquals(Thread.NORM_PRIORITY, made[2].getPriority());
    }

    @Test
    public void sourceFactoryHandsBackTheReflectElement() {
        ReflectElement element = new ReflectElement() { };
        // create hands back the very element it was given when that element is a ReflectElement.
        assertSame(element, JavaSourceFactory.instance.create(element).getJavaElement());
        // Any other JavaElement makes create throw ClassCastException.
        assertThrows(ClassCastException.class, () -> JavaSourceFactory.instance.create(new JavaElement() { }));
    }

    @Test
    public void clickDispatcherRunsItsCase() {
        View view = new View(RuntimeEnvironment.getApplication());
        boolean[] up = new boolean[1];
        // A NavController subclass that only records that navigateUp ran.
        NavController navController = new NavController(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean navigateUp() {
                up[0] = true;
                return true;
            }
        };
        // Case 0 calls navigateUp on the first argument. The second argument can be null here.
        new ClickDispatcher(navController, null, 0).onClick(view);
        assertTrue(up[0]);
        MaterialColorPickerAdapter adapter = new MaterialColorPickerAdapter();
        adapter.selectedColor = "#FF5722";
        MaterialColorPickerBottomSheet sheet = new MaterialColorPickerBottomSheet();
        // Case 2 copies the adapter's selectedColor onto the sheet.
        new ClickDispatcher(adapter, sheet, 2).onClick(view);
        assertEquals("#FF5722", sheet.selectedColor);
        // Case 1 with a null first argument throws NullPointerException, which shows that this
        // case uses that argument.
        assertThrows(NullPointerException.class, () -> new ClickDispatcher(null, null, 1).onClick(view));
    }
}
