package com.torsazo.ticwear.watchface.service.weatheranimation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds actors grouped by integer layer and draws layers from lowest to highest id.
 */
public abstract class WeatherScene {
    // List of actor arrays to support multi-directional movement and custom z-index
    @SuppressLint("UseSparseArrays")
    protected HashMap<Integer, ArrayList<Actor>> actorsByLayer =
            new HashMap<Integer, ArrayList<Actor>>();
    /**
     * Sorted layer ids, built lazily on the first draw; null means rebuild.
     */
    protected int[] layerKeys = null;
    protected Context context;

    public WeatherScene(Context context) {
        this.context = context;

        // init runs from the base constructor, before subclass field initializers, so subclass
        // fields set there may be overwritten afterwards.
        init();
    }

    // Convert DP to pixel
    public float dpToPx(float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * metrics.density;
        return px;
    }

    // Initial creation point -- use this to create the "scene" by adding multiple actors
    public abstract void init();

    // Clean up resources we no longer need
    public void clear() {
        // Resetting the keys forces a rebuild if actors are added again after clearing.
        layerKeys = null;
        actorsByLayer.clear();
    }

    // Add a new layer and a new actor to that layer (if the layer doesn't exist, add it)
    public void addActor(int layer, Actor actor) {
        ArrayList<Actor> actors = actorsByLayer.get(layer);

        // First instance at this layer
        if (actors == null) {
            actors = new ArrayList<>();
            actorsByLayer.put(layer, actors);
        }

        // Adding after the first draw won't show a new layer, because layerKeys is cached; actors
        // added to an existing layer do show.
        actors.add(actor);
    }

    public void draw(Canvas canvas, Paint paint) {
        if (layerKeys == null) {
            // Store list of keys for layers so we don't always need to gather them
            // Get list of layers so we can sort them in the proper order
            Integer[] layerKeyArray = actorsByLayer.keySet().toArray(new Integer[actorsByLayer.size()]);
            // Sort layer instances to ensure proper draw order
            Arrays.sort(layerKeyArray);

            // Convert to int[] so we can use sorted values
            layerKeys = new int[layerKeyArray.length];

            for (int i = 0; i < layerKeyArray.length; i++) {
                layerKeys[i] = layerKeyArray[i];
            }
        }

        ArrayList<Actor> actors;

        for (int i = 0; i < layerKeys.length; i++) {
            // Get the list(s) of actors for this layer
            actors = actorsByLayer.get(layerKeys[i]);

            if (actors != null) {
                // Size is read once per layer, so actors added during this loop wait until the
                // next frame.
                int size = actors.size();

                for (int a = 0; a < size; a++) {
                    // Reset paint color (single instance used for speed)
                    paint.setColor(Color.WHITE);
                    // Have the actor draw
                    actors.get(a).draw(canvas, paint);
                }
            }
        }
    }
}
