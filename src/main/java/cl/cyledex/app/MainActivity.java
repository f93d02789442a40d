/*
 * Starts the Capacitor bridge, then at launch asks for fine location, coarse location and camera
 * access if any of the three is not yet granted.
 */
package cl.cyledex.app;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pedir permisos al abrir si falta alguno
    String[] perms = {
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.CAMERA
    };
    boolean faltan = false;
    for (String p : perms) {
      if (ActivityCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
        faltan = true;
      }
    }
    if (faltan) {
      // Requests all three together under request code 1, including any already granted.
      ActivityCompat.requestPermissions(this, perms, 1);
    }
  }
}
