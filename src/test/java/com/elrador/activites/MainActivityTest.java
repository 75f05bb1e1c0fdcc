/*
 * Robolectric tests that open MainActivity with an ACTION_STYLE extra and check which pager page
 * it starts on, the title and label it shows, and what the arrow, apply and back controls write to
 * PrefManager. Each test seeds a preference, opens the activity, and clicks children of the root
 * layout's first view by index. It then idles the main looper and asserts on the pager, the title
 * and the stored value.
 */
package com.elrador.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvofen.onebutton.R;
import com.calvofen.onebutton.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.relex.circleindicator.CircleIndicator;
import widget.FadeViewPager;

/**
 * The action picker, opened as the settings' home icon and the service open it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());
    private MainActivity picker;
    private ViewGroup screen;

    /**
     * setup() runs create, start and resume, so the stored page is already applied when this
     * returns. A second call replaces both picker and screen.
     */
    private void open(int style) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ACTION_STYLE", style);
        picker = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        screen = (ViewGroup) ((FrameLayout) picker.findViewById(R.id.layoutRoot)).getChildAt(0);
    }

    private FadeViewPager pager() {
        return (FadeViewPager) screen.getChildAt(3);
    }

    /**
     * Idling one second of main-looper time lets posted page changes and finish() take effect
     * before the assertions run.
     */
    private void click(int child) {
        screen.getChildAt(child).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * These are child indices in screen, next to the pager (3), the dots (4) and the label (5).
     */
    private static final int NEXT = 10, PREVIOUS = 11, APPLY = 12, BACK = 6;

    @Test
    public void showsTheStoredPageAndApplyStoresThePageShown() {
        prefs.setHomeBarSwipeLeftToRight(3);
        // Style 2 reads the left-to-right swipe value, so the pager starts at the stored page 3.
        open(2);
        assertEquals(3, pager().getCurrentItem());
        assertEquals("Swipe Left to Right", ((TextView) screen.getChildAt(5)).getText().toString());
        assertEquals("Screenshot", picker.titleView.getText().toString());
        assertEquals(Color.parseColor("#f76f1f"), picker.circleCard.getCardBackgroundColor().getDefaultColor());

        // Apply writes the page shown back to the same preference and closes the picker.
        click(APPLY);
        assertEquals(3, prefs.getHomeBarSwipeLeftToRight());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void arrowsMoveAndStoreThePageTheDotsFollowAndReopeningStartsThere() {
        prefs.setHomeBarSwipeBottomToTop(10);
        open(3);
        click(NEXT);
        assertEquals(11, pager().getCurrentItem());
        assertEquals("Camera", picker.titleView.getText().toString());
        // The arrows store each move at once, without waiting for apply.
        assertEquals(11, prefs.getHomeBarSwipeBottomToTop());
        // A second NEXT stays at 11, so page 11 is the last one, matching the 12 dots checked
        // below.
        click(NEXT);
        assertEquals(11, pager().getCurrentItem());

        click(PREVIOUS);
        assertEquals(10, pager().getCurrentItem());
        assertEquals(10, prefs.getHomeBarSwipeBottomToTop());
        CircleIndicator dots = (CircleIndicator) screen.getChildAt(4);
        assertEquals(12, dots.getChildCount());
        // The dot for the current page is drawn more opaque than its neighbour.
        assertTrue(dots.getChildAt(10).getAlpha() > dots.getChildAt(11).getAlpha());

        open(3);
        assertEquals(10, pager().getCurrentItem());
        assertEquals("Flashlight", picker.titleView.getText().toString());
        click(PREVIOUS);
        click(PREVIOUS);
        assertEquals(8, pager().getCurrentItem());
        assertEquals("Show Notifications", picker.titleView.getText().toString());
    }

    @Test
    public void firstPageStopsThePreviousArrowAndBackCloses() {
        prefs.setHomeBarLongPress(0);
        open(4);
        // PREVIOUS on page 0 leaves the pager where it is.
        click(PREVIOUS);
        assertEquals(0, pager().getCurrentItem());
        assertEquals("Nothing", picker.titleView.getText().toString());
        click(BACK);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void unknownStyleStartsAtTheFirstPageAndStoresNothing() {
        // Style 7 matches no stored action, so the pager opens on page 0. After NEXT and APPLY,
        // the default preferences must still hold no key starting with HOME_BAR_.
        open(7);
        assertEquals(0, pager().getCurrentItem());
        assertEquals("Single-Tap", ((TextView) screen.getChildAt(5)).getText().toString());
        click(NEXT);
        click(APPLY);
        assertEquals(1, pager().getCurrentItem());
        assertTrue(picker.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(picker).getAll().keySet().stream()
                .anyMatch(key -> key.startsWith("HOME_BAR_")));
    }
}
