/*
 * Mirrors string resources as public int constants, each read from the R.string field of the same
 * name. Other code can then pass StringIds.name wherever a string resource identifier is expected.
 * R is resolved in package app.res, the class has no methods or mutable state, and every value is
 * set when the class is initialised. A field holds the resource identifier, not the text. Getting
 * the text requires an Android resource lookup, such as Context.getString, at the point of use.
 */
package app.res;

/**
 * Declared final with only static members, so callers read StringIds.name directly and never need
 * an instance. Every field name matches its string resource, so a string renamed on one side fails
 * to compile here until the other side matches.
 */
public final class StringIds {

    /**
     * The exo_ block is alphabetical from its first entry, unlike the view-identifier list.
     * exo_auto comes before the exo_controls_ names, and those come before exo_download_, exo_good
     * and the rest. Insert new exo_ strings in order so that a missing or repeated name is easy to
     * see.
     */
    public static final int exo_auto = R.string.exo_auto;
    public static final int exo_controls_cc_disabled_description = R.string.exo_controls_cc_disabled_description;
    public static final int exo_controls_cc_enabled_description = R.string.exo_controls_cc_enabled_description;
    public static final int exo_controls_custom_playback_speed = R.string.exo_controls_custom_playback_speed;
    public static final int exo_controls_fastforward_description = R.string.exo_controls_fastforward_description;
    public static final int exo_controls_fullscreen_enter_description = R.string.exo_controls_fullscreen_enter_description;
    public static final int exo_controls_fullscreen_exit_description = R.string.exo_controls_fullscreen_exit_description;
    public static final int exo_controls_hide = R.string.exo_controls_hide;
    public static final int exo_controls_next_description = R.string.exo_controls_next_description;
    public static final int exo_controls_overflow_hide_description = R.string.exo_controls_overflow_hide_description;
    public static final int exo_controls_overflow_show_description = R.string.exo_controls_overflow_show_description;
    public static final int exo_controls_pause_description = R.string.exo_controls_pause_description;
    public static final int exo_controls_play_description = R.string.exo_controls_play_description;
    public static final int exo_controls_playback_speed = R.string.exo_controls_playback_speed;
    /**
     * exo_controls_playback_speed and exo_controls_playback_speed_normal are distinct resources
     * with distinct constants. The shorter name sorts first because a prefix comes before any
     * longer name that extends it. Passing one where the other is meant compiles without error and
     * only shows up as the wrong text.
     */
    public static final int exo_controls_playback_speed_normal = R.string.exo_controls_playback_speed_normal;
    public static final int exo_controls_previous_description = R.string.exo_controls_previous_description;
    public static final int exo_controls_repeat_all_description = R.string.exo_controls_repeat_all_description;
    public static final int exo_controls_repeat_off_description = R.string.exo_controls_repeat_off_description;
    public static final int exo_controls_repeat_one_description = R.string.exo_controls_repeat_one_description;
    public static final int exo_controls_rewind_description = R.string.exo_controls_rewind_description;
    public static final int exo_controls_seek_bar_description = R.string.exo_controls_seek_bar_description;
    public static final int exo_controls_settings_description = R.string.exo_controls_settings_description;
    public static final int exo_controls_show = R.string.exo_controls_show;
    public static final int exo_controls_shuffle_off_description = R.string.exo_controls_shuffle_off_description;
    public static final int exo_controls_shuffle_on_description = R.string.exo_controls_shuffle_on_description;
    public static final int exo_controls_stop_description = R.string.exo_controls_stop_description;
    public static final int exo_controls_time_placeholder = R.string.exo_controls_time_placeholder;
    public static final int exo_controls_vr_description = R.string.exo_controls_vr_description;
    public static final int exo_download_completed = R.string.exo_download_completed;
    public static final int exo_download_description = R.string.exo_download_description;
    public static final int exo_download_downloading = R.string.exo_download_downloading;
    public static final int exo_download_failed = R.string.exo_download_failed;
    public static final int exo_download_notification_channel_name = R.string.exo_download_notification_channel_name;
    public static final int exo_download_removing = R.string.exo_download_removing;
    public static final int exo_good = R.string.exo_good;
    public static final int exo_high = R.string.exo_high;
    public static final int exo_item_list = R.string.exo_item_list;
    public static final int exo_low = R.string.exo_low;
    public static final int exo_medium = R.string.exo_medium;
    public static final int exo_track_bitrate = R.string.exo_track_bitrate;
    public static final int exo_track_mono = R.string.exo_track_mono;
    /**
     * exo_track_bitrate, exo_track_mono, exo_track_resolution and the other exo_track_ fields are
     * identifiers only. Any formatting or arguments the matching strings expect are set in the
     * string resources, not here. A caller must match those resources when it resolves the text.
     */
    public static final int exo_track_resolution = R.string.exo_track_resolution;
    public static final int exo_track_role_alternate = R.string.exo_track_role_alternate;
    public static final int exo_track_role_closed_captions = R.string.exo_track_role_closed_captions;
    public static final int exo_track_role_commentary = R.string.exo_track_role_commentary;
    public static final int exo_track_role_supplementary = R.string.exo_track_role_supplementary;
    public static final int exo_track_selection_auto = R.string.exo_track_selection_auto;
    public static final int exo_track_selection_none = R.string.exo_track_selection_none;
    public static final int exo_track_selection_title_audio = R.string.exo_track_selection_title_audio;
    public static final int exo_track_selection_title_text = R.string.exo_track_selection_title_text;
    public static final int exo_track_selection_title_video = R.string.exo_track_selection_title_video;
    public static final int exo_track_stereo = R.string.exo_track_stereo;
    public static final int exo_track_surround = R.string.exo_track_surround;
    public static final int exo_track_surround_5_point_1 = R.string.exo_track_surround_5_point_1;
    public static final int exo_track_surround_7_point_1 = R.string.exo_track_surround_7_point_1;
    public static final int exo_track_unknown = R.string.exo_track_unknown;
    /**
     * The abc_ block is also ordered by character code. For example,
     * abc_activity_chooser_view_see_all precedes abc_activitychooserview_choose_application
     * because the underscore sorts before c. The same rule puts abc_search_hint before the
     * abc_searchview_ names.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * The last two fields sit outside both prefixes but follow the same pattern. Each must name an
     * existing string resource, or compilation fails on its line. Each value changes whenever R is
     * regenerated, so it should never be stored outside the running app.
     */
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}
