/*
 * Holds fixed identifiers for complications: ComponentName values for calorie and step services in
 * a separate package, and nested arrays of resource names that callers pick by index, so each
 * array's order and length form its contract.
 */
package app.complication;

import android.content.ComponentName;

public interface ComplicationServices {

    /**
     * Fields of an interface are implicitly public, static and final, so this ComponentName is
     * built once when the interface is initialised and is shared by every user.
     */
    ComponentName calorieComplication = new ComponentName(
            "com.torsazo.wear.health.aw", "com.torsazo.ticwear.health.bg.complication.CalorieComplicationService");
    ComponentName stepComplication = new ComponentName(
            "com.torsazo.wear.health.aw", "com.torsazo.ticwear.health.bg.complication.StepComplicationService");


    interface IconNames {
        /**
         * Eleven entries, so valid indices run 0 to 10; index 10 selects battery10, and 11 or -1
         * throws ArrayIndexOutOfBoundsException.
         */
        String[] batteryIcons = new String[]{
                "battery0",
                "battery1",
                "battery2",
                "battery3",
                "battery4",
                "battery5",
                "battery6",
                "battery7",
                "battery8",
                "battery9",
                "battery10"
        };

        String[] ambBatteryIcons = new String[]{
                "amb_battery0",
                "amb_battery1",
                "amb_battery2",
                "amb_battery3",
                "amb_battery4",
                "amb_battery5",
                "amb_battery6",
                "amb_battery7",
                "amb_battery8",
                "amb_battery9",
                "amb_battery10"
        };

        /**
         * Seven entries for indices 0 to 6; the amb_ array below keeps the same order, so one
         * index serves both variants.
         */
        String[] weekIcons = new String[]{
                "week0",
                "week1",
                "week2",
                "week3",
                "week4",
                "week5",
                "week6"
        };

        String[] ambWeekIcons = new String[]{
                "amb_week0",
                "amb_week1",
                "amb_week2",
                "amb_week3",
                "amb_week4",
                "amb_week5",
                "amb_week6"
        };

        String[] weatherIcons = new String[]{
                "sunny",
                "cloudy",
                "gloomy",
                "rainy",
                "snowy",
                "foggy",
                "icy",
                "thunder",
                "dusty",
                "hazy"
        };
        String[] amPmLabels = new String[]{"am", "pm"};

        String[] ambAmPmLabels = new String[]{"amb_am", "amb_pm"};
    }
}
