package com.torsazo.ticwear.watchface.model;

/**
 * One calendar instance; begin and end are epoch milliseconds.
 */
public class CalendarEvent {
    /**
     * Until it is set, title is null, and toString prints title='null'.
     */
    public String title;
    public long begin;
    public long end;

    @Override
    public String toString() {
        return "CalendarEvent{" +
                "title='" + title + '\'' +
                ", begin=" + begin +
                ", end=" + end +
                '}';
    }
}
