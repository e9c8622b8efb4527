/*
 * Empty package-private class that declares no fields or methods.
 */
package com.torsazo.ticwear.watchface.config;

class WatchFaceConfigStub {
}
