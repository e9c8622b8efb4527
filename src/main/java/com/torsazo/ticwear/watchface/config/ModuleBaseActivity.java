/*
 * Abstract configuration screen that shows one tappable view per complication id and lets the user
 * pick a provider for it. onCreate inflates a view for each id from getComplicationIds and places
 * it inside a ComplicationLayout, using bounds scaled from the subclass's grid. It then asks a
 * ProviderInfoRetriever for the current providers, and ProviderInfoCallback passes each answer to
 * updateComplicationView. A tap stores the view's id in selectedId and opens the provider chooser.
 * onActivityResult redraws the view for that same id. Subclasses supply the watch face service
 * class, ids, supported types, bounds and background.
 */
package com.torsazo.ticwear.watchface.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationHelperActivity;
import android.support.wearable.complications.ComplicationProviderInfo;
import android.support.wearable.complications.ProviderInfoRetriever;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import app.complication.DrawableIds;
import app.complication.ViewIds;
import app.complication.LayoutIds;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.view.ComplicationLayout;

import java.util.concurrent.Executors;

@SuppressLint("Registered")
public abstract class ModuleBaseActivity extends Activity implements View.OnClickListener {
    /**
     * Static, so all instances and ProviderInfoCallback share one value; onCreate overwrites it
     * with the running subclass's simple name, and the most recently created activity wins.
     */
    static String logTag = "ModuleBaseActiity";
    /**
     * Maps complication id to its inflated view: filled in onCreate, read by
     * updateComplicationView, cleared and set to null in onDestroy.
     */
    private SparseArray<View> complicationViews = new SparseArray<>();
    /**
     * Created, initialized and queried in onCreate, and released in onDestroy.
     */
    private ProviderInfoRetriever providerInfoRetriever;
    /**
     * Loaded in onCreate: addIcon is the background of a slot with no provider, and the two choose
     * drawables are the backgrounds of filled round or long-text slots.
     */
    private Drawable addIcon;
    private Drawable chooseCircleDrawable;
    private Drawable chooseLongDrawable;
    private ComponentName componentName;
    /**
     * Id of the last tapped view, set in onClick and read back in onActivityResult, because the
     * chooser result itself is applied to this id.
     */
    private int selectedId;

    /**
     * Built lazily from getProviderServiceClass and cached; the same name goes to the chooser
     * intent and to the retriever.
     */
    private ComponentName getWatchFaceComponentName() {
        if (componentName == null) {
            componentName = new ComponentName(this, getProviderServiceClass());
        }

        return componentName;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode and requestCode are not checked; any non-null result intent is read, and a
        // missing provider extra comes back as null, which shows the add icon.
        if (data != null) {
            ComplicationProviderInfo providerInfo = data.getParcelableExtra("android.support.wearable.complications.EXTRA_PROVIDER_INFO");
            LogUtil.log(logTag, "Provider: " + providerInfo);
            updateComplicationView(selectedId, providerInfo);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer complication id set in onCreate, so the cast holds for every view
        // this activity registers as a click target.
        selectedId = (Integer) view.getTag();

        // The chooser is limited to the types the subclass allows for this id; request code 1 is
        // not compared on return.
        startActivityForResult(
                ComplicationHelperActivity.createProviderChooserHelperIntent(
                        this, getWatchFaceComponentName(), selectedId, getSupportedTypes(selectedId)), 1);
    }

    /**
     * Returns true once any entry equals TYPE_LONG_TEXT; an empty array returns false, which
     * selects the round background.
     */
    private boolean containsLongType(int[] supportedTypes) {
        for (int type : supportedTypes) {
            if (type == ComplicationData.TYPE_LONG_TEXT) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Written before any logging in this activity, so later log lines carry the subclass name.
        logTag = getClass().getSimpleName();

        setContentView(LayoutIds.activity_module);

        ComplicationLayout complicationLayout = findViewById(ViewIds.complication_content);

        findViewById(ViewIds.background).setBackgroundResource(getBackgroundResource());

        // getComplicationIds is called again on every pass and for every element, so it should
        // return the same ids each time.
        for (int index = 0; index < getComplicationIds().length; index++) {
            int complicationId = getComplicationIds()[index];
            View complicationView = getLayoutInflater().inflate(LayoutIds.item_complication, null);
            complicationView.setOnClickListener(this);
            complicationView.setTag(complicationId);
            // scaleRect changes this Rect in place, so the subclass should hand out a new Rect for
            // each call.
            Rect rect = getComplicationBounds(complicationId);
            scaleRect(rect);
            complicationView.setLayoutParams(new ComplicationLayout.ComplicationLayoutParams(rect));

            complicationViews.put(complicationId, complicationView);
            // Registers the view in the map before adding it to the layout, so
            // updateComplicationView can find it when provider info arrives.
            complicationLayout.addView(complicationView);
        }

        addIcon = getResources().getDrawable(DrawableIds.ic_config_add);
        chooseCircleDrawable = getResources().getDrawable(DrawableIds.bg_choose_circle);
        chooseLongDrawable = getResources().getDrawable(DrawableIds.bg_choose_long);

        // init must come before retrieveProviderInfo; the retriever answers once per id through
        // ProviderInfoCallback.
        providerInfoRetriever = new ProviderInfoRetriever(this, Executors.newCachedThreadPool());
        providerInfoRetriever.init();
        providerInfoRetriever.retrieveProviderInfo(new ProviderInfoCallback(this), getWatchFaceComponentName(), getComplicationIds());
    }

    // Bounds are given on a 400x400 grid and scaled to the screen size.
    private Rect scaleRect(Rect rect) {
        // Each edge is divided by 400 and multiplied by the screen size, then truncated; for
        // example, left 100 on a 454-pixel-wide screen gives 100 / 400 * 454 = 113.5, stored as
        // 113.
        rect.set(
                (int) (rect.left / 400f * getScreenWidth()),
                (int) (rect.top / 400f * getScreenHeight()),
                (int) (rect.right / 400f * getScreenWidth()),
                (int) (rect.bottom / 400f * getScreenHeight())
        );
        return rect;
    }

    protected abstract Class<?> getProviderServiceClass();

    protected abstract int[] getComplicationIds();

    protected abstract int[] getSupportedTypes(int complicationId);

    protected abstract Rect getComplicationBounds(int complicationId);

    protected abstract int getBackgroundResource();

    /**
     * Called both for the retriever's initial answers and for chooser results. It picks the look
     * from whether a provider exists and whether the id supports long text.
     */
    public void updateComplicationView(int complicationId, ComplicationProviderInfo provider) {
        LogUtil.log(logTag, "updateComplicationViews(): id: %d", complicationId);
        LogUtil.log(logTag, "info: " + provider);

        Icon icon = provider != null ? provider.providerIcon : null;
        View view = complicationViews.get(complicationId);
        boolean isLong = containsLongType(getSupportedTypes(complicationId));

        ImageView bgImage = view.findViewById(ViewIds.complication_bg);
        ImageView iconImage = view.findViewById(ViewIds.complication_icon);

        // Without a provider, the icon is cleared and the add drawable fills the background. With
        // one, the provider icon is shown in white on the round or long background.
        if (provider != null) {
            // setTint changes the Icon and returns it, so the tinted object is the one shown; a
            // provider without an icon leaves the image empty.
            iconImage.setImageIcon(icon != null ? icon.setTint(Color.WHITE) : null);
            bgImage.setImageDrawable(isLong ? chooseLongDrawable : chooseCircleDrawable);
        } else {
            iconImage.setImageDrawable(null);
            bgImage.setImageDrawable(addIcon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is cleared and set to null before the retriever is released.
        complicationViews.clear();
        complicationViews = null;
        providerInfoRetriever.release();
    }
}
