package org.pelvolix.videoplayer;

public final class R {
	private R() {}

	public static final class color {
		public static final int colorMain = 2131099713;
		private color() {}

	}

	public static final class drawable {
		public static final int bottom_backgroud = 2131231015;
		public static final int icon_video_play = 2131231147;
		public static final int jc_back = 2131231171;
		public static final int jc_back_tiny_normal = 2131231172;
		public static final int jc_back_tiny_pressed = 2131231173;
		public static final int jc_backward_icon = 2131231174;
		public static final int jc_click_back_tiny_selector = 2131231175;
		public static final int jc_click_error_selector = 2131231176;
		public static final int jc_dialog_progress_bg = 2131231177;
		public static final int jc_error_normal = 2131231178;
		public static final int jc_error_pressed = 2131231179;
		public static final int jc_forward_icon = 2131231180;
		public static final int jc_loading = 2131231181;
		public static final int jc_loading_bg = 2131231182;
		public static final int jc_pause_normal = 2131231183;
		public static final int jc_pause_pressed = 2131231184;
		public static final int jc_play_normal = 2131231185;
		public static final int jc_play_pressed = 2131231186;
		public static final int jz_pause_new = 2131231312;
		public static final int jz_play_new = 2131231313;
		public static final int jz_restart_normal = 2131231314;
		public static final int pop = 2131231622;
		public static final int pop_b = 2131231623;
		public static final int qs_brightness_video = 2131231634;
		public static final int qs_click_pause_selector = 2131231635;
		public static final int qs_click_play_selector = 2131231636;
		public static final int qs_dialog_progress = 2131231637;
		public static final int qs_enlarge = 2131231638;
		public static final int qs_goback = 2131231639;
		public static final int qs_progress = 2131231640;
		public static final int qs_seek_progress = 2131231641;
		public static final int qs_seek_thumb = 2131231642;
		public static final int qs_seek_thumb_normal = 2131231643;
		public static final int qs_seek_thumb_pressed = 2131231644;
		public static final int qs_seek_thumb_shape = 2131231645;
		public static final int qs_shrink = 2131231646;
		public static final int qs_volume_icon = 2131231647;
		public static final int qs_volume_progress_bg = 2131231648;
		public static final int top_backgroud = 2131231716;
		private drawable() {}

	}

	public static final class id {
		public static final int brightness_progressbar = 2131296451;
		public static final int buffering_container = 2131296473;
		public static final int cover = 2131296570;
		public static final int default_cover = 2131296610;
		public static final int duration_image_tip = 2131296666;
		public static final int duration_progressbar = 2131296667;
		public static final int help_back = 2131296774;
		public static final int help_current = 2131296775;
		public static final int help_definition = 2131296776;
		public static final int help_float_close = 2131296777;
		public static final int help_float_goback = 2131296778;
		public static final int help_fullscreen = 2131296779;
		public static final int help_progress = 2131296780;
		public static final int help_seekbar = 2131296781;
		public static final int help_start = 2131296782;
		public static final int help_start2 = 2131296783;
		public static final int help_title = 2131296784;
		public static final int help_total = 2131296785;
		public static final int layout_bottom = 2131297749;
		public static final int layout_top = 2131297766;
		public static final int loading_container = 2131297923;
		public static final int qs_videoview = 2131298146;
		public static final int retry_container = 2131298190;
		public static final int retry_text = 2131298191;
		public static final int start = 2131298381;
		public static final int tv_brightness = 2131298610;
		public static final int tv_current = 2131298634;
		public static final int tv_delta = 2131298642;
		public static final int tv_duration = 2131298649;
		public static final int tv_volume = 2131298813;
		public static final int volume_image_tip = 2131298931;
		public static final int volume_progressbar = 2131298932;
		private id() {}

	}

	public static final class layout {
		public static final int jc_dialog_progress = 2131493135;
		public static final int jc_dialog_volume = 2131493136;
		public static final int pop_definition = 2131493455;
		public static final int qs_dialog_brightness = 2131493458;
		public static final int video_view = 2131493522;
		private layout() {}

	}

	public static final class string {
		public static final int no_url = 2131820864;
		public static final int online = 2131820867;
		public static final int tips_not_wifi = 2131821032;
		public static final int tips_not_wifi_cancel = 2131821033;
		public static final int tips_not_wifi_confirm = 2131821034;
		private string() {}

	}

	public static final class style {
		public static final int jc_popup_toast_anim = 2131886846;
		public static final int jc_style_dialog_progress = 2131886847;
		public static final int jc_vertical_progressBar = 2131886848;
		private style() {}

	}

}
