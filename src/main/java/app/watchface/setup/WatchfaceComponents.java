/*
 * Holds fixed sets of three watch faces, each written in the flattened package/class form that
 * ComponentName.unflattenFromString reads, all in the same watch face package.
 * WatchfaceSetupBase.toComponentNames turns a chosen array into ComponentName objects in order,
 * and SkuWatchfaceSetup picks one array by device colour and edition, with the first entry
 * matching its default face. The arrays overlap heavily and many differ from a sibling in one slot
 * only, so renaming a shared face means editing every array that lists it.
 */
package app.watchface.setup;

public class WatchfaceComponents {

    /**
     * The two wander sets share their last two entries; only the lead face differs between the
     * plain and white variants.
     */
    public static final String[] wanderSportComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.WanderWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.PointerWatchfaceService",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SimpleSportWatchFace",
    };

    public static final String[] wanderWhiteSportComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.WanderLiteWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.PointerWatchfaceService",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SimpleSportWatchFace",
    };

    /**
     * All three harmony sets keep PointerWatchfaceService and GeometryWatchFace in slots two and
     * three and change only the lead face.
     */
    public static final String[] lotusHarmonyComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.LotusHarmonyWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.PointerWatchfaceService",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.GeometryWatchFace",
    };

    public static final String[] harmonyWhiteComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.HarmonyWhiteWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.PointerWatchfaceService",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.GeometryWatchFace",
    };

    public static final String[] harmonyYellowComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.HarmonyYellowWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.PointerWatchfaceService",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.GeometryWatchFace",
    };

    /**
     * RulerWatchFace leads here but sits in slot two of both heart beat sets.
     */
    public static final String[] rulerZoranComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.RulerWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.GuardianWatchface",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.ZoranWatchFace",
    };

    public static final String[] heartBeatGemComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.HeartBeatWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.RulerWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.GemWatchFace",
    };

    /**
     * Differs from heartBeatGemComponents only in the third slot.
     */
    public static final String[] heartBeatGuardianComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.HeartBeatWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.RulerWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.GuardianWatchface",
    };

    /**
     * The shadow set and both cool man sets share MottleWatchFace and SpottedWatchFace in slots
     * two and three.
     */
    public static final String[] shadowMottleComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.ShadowWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.MottleWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SpottedWatchFace",
    };

    public static final String[] coolManComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.CoolManWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.MottleWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SpottedWatchFace",
    };

    /**
     * Leads with an alias class instead of CoolManWatchFace; the other two slots match
     * coolManComponents.
     */
    public static final String[] coolManWhiteComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.CoolManAliasWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.MottleWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SpottedWatchFace",
    };

    /**
     * Chosen by SkuWatchfaceSetup for golden non-plus devices; its lead, BloomWatchFace, is that
     * device's default face.
     */
    public static final String[] bloomForgedGoldComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.BloomWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.ForgedGoldWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.FloweringWatchFace",
    };

    /**
     * Chosen for silver non-plus devices; it differs from sungDuComponents only in the lead face.
     */
    public static final String[] sungDuWhiteComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SungDuWhiteWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.ForgedGoldBlackWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SilentWatchFace",
    };

    public static final String[] sungDuComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SungDuWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.ForgedGoldBlackWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SilentWatchFace",
    };

    /**
     * Chosen for golden plus devices: the plus face leads, followed by the first two golden
     * non-plus faces, so FloweringWatchFace drops out.
     */
    public static final String[] creamSpaceComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.CreamSpaceWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.BloomWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.ForgedGoldWatchFace",
    };

    /**
     * Chosen for silver plus devices, built the same way: the plus face, then the first two
     * entries of sungDuWhiteComponents.
     */
    public static final String[] whiteSpaceComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.WhiteSpaceWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SungDuWhiteWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.ForgedGoldBlackWatchFace",
    };

    /**
     * Chosen for the fallback colour on plus editions: the plus face, then the first two entries
     * of sungDuComponents.
     */
    public static final String[] greySpaceComponents = {
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.GreySpaceWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.SungDuWatchFace",
            "com.torsazo.wear.watchface.aw/com.torsazo.ticwear.watchface.service.ForgedGoldBlackWatchFace",
    };
}
