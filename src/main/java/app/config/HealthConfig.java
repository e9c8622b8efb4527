/*
 * Holds one shared string prefix, "health.", for other code to read.
 */
package app.config;

public class HealthConfig {
    public static String PREFIX = "health.";
}
