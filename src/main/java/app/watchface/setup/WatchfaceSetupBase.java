/*
 * Defines what a device setup must supply, namely a default face, a preview drawable, the offered
 * faces and a routine that applies them, and gives subclasses three helpers. toComponentNames
 * parses flattened name strings, collectNonEmpty merges name arrays into a set, and
 * applyWatchfaceSelection enables the set's faces in this app's package and disables every other
 * face there.
 */
package app.watchface.setup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;

import com.torsazo.android.common.util.ComponentUtil;
import com.torsazo.android.common.utils.LogUtil;

import java.util.HashSet;
import java.util.List;

public abstract class WatchfaceSetupBase {

    public abstract ComponentName getDefaultComponent(Context context);
    public abstract int getPreviewResId(Context context);
    public abstract ComponentName[] getWatchfaceComponents(Context context);
    public abstract void applyWatchfaceSetup(Context context);

    /**
     * Keeps order and length; a string without a slash makes unflattenFromString return null, and
     * that null is stored in the array.
     */
    ComponentName[] toComponentNames(String[] names) {
        if (names.length > 0) {
            ComponentName[] componentNames = new ComponentName[names.length];
            for (int i = 0; i < names.length; ++i) {
                componentNames[i] = ComponentName.unflattenFromString(names[i]);
            }
            return componentNames;
        } else {
            return new ComponentName[0];
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and empty strings, so both are dropped; a name that
     * appears more than once is kept once because the result is a set.
     */
    HashSet<String> collectNonEmpty(String[]... nameArrays) {
        HashSet<String> result = new HashSet<String>();
        for (String[] names: nameArrays) {
            for (String item: names) {
                if  (!TextUtils.isEmpty(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Matching uses the fully qualified class name in serviceInfo.name, so names in the set must
     * use that form; a name with no matching service has no effect.
     */
    protected void applyWatchfaceSelection(Context context, HashSet<String> watchfaces) {
        LogUtil.log("OemSetupBase", "start disable watchfaces");
        Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE)
                .addCategory("com.google.android.wearable.watchface.category.WATCH_FACE");

        intent.setPackage(context.getPackageName());
        // also list disabled watchfaces so they can be enabled again
        List<ResolveInfo> watchfacesList = context.getPackageManager().queryIntentServices(intent,
                PackageManager.GET_DISABLED_COMPONENTS);

        // When nothing is found, every component keeps its current enabled state.
        if (watchfacesList != null && watchfacesList.size() > 0) {
            for (ResolveInfo r: watchfacesList) {
                if (watchfaces.contains(r.serviceInfo.name)) {
                    LogUtil.log("OemSetupBase", "enable WF: %s", r.serviceInfo.name);
                    // The ComponentName takes this context's package, the same package the query
                    // was limited to.
                    ComponentUtil.enableComponent(context, new ComponentName(context, r.serviceInfo.name));
                } else {
                    LogUtil.log("OemSetupBase", "disable WF: %s", r.serviceInfo.name);
                    ComponentUtil.disableComponent(context, new ComponentName(context, r.serviceInfo.name));
                }
            }
        } else {
            LogUtil.log("OemSetupBase", "watchface list is null");
        }
    }
}
