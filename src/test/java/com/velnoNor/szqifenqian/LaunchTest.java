/*
 * Checks that the app starts at its login screen and that each activity the manifest declares can
 * be built and set up under Robolectric. The first test resolves the launcher intent within the
 * app's own package and opens the activity it finds. The second logs a merchant in first, so
 * screens that need a session can open, then walks the manifest's activity list.
 */
package com.velnoNor.szqifenqian;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import com.velnoNor.szqifenqian.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class LaunchTest extends AppTestCase {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Limiting the intent to the app's package keeps other launchers out, so index 0 is the
        // app's own entry point.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), found.get(0).activityInfo.name);

        // The login screen is built from the same launcher intent, so it opens as it would from
        // the home screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, main).setup().get();
        assertNotNull((EditText) login.findViewById(R.id.edit_account));
        assertNotNull((EditText) login.findViewById(R.id.edit_password));
    }

    /** Each screen of the manifest finds its views and resources. */
    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        loggedIn("13900000009");
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
        // The count is pinned, so adding or removing an activity in the manifest fails here until
        // this number changes.
        assertEquals(30, info.activities.length);
        for (ActivityInfo activity : info.activities) {
            // asSubclass throws if a manifest entry is not an Activity, which fails the test on
            // that class; every screen gets the same "money" extra of "1.00".
            Class<? extends Activity> type = Class.forName(activity.name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("money", "1.00");
            assertNotNull(activity.name, Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView());
        }
    }
}
