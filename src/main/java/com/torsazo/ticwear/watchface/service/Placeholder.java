package com.torsazo.ticwear.watchface.service;

/**
 * Place holder
 */

class Placeholder {
}
