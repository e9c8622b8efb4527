/*
 * Checks and requests the app's calendar and body-sensor permissions, and opens a complication
 * provider configuration screen for GPS. Body-sensor checks and requests go through
 * PermissionHelper when it reports support; otherwise they use a plain permission check and
 * PermissionRequestActivity. requestPermissions takes the items still to ask for. A single item
 * goes to requestPermission. With several items, GPS and helper-handled HRM go to
 * RequestGpsHrmActivity together with the remaining permission strings; when neither is present,
 * the rest go out as one grouped PermissionRequestActivity request.
 */
package com.torsazo.ticwear.watchface.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.torsazo.ticwear.watchface.activity.RequestGpsHrmActivity;
import com.torsazo.ticwear.watchface.service.TicBaseWatchFaceService;
import com.torsazo.wear.permission.PermissionRequestActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.PermissionChecker;

import lib.base.common.res.values.R;
import lib.base.support.permission.PermissionHelper;

public class PermissionUtil {
  public enum Permission {
    CALENDAR, GPS, HRM
  }

  public static boolean hasHrmPermission(Context context) {
    PermissionHelper permissionHelper = PermissionHelper.getInstance(context);
    if (permissionHelper.isSupported()) {
      return permissionHelper.hasPermission("android.permission.BODY_SENSORS");
    }
    // Used when the helper is unsupported: the standard self-permission check.
    return hasPermission(context, "android.permission.BODY_SENSORS");
  }

  public static boolean hasCalendarPermission(Context context) {
    return hasPermission(context, "android.permission.READ_CALENDAR");
  }

  /**
   * The same string is passed as both texts that PermissionRequestActivity.start takes.
   */
  public static void requestCalendarPermission(Context context) {
    PermissionRequestActivity.start(context,
        new String[]{"android.permission.READ_CALENDAR"},
        context.getString(R.string.permission_calendar_notify),
        context.getString(R.string.permission_calendar_notify));
  }

  public static void requestHrmPermission(Context context) {
    PermissionHelper permissionHelper = PermissionHelper.getInstance(context);
    String rationale = context.getString(R.string.permission_rationale_notify);
    if (permissionHelper.isSupported()) {
      permissionHelper.requestPermissions(new String[]{"android.permission.BODY_SENSORS"}, rationale, rationale);
    } else {
      PermissionRequestActivity.start(context,
          new String[]{"android.permission.BODY_SENSORS"}, rationale, rationale);
    }
  }

  public static void openComplicationProviderConfig(Context context) {
    // Runs only on builds where VersionUtil.isOverseas() is true; otherwise a GPS request does
    // nothing.
    if (!VersionUtil.isOverseas()) {
      return;
    }
    Intent intent = createProviderConfigIntent();
    List<ResolveInfo> intentProviders = context.getPackageManager().queryIntentActivities(intent,
        PackageManager.MATCH_DEFAULT_ONLY);
    // The screen is started only when exactly one activity resolves. With none or several it stays
    // unopened, so no chooser appears.
    if (intentProviders != null && intentProviders.size() == 1) {
      context.startActivity(intent);
    }
  }

  private static String getRationaleText(Context context, Permission permission) {
    switch (permission) {
      case CALENDAR:
        return context.getString(R.string.permission_calendar_notify);
      case HRM:
        return context.getString(R.string.permission_rationale_notify);
      default:
        // GPS, and any other value, gets the permission_canlendar_hrm_notify text.
        return context.getString(R.string.permission_canlendar_hrm_notify);
    }
  }

  public static boolean hasPermission(Context context, String permission) {
    // PermissionChecker also counts a permission as denied when its app-op is disallowed, not only
    // when it is not granted.
    return PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static void startProviderConfigForResult(Activity activity, int requestCode) {
    if (!VersionUtil.isOverseas()) {
      return;
    }
    Intent intent = createProviderConfigIntent();
    List<ResolveInfo> intentProviders = activity.getPackageManager().queryIntentActivities(intent,
        PackageManager.MATCH_DEFAULT_ONLY);
    if (intentProviders != null && intentProviders.size() == 1) {
      // Follows the same rule as openComplicationProviderConfig, but the result comes back to the
      // activity under requestCode.
      activity.startActivityForResult(intent, requestCode);
    }
  }

  private static Intent createProviderConfigIntent() {
    Intent intent = new Intent();
    intent.setAction("com.torsazo.wear.action.PROVIDER_CONFIG_ACTION");
    intent.addCategory("android.support.wearable.complications.category.PROVIDER_CONFIG");
    // NEW_TASK lets the intent start from a non-activity context such as a service.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public static void requestPermissions(Context context, List<TicBaseWatchFaceService.PrivacyItem> allPermissions) {
    // An empty list requests nothing. Items are taken as already missing; only the single-item
    // path re-checks grants, through requestPermission.
    if (allPermissions.size() == 1) {
      requestPermission(context, allPermissions.get(0).permission);
    } else if (allPermissions.size() > 1) {
      List<Permission> missingPermissions = new ArrayList<>();
      boolean missingGps = false;
      boolean missingHrm = false;
      for (TicBaseWatchFaceService.PrivacyItem p : allPermissions) {
        if (Permission.GPS == p.permission) {
          missingGps = true;
        } else if (Permission.HRM == p.permission && PermissionHelper.getInstance(context).isSupported()) {
          missingHrm = true;
        } else {
          missingPermissions.add(p.permission);
        }
      }
      if (missingGps || missingHrm) {
        String description = context.getString(R.string.permission_canlendar_hrm_notify);
        // Example: CALENDAR and GPS leave missingPermissions as [CALENDAR]. So the calendar text
        // and READ_CALENDAR are passed, with missingGps true and missingHrm false.
        if (missingPermissions.size() == 1) {
          description = getRationaleText(context, missingPermissions.get(0));
        }
        RequestGpsHrmActivity.start(context,
            toPermissionStrings(missingPermissions.toArray(new Permission[missingPermissions.size()])),
            description,
            missingGps, missingHrm);
      } else {
        // Example: CALENDAR and HRM without helper support give [CALENDAR, HRM], which
        // requestPermissionGroup sends as one two-permission request.
        requestPermissionGroup(context,
            missingPermissions.toArray(new Permission[missingPermissions.size()]));
      }
    }
  }

  private static void requestPermissionGroup(Context context, Permission[] missingPermission) {
    if (missingPermission == null || missingPermission.length == 0) {
      return;
    } else if (missingPermission.length == 1) {
      requestPermission(context, missingPermission[0]);
    } else {
      PermissionRequestActivity.start(context,
          toPermissionStrings(missingPermission),
          context.getString(R.string.permission_canlendar_hrm_notify),
          context.getString(R.string.permission_canlendar_hrm_notify));
    }
  }

  /**
   * Maps CALENDAR and HRM to their manifest strings. GPS has no entry, but the callers in this
   * class pass only lists built without GPS.
   */
  private static String[] toPermissionStrings(Permission[] missingPermission) {
    String[] permissions = new String[missingPermission.length];
    for (int i = 0; i < missingPermission.length; i++) {
      if (missingPermission[i] == Permission.CALENDAR) {
        permissions[i] = "android.permission.READ_CALENDAR";
      } else if (missingPermission[i] == Permission.HRM) {
        permissions[i] = "android.permission.BODY_SENSORS";
      }
    }
    return permissions;
  }

  public static void requestPermission(Context context, Permission permission) {
    switch (permission) {
      case CALENDAR:
        if (!hasCalendarPermission(context)) {
          requestCalendarPermission(context);
        }
        break;
      case HRM:
        if (!hasHrmPermission(context)) {
          requestHrmPermission(context);
        }
        break;
      case GPS:
        // GPS has no runtime check here; it always tries the provider configuration screen.
        openComplicationProviderConfig(context);
        break;
    }
  }
}
