/*
 * Serializable holder of weather values, all kept as strings, with a toString that prints each
 * field name and its quoted value.
 */
package com.torsazo.ticwear.watchface.model;

import java.io.Serializable;

public class WeatherInfo implements Serializable {
    public String time;
    public String temp;
    public String address;
    public String location;
    public String maxtemp;
    public String mintemp;
    public String pm25;
    public String weather;
    public String sunset;
    public String sunrise;
    public String unit;
    /**
     * Parsed by WeatherUtil.WeatherStatus.from in WatchFaceData.chooseWeatherIconName; the ordinal
     * of the resulting status is the weather icon index.
     */
    public String weatherBg;

    @Override
    public String toString() {
        // String concatenation prints a null field as 'null' inside the quotes, so this never
        // throws on unset fields.
        return "WeatherInfo{" +
                "time='" + time + '\'' +
                ", temp='" + temp + '\'' +
                ", address='" + address + '\'' +
                ", location='" + location + '\'' +
                ", maxtemp='" + maxtemp + '\'' +
                ", mintemp='" + mintemp + '\'' +
                ", pm25='" + pm25 + '\'' +
                ", weather='" + weather + '\'' +
                ", sunset='" + sunset + '\'' +
                ", sunrise='" + sunrise + '\'' +
                ", unit='" + unit + '\'' +
                ", weatherBg='" + weatherBg + '\'' +
                '}';
    }
}
