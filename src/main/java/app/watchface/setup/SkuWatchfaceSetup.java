/*
 * Chooses the watch faces a device offers from its hardware colour, its plus-edition flag and its
 * region. Colour and edition are read once into fields when the object is built, and every method
 * branches on them: golden, silver or anything else, then plus or not. getDefaultComponent and
 * getWatchfaceComponents return faces from the external wrapper package when the region uses
 * wrapper faces, and otherwise arrays from WatchfaceComponents; getPreviewResId picks a drawable.
 * applyWatchfaceSetup merges the static class-name arrays into one set and hands it to
 * applyWatchfaceSelection, which enables those faces in this package and disables the rest.
 */
package app.watchface.setup;

import android.content.ComponentName;
import android.content.Context;

import com.torsazo.android.common.util.ComponentUtil;
import com.torsazo.ticwear.watchface.activity.TicClassicBlack;
import com.torsazo.ticwear.watchface.service.AnniversaryWatchFace;
import com.torsazo.ticwear.watchface.service.BloomWatchFace;
import com.torsazo.ticwear.watchface.service.BluesWatchfaceService;
import com.torsazo.ticwear.watchface.service.ColorfulAwWatchface;
import com.torsazo.ticwear.watchface.service.CreamSpaceWatchFace;
import com.torsazo.ticwear.watchface.service.ElegantGoldWatchFace;
import com.torsazo.ticwear.watchface.service.FlamingoWatchFace;
import com.torsazo.ticwear.watchface.service.FloweringWatchFace;
import com.torsazo.ticwear.watchface.service.ForgedGoldBlackWatchFace;
import com.torsazo.ticwear.watchface.service.ForgedGoldWatchFace;
import com.torsazo.ticwear.watchface.service.ForgingGoldWatchface;
import com.torsazo.ticwear.watchface.service.GreySpaceWatchFace;
import com.torsazo.ticwear.watchface.service.GuardianWatchface;
import com.torsazo.ticwear.watchface.service.HeartToHeartWatchface;
import com.torsazo.ticwear.watchface.service.LedWatchFace;
import com.torsazo.ticwear.watchface.service.LoveWatchFace;
import com.torsazo.ticwear.watchface.service.MarbleWatchFace;
import com.torsazo.ticwear.watchface.service.MechElecWatchFace;
import com.torsazo.ticwear.watchface.service.MissPinkWatchFace;
import com.torsazo.ticwear.watchface.service.PlayboyWatchFace;
import com.torsazo.ticwear.watchface.service.PlumFlowersWatchFace;
import com.torsazo.ticwear.watchface.service.PointerWatchfaceService;
import com.torsazo.ticwear.watchface.service.ReinWatchFace;
import com.torsazo.ticwear.watchface.service.RubyHeartWatchFace;
import com.torsazo.ticwear.watchface.service.SilentWatchFace;
import com.torsazo.ticwear.watchface.service.SilverWatchFace;
import com.torsazo.ticwear.watchface.service.SungDuWatchFace;
import com.torsazo.ticwear.watchface.service.SungDuWhiteWatchFace;
import com.torsazo.ticwear.watchface.service.WeatherWatchFace;
import com.torsazo.ticwear.watchface.service.WhiteSpaceWatchFace;
import com.torsazo.wear.info.AwSkuInfo;
import com.torsazo.wear.util.DeviceUtil;
import com.torsazo.wear.watchface.aw.R;

import app.device.DeviceRegion;
import app.common.device.info.sku.FeatureFlags;

import java.util.HashSet;

public class SkuWatchfaceSetup extends WatchfaceSetupBase {

    /**
     * Class names that applyWatchfaceSetup uses for golden devices; getName gives fully qualified
     * names, which is the form applyWatchfaceSelection compares against each service's name.
     */
    private static final String[] defaultGoldWatchfaces = {
            BloomWatchFace.class.getName(),
            ForgedGoldWatchFace.class.getName(),
            FloweringWatchFace.class.getName(),
            FlamingoWatchFace.class.getName(),
            LoveWatchFace.class.getName(),
            MissPinkWatchFace.class.getName(),
            PlumFlowersWatchFace.class.getName(),
            HeartToHeartWatchface.class.getName(),
            SilverWatchFace.class.getName(),
            ElegantGoldWatchFace.class.getName(),
    };

    /**
     * Added to the golden set only on plus editions, so this face is switched off on golden
     * devices that are not plus.
     */
    private static final String[] creamSpaceWatchfaces = {
            CreamSpaceWatchFace.class.getName(),
    };

    /**
     * Faces for silver devices; apart from the first entry it holds the same names as
     * greySkuWatchfaces.
     */
    private static final String[] whiteSkuWatchfaces = {
            SungDuWhiteWatchFace.class.getName(),
            ForgedGoldBlackWatchFace.class.getName(),
            PlayboyWatchFace.class.getName(),
            LedWatchFace.class.getName(),
            ReinWatchFace.class.getName(),
            GuardianWatchface.class.getName(),
            ColorfulAwWatchface.class.getName(),
            MechElecWatchFace.class.getName(),
            SilentWatchFace.class.getName(),
    };

    /**
     * Extra face for silver devices, added only on plus editions.
     */
    private static final String[] whiteSpaceWatchfaces = {
            WhiteSpaceWatchFace.class.getName(),
    };

    /**
     * Faces for any colour that is neither golden nor silver.
     */
    private static final String[] greySkuWatchfaces = {
            SungDuWatchFace.class.getName(),
            ForgedGoldBlackWatchFace.class.getName(),
            PlayboyWatchFace.class.getName(),
            LedWatchFace.class.getName(),
            ReinWatchFace.class.getName(),
            GuardianWatchface.class.getName(),
            ColorfulAwWatchface.class.getName(),
            MechElecWatchFace.class.getName(),
            SilentWatchFace.class.getName(),
    };

    private static final String[] greySpaceWatchfaces = {
            GreySpaceWatchFace.class.getName()
    };

    /**
     * Enabled on every colour and edition. WeatherWatchFace is listed twice, and because
     * collectNonEmpty builds a set, this array contributes seven distinct names.
     */
    private static final String[] commonWatchfaces = {
            WeatherWatchFace.class.getName(),
            MarbleWatchFace.class.getName(),
            WeatherWatchFace.class.getName(),
            TicClassicBlack.class.getName(),
            ForgingGoldWatchface.class.getName(),
            PointerWatchfaceService.class.getName(),
            BluesWatchfaceService.class.getName(),
            RubyHeartWatchFace.class.getName(),
    };

    /**
     * Read once per instance, so a later change to the edition flag or device colour is not seen
     * by an existing object.
     */
    private boolean plusEdition = FeatureFlags.isPlusEdition();
    /**
     * goldDevice and silverDevice compare the same getDeviceColor result with different constants,
     * so at most one is true; when neither is, every method takes its last branch.
     */
    private boolean goldDevice = AwSkuInfo.DeviceColor.GOLDEN == AwSkuInfo.getDeviceColor();
    private boolean silverDevice = AwSkuInfo.DeviceColor.SILVER == AwSkuInfo.getDeviceColor();

    @Override
    public ComponentName getDefaultComponent(Context context) {
        // Wrapper regions ignore the edition, and silver devices get the same wrapper face as the
        // fallback colour. In both branches the face returned is the first entry of what
        // getWatchfaceComponents offers for the same device.
        if (DeviceRegion.useWrapperWatchfaces()) {
            if (goldDevice) {
                return new ComponentName(
                        "com.cotwf.torsazo.fc",
                        "com.cotwf.watchfaceplatform.wrapper.instance.Watch3");
            } else {
                return new ComponentName(
                        "com.cotwf.torsazo.fc",
                        "com.cotwf.watchfaceplatform.wrapper.instance.Watch1");
            }
        }
        // Each string here equals the first entry of the WatchfaceComponents array chosen for the
        // same colour and edition, so the default is always the first face offered.
        if (goldDevice) {
            return ComponentName.unflattenFromString(plusEdition ?
                    "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.CreamSpaceWatchFace" :
                    "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.BloomWatchFace");
        } else if (silverDevice) {
            return ComponentName.unflattenFromString(plusEdition ?
                    "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.WhiteSpaceWatchFace" :
                    "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SungDuWhiteWatchFace");
        } else {
            return ComponentName.unflattenFromString(plusEdition ?
                    "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.GreySpaceWatchFace" :
                    "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SungDuWatchFace");
        }
    }

    @Override
    public int getPreviewResId(Context context) {
        // Unlike the other methods, the preview does not check the wrapper region, so it depends
        // only on colour and edition.
        if (goldDevice) {
            return plusEdition ? R.drawable.hero_sakura_plus_golden :
                    R.drawable.hero_sakura_golden;
        }
        else if (silverDevice) {
            return plusEdition ? R.drawable.hero_sakura_plus_silver :
                    R.drawable.hero_sakura_silver;
        }
        else {
            return plusEdition ? R.drawable.hero_sakura_plus_black :
                    R.drawable.hero_sakura_black;
        }
    }

    @Override
    public ComponentName[] getWatchfaceComponents(Context context) {
        // Both wrapper lists share their second and third entries and differ only in the first,
        // which matches getDefaultComponent.
        if (DeviceRegion.useWrapperWatchfaces()) {
            if (goldDevice) {
                return new ComponentName[]{
                        new ComponentName(
                                "com.cotwf.torsazo.fc",
                                "com.cotwf.watchfaceplatform.wrapper.instance.Watch3"),
                        new ComponentName(
                                "com.cotwf.torsazo.fc",
                                "com.cotwf.watchfaceplatform.wrapper.instance.Watch2"),
                        new ComponentName(
                                "com.cotwf.torsazo.fc",
                                "com.cotwf.watchfaceplatform.wrapper.instance.Watch7"),
                };
            } else {
                return new ComponentName[]{
                        new ComponentName(
                                "com.cotwf.torsazo.fc",
                                "com.cotwf.watchfaceplatform.wrapper.instance.Watch1"),
                        new ComponentName(
                                "com.cotwf.torsazo.fc",
                                "com.cotwf.watchfaceplatform.wrapper.instance.Watch2"),
                        new ComponentName(
                                "com.cotwf.torsazo.fc",
                                "com.cotwf.watchfaceplatform.wrapper.instance.Watch7"),
                };
            }
        }
        // For example, a silver plus device gets WhiteSpaceWatchFace, SungDuWhiteWatchFace and
        // ForgedGoldBlackWatchFace, in that order.
        if (goldDevice) {
            return toComponentNames(plusEdition ?
                    WatchfaceComponents.creamSpaceComponents :
                    WatchfaceComponents.bloomForgedGoldComponents);
        } else if (silverDevice) {
            return toComponentNames(plusEdition ?
                    WatchfaceComponents.whiteSpaceComponents :
                    WatchfaceComponents.sungDuWhiteComponents);
        } else {
            return toComponentNames(plusEdition ?
                    WatchfaceComponents.greySpaceComponents :
                    WatchfaceComponents.sungDuComponents);
        }
    }

    @Override
    public void applyWatchfaceSetup(Context context) {
        // Every branch below assigns the set, so it is never null when the anniversary face is
        // added.
        HashSet<String> watchfaces = null;
        if (goldDevice) {
            if (plusEdition ) {
                watchfaces = collectNonEmpty(
                        creamSpaceWatchfaces, defaultGoldWatchfaces, commonWatchfaces);
            } else {
                // A golden non-plus device gets ten golden names plus seven distinct common ones,
                // 17 in all, or 18 once the anniversary face is added.
                watchfaces = collectNonEmpty(
                        defaultGoldWatchfaces, commonWatchfaces);
            }
        } else if (silverDevice) {
            if (plusEdition) {
                // The plus list comes first here, but order has no effect because the result is a
                // set.
                watchfaces = collectNonEmpty(
                        whiteSpaceWatchfaces, whiteSkuWatchfaces, commonWatchfaces);
            } else {
                watchfaces = collectNonEmpty(
                        whiteSkuWatchfaces, commonWatchfaces);
            }
        } else {
            if (plusEdition) {
                watchfaces = collectNonEmpty(
                        greySpaceWatchfaces, greySkuWatchfaces, commonWatchfaces);
            } else {
                watchfaces = collectNonEmpty(
                        greySkuWatchfaces, commonWatchfaces);
            }
        }

        // 单独处理周年表盘
        // 非周年版默认启用周年表盘
        // 周年版默认禁用周年表盘
        if (!DeviceUtil.isAnniversaryEdition(context)) {
            // Adding the name to the set is what keeps this face enabled; any face left out of the
            // set is disabled by applyWatchfaceSelection.
            watchfaces.add(AnniversaryWatchFace.class.getName());
        }
        // The selection covers only this app's own package and runs in wrapper regions too, so
        // these faces are switched on or off whatever the region.
        applyWatchfaceSelection(context, watchfaces);

        // 将 com.cotwf.torsazo.fc 的表盘置灰
        if (!DeviceRegion.useWrapperWatchfaces()) {
            // When the region does use wrapper faces the other package stays as it is, because the
            // default and offered faces then point into it.
            ComponentUtil.disablePackage(context, "com.cotwf.torsazo.fc");
        }
    }
}
