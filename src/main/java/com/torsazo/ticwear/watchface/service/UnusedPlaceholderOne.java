/*
 * Declares an empty package-private class with no members of its own.
 */
package com.torsazo.ticwear.watchface.service;

class UnusedPlaceholderOne {
}
