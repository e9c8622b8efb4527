package com.torsazo.wearable.view;

import app.res.dimen.DrawableRes;
import app.res.dimen.StringRes;

/**
 * Action kinds and background variants of the action views.
 */
public class ActionView {

	/**
	 * Each action carries two icon drawables, b and w variants, and a title string.
	 */
	public enum ActionType {
	
		/**
		 * action reply.
		 */
		ACTION_REPLY(DrawableRes.reply_b, DrawableRes.reply_w, StringRes.action_reply),
	
		/**
		 * action delete.
		 */
		ACTION_DELETE(DrawableRes.delete_b, DrawableRes.delete_w,
				StringRes.action_delete),
	
		/**
		 * action check details.
		 */
		ACTION_DETAIL(DrawableRes.details_b, DrawableRes.details_w,
				StringRes.action_detail),
	
		/**
		 * action setting.
		 */
		ACTION_SETTING(DrawableRes.setting_b, DrawableRes.setting_w,
				StringRes.action_setting),
	
		/**
		 * action open on phone.
		 */
		ACTION_OPEN_ON_PHONE(DrawableRes.check_b, DrawableRes.check_w,
				StringRes.action_open_on_phone),
	
		/**
		 * action dial phone.
		 */
		ACTION_DIAL_PHONE(DrawableRes.phone_b, DrawableRes.phone_w,
				StringRes.action_dial_phone),
	
		/**
		 * action navigation.
		 */
		ACTION_NAVIGATION(DrawableRes.nav_b, DrawableRes.nav_w,
				StringRes.action_navigation),
	
		/**
		 * action confirm.
		 */
		ACTION_CONFIRM(DrawableRes.confirm_b, DrawableRes.confirm_w,
				StringRes.action_confirm),
	
		/**
		 * action reset.
		 */
		ACTION_RESET(DrawableRes.reset_b, DrawableRes.reset_w,
				StringRes.action_reset);
	
		/**
		 * Resource ids for the b and w icons and for the action name.
		 */
		public int iconBId;
		public int iconWId;
		public int nameId;

		/**
		 * The order is b icon, w icon, then title; swapping the first two swaps the variants.
		 */
		private ActionType(int iconBId, int iconWId, int nameId) {
			this.iconBId = iconBId;
			this.iconWId = iconWId;
			this.nameId = nameId;
		}
	}

	/**
	 * Background variants for action views.
	 */
	public enum BackgroundType {
		/**
		 * Only these two variants exist.
		 */
		BLUE, WHITE
	}
}
