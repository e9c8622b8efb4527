package app.base.data.step;

import com.torsazo.provider.RowProvider;

/**
 * Stand-in for the watch's step provider ({@link StepContract#CONTENT_URI}): today's steps,
 * distance in metres, goal and the background-counting flag, in that order, then the health
 * counters.
 */
public class StepProvider extends RowProvider {
    public StepProvider() {
        super("steps", "distance", "goal", "enable", "health_time", "health_time_goal",
                "health_count", "health_count_goal", "health_calorie");
    }
}
