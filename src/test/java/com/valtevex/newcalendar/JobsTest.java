/*
 * Robolectric tests that start SlidingActivity and EventActivity as a user would, through the
 * app's launcher entries, then check what each one shows. launch() confirms that the activity
 * class is declared as a launcher and builds it with the caller's extras. calendar() adds an
 * optional "POS" month index to those extras. The calendar tests check the month title, the pager
 * item, the arrow visibility, the page image and the banner, and the last test reads rows from the
 * holiday list.
 */
package com.valtevex.newcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** Starts an activity as the host does: through the manifest's launcher entries. */
    private static <T extends Activity> T launch(Class<T> type, Intent extras) {
        // The query is limited to the app's own package, so only its own launcher activities are
        // collected.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            launchers.add(info.activityInfo.name);
        }
        // If the class is not a launcher entry, the test fails and the message lists the launcher
        // class names that were found.
        assertTrue(launchers.toString(), launchers.contains(type.getName()));
        // The same MAIN/LAUNCHER intent is reused, pointed at the class with the caller's extras;
        // setup() moves the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(type, main.setClassName(main.getPackage(), type.getName()).putExtras(extras))
                .setup().get();
    }

    private static SlidingActivity calendar(int pos) {
        Intent extras = new Intent();
        // A negative pos leaves "POS" unset, so the activity's default month is tested; the first
        // test expects that default to be January at item 0.
        if (pos >= 0) {
            extras.putExtra("POS", pos);
        }
        return launch(SlidingActivity.class, extras);
    }

    private static String title(SlidingActivity activity) {
        return ((TextView) activity.findViewById(R.id.month_name)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void opensOnTheGivenMonthWithArrowsHiddenAtTheEnds() {
        SlidingActivity january = calendar(-1);
        assertEquals("January", title(january));
        // The pager index is the month index: 0 is January and 11 is December.
        assertEquals(0, january.viewPager.getCurrentItem());
        assertEquals(View.GONE, shown(january, R.id.previous_image));
        assertEquals(View.VISIBLE, shown(january, R.id.next_image));

        SlidingActivity december = calendar(11);
        assertEquals("December", title(december));
        assertEquals(11, december.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, shown(december, R.id.previous_image));
        assertEquals(View.GONE, shown(december, R.id.next_image));
    }

    @Test
    public void arrowsAndSwipesMoveOneMonthAndRetitle() {
        SlidingActivity activity = calendar(-1);
        // performClick runs the listener at once, so item 0 moves to 1, the title becomes
        // "February" and the previous arrow appears.
        activity.findViewById(R.id.next_image).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("February", title(activity));
        assertEquals(View.VISIBLE, shown(activity, R.id.previous_image));

        activity.findViewById(R.id.previous_image).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("January", title(activity));
        assertEquals(View.GONE, shown(activity, R.id.previous_image));

        // The page changes without any arrow being clicked, so the retitle and the hidden next
        // arrow must come from the page-change listener alone.
        activity.viewPager.setCurrentItem(11);
        assertEquals("December", title(activity));
        assertEquals(View.GONE, shown(activity, R.id.next_image));
    }

    @Test
    public void monthPageGetsItsDrawableThroughTheImageLoader() throws InterruptedException {
        SlidingActivity activity = calendar(4);
        PhotoView page = null;
        // The loader decodes on its own threads; the page shown is the one at the pager's scroll offset.
        for (int i = 0; i < 100 && (page == null || page.getDrawable() == null); i++) {
            Thread.sleep(50);
            // Running the main looper's queued tasks lets display work posted by the loader reach
            // the view.
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < activity.viewPager.getChildCount(); c++) {
                View child = activity.viewPager.getChildAt(c);
                // The pager keeps neighbouring pages as children, and only the current page's left
                // edge equals the scroll offset; with POS 4 that page is May.
                if (child.getLeft() == activity.viewPager.getScrollX()) {
                    page = child.findViewById(R.id.imageView2);
                }
            }
        }
        Bitmap may = BitmapFactory.decodeResource(activity.getResources(), R.drawable.may);
        // Only the pixel at (0,0) is compared, as a cheap check that the drawable came from the
        // May resource.
        assertEquals(may.getPixel(0, 0), ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void bannerIsAttachedOnlyWhenOnline() {
        // By default Robolectric reports an active network, so the layout holds exactly one banner
        // view.
        assertEquals(1, ((LinearLayout) calendar(-1).findViewById(R.id.linear_add)).getChildCount());

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With a null active network the activity sees itself as offline, so no banner is added,
        // yet the title still follows POS 3.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SlidingActivity offline = calendar(3);
        assertEquals(0, ((LinearLayout) offline.findViewById(R.id.linear_add)).getChildCount());
        assertEquals("April", title(offline));
    }

    @Test
    public void holidayListShowsEveryHolidayBesideItsDate() {
        ListView list = launch(EventActivity.class, new Intent()).findViewById(R.id.listview);
        assertEquals(54, list.getAdapter().getCount());
        // Index 1 is the second holiday; a null convertView makes the adapter inflate a new row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("12/01/2019", ((TextView) row.findViewById(R.id.txt_date)).getText().toString());
        assertEquals("Swami Vivekanada Jayanti &\nNational Youth Day",
                ((TextView) row.findViewById(R.id.txt_holly)).getText().toString());
    }
}
