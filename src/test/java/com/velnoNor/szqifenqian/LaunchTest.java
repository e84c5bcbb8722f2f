package com.velnoNor.szqifenqian;

import android.content.Intent;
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
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), found.get(0).activityInfo.name);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, main).setup().get();
        assertNotNull((EditText) login.findViewById(R.id.edit_account));
        assertNotNull((EditText) login.findViewById(R.id.edit_password));
    }
}
