/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.torsazo.ticwear.watchface.util;

class PlaceholderUtil {
}
