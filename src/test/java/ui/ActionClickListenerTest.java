/*
 * Covers how ActionClickListener dispatches a click to its target according to the integer it is
 * built with. In these tests, 0 finishes an activity through ActivityExitHandler, 3 dismisses a
 * dialog, 10 ends an action session, 2 toggles a calendar selector, 9 resolves a tap on a
 * highlight view, and 11 collapses a toolbar's expanded action view. Each case builds a real
 * target, fires onClick with a null view and checks the target's state afterwards.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import datepicker.MaterialCalendar;
import dialog.DialogController;

import highlight.TargetHighlightView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {
    @Test
    public void closeButtonsFinishDismissAndEndTheActionMode() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityExitHandler exit = new ActivityExitHandler(activity);
        new ActionClickListener(exit, 0).onClick(null);
        // After the click, the handler's exitState is 2 and the activity is finishing.
        assertEquals(2, exit.exitState);
        assertTrue(activity.isFinishing());

        // AppCompat's own button handler gets the message, as in AlertController.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("m").show();
        DialogController controller = new DialogController();
        controller.dialog = dialog;
        // Reflects into AlertDialog's mAlert and then its mHandler, so the controller posts
        // through the same handler the dialog's own buttons use.
        Field alert = AlertDialog.class.getDeclaredField("mAlert");
        alert.setAccessible(true);
        Field handler = alert.getType().getDeclaredField("mHandler");
        handler.setAccessible(true);
        controller.handler = (Handler) handler.get(alert.get(dialog));
        new ActionClickListener(controller, 3).onClick(null);
        // The dismiss arrives as a posted message, so the looper must run before the dialog stops
        // showing.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        boolean[] destroyed = new boolean[1];
        ActionMode mode = activity.startSupportActionMode(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode m) { destroyed[0] = true; }
        });
        // A method reference to finish serves as the session, and finishing the mode triggers
        // onDestroyActionMode.
        new ActionClickListener((action.ActionSession) mode::finish, 10).onClick(null);
        assertTrue(destroyed[0]);
    }

    @Test
    public void calendarSelectorToggles() {
        MaterialCalendar calendar = new MaterialCalendar();
        calendar.calendarSelector = 2;
        // 2 turns into 1 and 1 turns back into 2; the third click shows that 0 is left as it is.
        new ActionClickListener(calendar, 2).onClick(null);
        assertEquals(1, calendar.calendarSelector);
        new ActionClickListener(calendar, 2).onClick(null);
        assertEquals(2, calendar.calendarSelector);
        calendar.calendarSelector = 0;
        new ActionClickListener(calendar, 2).onClick(null);
        assertEquals(0, calendar.calendarSelector);
    }

    private static TargetHighlightView target(List<String> events, float x, float y) {
        TargetHighlightView view = new TargetHighlightView();
        // The target is a 20x20 box with radius 10, centred at (10,10) inside an outer circle of
        // radius 50.
        view.targetBounds.set(0, 0, 20, 20);
        view.targetRadius = 10;
        view.outerCircleCenter = new int[] {10, 10};
        view.outerCircleRadius = 50;
        view.lastTouchX = x;
        view.lastTouchY = y;
        view.listener = new TargetHighlightView.Listener() {
            @Override
            public void onTargetClick(TargetHighlightView v) {
                events.add("click");
            }

            @Override
            public void onTargetCancel(TargetHighlightView v) {
                events.add("cancel");
            }
        };
        return view;
    }

    @Test
    public void tapTargetHitsTargetOuterCircleOrCancels() {
        List<String> events = new ArrayList<>();
        // (12,12) falls inside the target box, so the tap is a click and the view stops being
        // interactable.
        TargetHighlightView hit = target(events, 12, 12);
        new ActionClickListener(hit, 9).onClick(null);
        assertFalse(hit.isInteractable);

        // (40,10) is 30 from the centre, which is inside the outer circle but outside the box, so
        // the tap is a click and the view stays interactable.
        TargetHighlightView outer = target(events, 40, 10);
        new ActionClickListener(outer, 9).onClick(null);
        assertTrue(outer.isInteractable);

        // (200,200) lies outside both, so the tap cancels and the view stops being interactable.
        TargetHighlightView outside = target(events, 200, 200);
        new ActionClickListener(outside, 9).onClick(null);
        assertFalse(outside.isInteractable);
        new ActionClickListener(outside, 9).onClick(null);
        // The second tap on the cancelled view adds no event, which leaves click, click, cancel in
        // that order.
        assertEquals(List.of("click", "click", "cancel"), events);
    }

    @Test
    public void toolbarCollapseButtonCollapsesTheExpandedActionView() {
        android.content.Context context = new android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar(context);
        android.view.MenuItem item = toolbar.getMenu().add("search");
        item.setActionView(new android.view.View(context));
        // COLLAPSE_ACTION_VIEW is required for expandActionView to expand the item's view inside
        // the toolbar.
        item.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS | android.view.MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.expandActionView();
        assertTrue(toolbar.hasExpandedActionView());
        new ActionClickListener(toolbar, 11).onClick(null);
        assertFalse(toolbar.hasExpandedActionView());
    }
}
