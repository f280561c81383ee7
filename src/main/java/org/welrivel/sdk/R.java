package org.welrivel.sdk;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int filters_action = 2130903041;
        public static final int filters_type = 2130903042;
        public static final int replace_type = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int camera_id = 2130968740;
        public static final int show_fps = 2130969694;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099690;
        public static final int blue = 2131099691;
        public static final int grey = 2131099803;

        private color() {
        }
    }

    public static final class drawable {
        public static final int icon = 2131232281;

        private drawable() {
        }
    }

    public static final class id {
        public static final int any = 2131361987;
        public static final int back = 2131362001;
        public static final int front = 2131362286;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886134;
        public static final int auto_answer = 2131886145;
        public static final int cancel = 2131886187;
        public static final int cant_call = 2131886191;
        public static final int cant_write_file = 2131886193;
        public static final int codec_name_amr_nb_be = 2131886236;
        public static final int codec_name_amr_nb_oa = 2131886237;
        public static final int codec_name_amr_wb_be = 2131886238;
        public static final int codec_name_amr_wb_oa = 2131886239;
        public static final int codec_name_bv16 = 2131886240;
        public static final int codec_name_bv32 = 2131886241;
        public static final int codec_name_evrc = 2131886242;
        public static final int codec_name_g729ab = 2131886243;
        public static final int codec_name_gsm = 2131886244;
        public static final int codec_name_h261 = 2131886245;
        public static final int codec_name_h263 = 2131886246;
        public static final int codec_name_h263_p = 2131886247;
        public static final int codec_name_h263_pp = 2131886248;
        public static final int codec_name_h264_bp10 = 2131886249;
        public static final int codec_name_h264_bp20 = 2131886250;
        public static final int codec_name_h264_bp30 = 2131886251;
        public static final int codec_name_ilbc = 2131886252;
        public static final int codec_name_mp4v_es = 2131886253;
        public static final int codec_name_pcma = 2131886254;
        public static final int codec_name_pcmu = 2131886255;
        public static final int codec_name_speex_nb = 2131886256;
        public static final int codec_name_speex_uwb = 2131886257;
        public static final int codec_name_speex_wb = 2131886258;
        public static final int codec_name_theora = 2131886259;
        public static final int connection_not_valid = 2131886309;
        public static final int contains = 2131886311;
        public static final int custom_regexp = 2131886317;
        public static final int direct_call = 2131886332;
        public static final int dtmf0 = 2131886346;
        public static final int dtmf1 = 2131886347;
        public static final int dtmf10 = 2131886348;
        public static final int dtmf11 = 2131886349;
        public static final int dtmf2 = 2131886350;
        public static final int dtmf3 = 2131886351;
        public static final int dtmf4 = 2131886352;
        public static final int dtmf5 = 2131886353;
        public static final int dtmf6 = 2131886354;
        public static final int dtmf7 = 2131886355;
        public static final int dtmf8 = 2131886356;
        public static final int dtmf9 = 2131886357;
        public static final int ends_with = 2131886363;
        public static final int has_exactly_n_digits = 2131886410;
        public static final int has_more_than_n_digits = 2131886411;
        public static final int invalid_sip_uri = 2131886440;
        public static final int is_exactly = 2131886443;
        public static final int not_configured_multiple_calls = 2131886594;
        public static final int ok = 2131886598;
        public static final int optional_sip_code = 2131886602;
        public static final int permdesc_configureSip = 2131886639;
        public static final int permdesc_useSip = 2131886640;
        public static final int permlab_configureSip = 2131886644;
        public static final int permlab_useSip = 2131886645;
        public static final int prefix_by = 2131886662;
        public static final int replace_all_by = 2131886687;
        public static final int replace_match_by = 2131886688;
        public static final int rewrite = 2131886696;
        public static final int screen_home_login = 2131886704;
        public static final int screen_home_password = 2131886705;
        public static final int screen_home_server = 2131886706;
        public static final int screen_settings_codecs = 2131886707;
        public static final int screen_settings_enter_user_agent = 2131886708;
        public static final int screen_settings_proxy = 2131886709;
        public static final int screen_settings_stun = 2131886710;
        public static final int screen_settings_stun_enabling = 2131886711;
        public static final int screen_settings_stun_port = 2131886712;
        public static final int screen_settings_user_agent = 2131886713;
        public static final int screen_settings_video_quality = 2131886714;
        public static final int starts_with = 2131886744;
        public static final int stop_processing = 2131886746;
        public static final int suffix_with = 2131886748;
        public static final int use_pstn = 2131886777;
        public static final int voip_sip_url = 2131886785;

        private string() {
        }
    }

    public static final class styleable {
        public static final int CameraBridgeViewBase_camera_id = 0;
        public static final int CameraBridgeViewBase_show_fps = 1;
        public static final int[] CameraBridgeViewBase = {R.attr.camera_id, R.attr.show_fps};

        private styleable() {
        }
    }
}
