/*
 * Checks that the app's launcher activity asks for location and camera permissions only when at
 * least one is missing. launch grants a chosen subset, runs the launcher activity through its
 * setup lifecycle and returns the last permission request it made, which each test then checks.
 */
package cl.cyledex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Order matters: assertArrayEquals compares element by element against the array the activity
   * requests.
   */
  private static final String[] PERMS = {
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.CAMERA
  };

  // Grants the given permissions, then opens the app from its launcher entry.
  private PermissionsRequest launch(String... granted) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(granted);
    Intent intent = app.getPackageManager().getLaunchIntentForPackage("cl.cyledex.app");
    Class<?> main = Class.forName(intent.getComponent().getClassName());
    // setup() drives create, start and resume, so a request made in any of them is captured; the
    // result is null when none was made.
    return shadowOf(Robolectric.buildActivity(main.asSubclass(Activity.class), intent).setup().get())
        .getLastRequestedPermission();
  }

  @Test
  public void asksForAllThreeWhenOneIsMissing() throws Exception {
    // Only coarse location is left ungranted, yet all three permissions are expected in the
    // request.
    PermissionsRequest request = launch(PERMS[0], PERMS[2]);
    assertEquals(1, request.requestCode);
    assertArrayEquals(PERMS, request.requestedPermissions);
  }

  @Test
  public void asksForNothingWhenAllAreGranted() throws Exception {
    assertNull(launch(PERMS));
  }
}
