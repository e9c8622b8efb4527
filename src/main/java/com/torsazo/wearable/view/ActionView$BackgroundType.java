package com.torsazo.wearable.view;

/**
 * Background variants for action views.
 */
public enum ActionView$BackgroundType {
	BLUE, WHITE
}
