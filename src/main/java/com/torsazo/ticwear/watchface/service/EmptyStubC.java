/*
 * Declares an empty package-private class without any fields or methods.
 */
package com.torsazo.ticwear.watchface.service;

class EmptyStubC {
}
