/*
 * Declares an empty package-private class that has no members.
 */
package com.torsazo.android.common.client;

class Reserved {}
