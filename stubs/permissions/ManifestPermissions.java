// Stand-in for Capacitor's manifest permission helper (shrunk name): which permissions the app's manifest declares.
package permissions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ManifestPermissions {
    private ManifestPermissions() {
    }

    public static boolean isDeclared(Context context, String permission) {
        return declared(context).contains(permission);
    }

    public static String[] undeclared(Context context, String[] permissions) {
        List<String> declared = declared(context);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!declared.contains(permission)) missing.add(permission);
        }
        return missing.toArray(new String[0]);
    }

    private static List<String> declared(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }
}
