/*
 * Declares an empty class with no fields or methods.
 */
package com.torsazo.ticwear.watchface.config;

class ConfigPlaceholderB {
}
