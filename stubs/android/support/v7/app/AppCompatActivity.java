// Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
// Activity whose support action bar is the platform's own.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        // Returns android.app.ActionBar; the library's method returns its own support ActionBar
        // type.
        return getActionBar();
    }
}
