/*
 * Package-private class with no members and an empty constructor.
 */
package com.torsazo.ticwear.watchface.activity;

class EmptyMarker {
    EmptyMarker() {
    }
}
