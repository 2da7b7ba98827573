package de.talrato.c24.multibanking;

public final class R {
  private R() {}

  public static final class attr {
    public static int pfmErrorCentered = 2130969943;
    public static int pfmErrorViewLayout = 2130969944;
    public static int pfmOverlayBackground = 2130969945;
    public static int pfmOverlayViewLayout = 2130969946;
    public static int pfmPartialContent = 2130969947;
    public static int pfmProgressbarBackground = 2130969948;
    public static int pfmProgressbarLayout = 2130969949;
    public static int transactionContent = 2130970487;
    public static int transactionLabel = 2130970488;

    private attr() {}
  }

  public static final class color {
    public static int analysis_negative = 2131099709;
    public static int analysis_positive = 2131099710;

    private color() {}
  }

  public static final class drawable {
    public static int flicker_tan_triangle = 2131231449;
    public static int ic_credit_card_lock = 2131231718;
    public static int m_tan = 2131232285;
    public static int pfm_bankaccount_36x36 = 2131232398;
    public static int pfm_photo_tan = 2131232399;
    public static int tan_ic_arrow_down = 2131232531;

    private drawable() {}
  }

  public static final class id {
    public static int absoluteAmount = 2131361831;
    public static int absoluteLabel = 2131361832;
    public static int accountNumberAndBlzEntryGroup = 2131361922;
    public static int accountNumberEditText = 2131361923;
    public static int accountNumberEditTextContainer = 2131361924;
    public static int accountType = 2131361982;
    public static int actionItemView = 2131362010;
    public static int action_navigateToBankConnectionDetailFragment = 2131362140;
    public static int action_navigateToInterstitial = 2131362295;
    public static int amount = 2131362712;
    public static int appBar = 2131362757;
    public static int arrow_left = 2131362784;
    public static int arrow_right = 2131362785;
    public static int bankDataRadioGroup = 2131362858;
    public static int bankHeader = 2131362860;
    public static int bankImage = 2131362861;
    public static int bankImageView = 2131362862;
    public static int bankLoginSubtitle = 2131362865;
    public static int bankLoginTitle = 2131362866;
    public static int bankName = 2131362868;
    public static int bank_connectionsOverviewFragment = 2131362875;
    public static int biggerButton = 2131362909;
    public static int blzEditText = 2131362921;
    public static int blzEditTextContainer = 2131362922;
    public static int bottomLine = 2131362937;
    public static int bottomSheetHandle = 2131362943;
    public static int cancelButton = 2131363122;
    public static int card = 2131363133;
    public static int cardView = 2131363205;
    public static int chevron = 2131363349;
    public static int childContainer = 2131363351;
    public static int confirmBankLogin = 2131363551;
    public static int confirmButton = 2131363552;
    public static int connectionDetailFragment = 2131363577;
    public static int content = 2131363631;
    public static int contentContainer = 2131363632;
    public static int contentLayout = 2131363637;
    public static int contentSwitcher = 2131363639;
    public static int contentSwitcherOverlayText = 2131363640;
    public static int contentSwitcherOverlayTitle = 2131363641;
    public static int contentText = 2131363642;
    public static int contentView = 2131363643;
    public static int continueCta = 2131363646;
    public static int currentRate = 2131363740;
    public static int customToolbar = 2131363770;
    public static int description = 2131363833;
    public static int entryRate = 2131364054;
    public static int errorLayout = 2131364060;
    public static int errorText = 2131364063;
    public static int errorTextView = 2131364065;
    public static int error_message_textview = 2131364071;
    public static int error_message_textview_title = 2131364072;
    public static int expandArrow = 2131364138;
    public static int externalAccountDetailFragment = 2131364164;
    public static int fasterButton = 2131364187;
    public static int firstBulletPoint = 2131364236;
    public static int flickerContainer = 2131364264;
    public static int flickerTanView = 2131364265;
    public static int fourthBulletPoint = 2131364280;
    public static int fullscreenLoadingOverlay = 2131364320;
    public static int fullscreenLoadingToolbar = 2131364321;
    public static int guideline20 = 2131364610;
    public static int guideline40 = 2131364611;
    public static int guideline60 = 2131364614;
    public static int guideline80 = 2131364615;
    public static int header = 2131364629;
    public static int hintLayout = 2131364672;
    public static int ibanEntry = 2131364695;
    public static int ibanEntryContainer = 2131364696;
    public static int icon = 2131364701;
    public static int imageViewCh24 = 2131364770;
    public static int imageViewProduct = 2131364776;
    public static int infoMessageBox = 2131364816;
    public static int infoText = 2131364820;
    public static int informationCardView = 2131364834;
    public static int inputLayout = 2131364848;
    public static int intradayInfoIcon = 2131364917;
    public static int intradayLayout = 2131364918;
    public static int isin = 2131364971;
    public static int label = 2131365014;
    public static int led1 = 2131365035;
    public static int led2 = 2131365036;
    public static int led3 = 2131365037;
    public static int led4 = 2131365038;
    public static int led5 = 2131365039;
    public static int loadingAnimation = 2131365103;
    public static int loadingAnimationView = 2131365104;
    public static int loadingIcon = 2131365111;
    public static int loadingMessage = 2131365113;
    public static int loadingTitle = 2131365121;
    public static int loginApproval = 2131365137;
    public static int loginSuccess = 2131365141;
    public static int multiStepCoordinatorLayout = 2131365339;
    public static int multistepErrorBackgroundLayout = 2131365343;
    public static int name = 2131365344;
    public static int nav_graph_bank_connections = 2131365382;
    public static int nav_graph_external_account_detail = 2131365433;
    public static int nav_graph_finhub_account_detail = 2131365436;
    public static int nav_graph_interstitial = 2131365456;
    public static int nav_graph_security_account_detail = 2131365534;
    public static int nav_graph_single_security = 2131365549;
    public static int nextButton = 2131365616;
    public static int next_button = 2131365618;
    public static int noAccountAvailableButton = 2131365624;
    public static int noAccountButton = 2131365625;
    public static int nonPartialViews = 2131365636;
    public static int open_app_text = 2131365714;
    public static int overlay_progress_view = 2131365776;
    public static int parentLayout = 2131365815;
    public static int pfm_guideline2 = 2131365886;
    public static int photoTan = 2131365905;
    public static int progressBar = 2131366042;
    public static int progress_view_info_textview = 2131366064;
    public static int promoSuccessDialogInnerLayout = 2131366077;
    public static int radioButtonAccountNumberBlz = 2131366132;
    public static int radioButtonIban = 2131366135;
    public static int recyclerView = 2131366185;
    public static int relativeAmount = 2131366189;
    public static int relativeLabel = 2131366190;
    public static int retry_button = 2131366243;
    public static int scrollView = 2131366363;
    public static int scrollview = 2131366370;
    public static int secondBulletPoint = 2131366398;
    public static int securityAccountDetailFragment = 2131366422;
    public static int singleSecurityFragment = 2131366564;
    public static int slowerButton = 2131366603;
    public static int smallerButton = 2131366604;
    public static int stepOne = 2131366718;
    public static int stepTwo = 2131366724;
    public static int subtitle = 2131366786;
    public static int successDialogContentText = 2131366793;
    public static int successDialogPrimaryCta = 2131366794;
    public static int successDialogSecondaryCta = 2131366795;
    public static int successDialogTitle = 2131366796;
    public static int successLoadingView = 2131366798;
    public static int switcher = 2131366836;
    public static int tanInput = 2131366859;
    public static int threeBulletPoint = 2131366965;
    public static int title = 2131366980;
    public static int toolbar = 2131367034;
    public static int value = 2131367242;
    public static int webView = 2131367386;
    public static int wkn = 2131367411;

    private id() {}
  }

  public static final class layout {
    public static int additional_account_data_layout = 2131558471;
    public static int content_switcher_error_fragment = 2131558867;
    public static int content_switcher_overlay = 2131558868;
    public static int delegate_assets_development_header = 2131558912;
    public static int delegate_tan_title = 2131559023;
    public static int external_bank_header = 2131559065;
    public static int external_bank_header_delegate = 2131559066;
    public static int external_login_success_overlay_layout = 2131559067;
    public static int flicker_tan_delegate = 2131559080;
    public static int flicker_tan_layout = 2131559081;
    public static int fragment_bank_login_decoupled_case = 2131559125;
    public static int fragment_bank_login_psd2 = 2131559126;
    public static int fragment_banking_account_single_security = 2131559127;
    public static int fragment_consent = 2131559169;
    public static int fragment_error = 2131559191;
    public static int fragment_import_success = 2131559205;
    public static int fragment_loading = 2131559220;
    public static int fragment_multi_step_parent = 2131559232;
    public static int fragment_multistep_web = 2131559233;
    public static int fragment_redirect_transition = 2131559274;
    public static int fragment_tan_approval = 2131559314;
    public static int fragment_tan_info_bottom_sheet = 2131559315;
    public static int photo_tan_delegate = 2131559922;
    public static int progressbar_bank_dialog_switcher = 2131559955;
    public static int progressbar_switcher = 2131559957;
    public static int psd2_redirect_transition = 2131559961;
    public static int single_transaction_action_item = 2131560554;
    public static int tan_hint_header_delegate = 2131560583;
    public static int tan_input_delegate = 2131560584;
    public static int tan_selection_delegate = 2131560585;
    public static int view_assets_development_header = 2131560604;

    private layout() {}
  }

  public static final class navigation {
    public static int nav_graph_bank_connections = 2131820566;
    public static int nav_graph_external_account_detail = 2131820616;
    public static int nav_graph_finhub_account_detail = 2131820619;
    public static int nav_graph_security_account_detail = 2131820718;
    public static int nav_graph_single_security = 2131820733;

    private navigation() {}
  }

  public static final class plurals {
    public static int bankConnections = 2131886093;

    private plurals() {}
  }

  public static final class string {
    public static int account_consent_short_term_sheet_body_text = 2132017448;
    public static int account_consent_short_term_sheet_headline_title = 2132017449;
    public static int empty_string = 2132019414;
    public static int account_consent_bottom_sheet_description = 2132017435;
    public static int account_consent_bottom_sheet_title = 2132017436;
    public static int account_consent_finhub_info_text = 2132017437;
    public static int account_consent_finhub_info_title = 2132017438;
    public static int account_consent_info_title = 2132017439;
    public static int account_consent_interactive_sequence_available_info = 2132017440;
    public static int account_consent_interactive_sequence_available_info_link = 2132017441;
    public static int account_consent_interactive_sequence_available_startpage_info = 2132017442;
    public static int account_consent_interactive_sequence_available_startpage_info_tile = 2132017443;
    public static int account_consent_maintenance_info = 2132017444;
    public static int account_consent_short_term_info = 2132017445;
    public static int account_consent_short_term_link_text = 2132017446;
    public static int account_consent_started_info = 2132017447;
    public static int account_investment_guarantee = 2132017505;
    public static int account_investment_guarantee_start_text = 2132017506;
    public static int account_investment_rate = 2132017508;
    public static int account_investment_rate_start_text = 2132017509;
    public static int bank_account_detail_securety_section_header = 2132018181;
    public static int bank_login_redirect_message_subtitle = 2132018183;
    public static int bank_login_subtitle = 2132018184;
    public static int bank_login_title = 2132018185;
    public static int banking_connection_accounts_bic_pattern = 2132018189;
    public static int banking_connection_accounts_row = 2132018190;
    public static int banking_connection_empty_state = 2132018191;
    public static int banking_connection_management_added_toast_text = 2132018192;
    public static int banking_connection_management_cta_add = 2132018193;
    public static int banking_connection_management_cta_delete = 2132018194;
    public static int banking_connection_management_delete_text = 2132018195;
    public static int banking_connection_toolbar_title = 2132018198;
    public static int banking_dialog_delete_account_error_message = 2132018199;
    public static int banking_dialog_delete_account_error_title = 2132018200;
    public static int banking_edit_dialog_positive_button = 2132018205;
    public static int banking_edit_dialog_toast_message = 2132018207;
    public static int empty_BLZ_error = 2132019411;
    public static int empty_IBAN_error = 2132019412;
    public static int empty_account_number_error = 2132019413;
    public static int empty_tan_error = 2132019415;
    public static int error_bank_login_generic = 2132019431;
    public static int external_account_detail_page_account_holder_iban = 2132019501;
    public static int external_account_pending_withdrawals = 2132019502;
    public static int flicker_tan_bullet_1 = 2132019589;
    public static int flicker_tan_bullet_2 = 2132019590;
    public static int flicker_tan_bullet_3 = 2132019591;
    public static int flicker_tan_bullet_4 = 2132019592;
    public static int flicker_tan_hint_header = 2132019593;
    public static int flicker_tan_size = 2132019594;
    public static int flicker_tan_speed = 2132019595;
    public static int intraday_absolute_prefix = 2132020119;
    public static int intraday_relative_prefix = 2132020121;
    public static int investment_offering_account_pending_info_text = 2132020151;
    public static int investment_offering_account_pending_info_title = 2132020152;
    public static int multibanking_consent_currently_updating = 2132020993;
    public static int multibanking_consent_single_bank_info_sub_text = 2132020994;
    public static int multibanking_consent_single_bank_info_text = 2132020995;
    public static int multibanking_consent_update_alert = 2132020996;
    public static int multibanking_consent_update_alert_message = 2132020997;
    public static int multibanking_consent_update_necessary = 2132020998;
    public static int pfm_add_bank_error_default = 2132021288;
    public static int pfm_add_bank_loading_message = 2132021289;
    public static int pfm_add_bank_title_import = 2132021290;
    public static int pfm_add_bank_title_update = 2132021291;
    public static int pfm_bank_login_empty_field_error = 2132021292;
    public static int pfm_bank_login_next_button_text = 2132021293;
    public static int pfm_before_redirect_ctaCancel = 2132021294;
    public static int pfm_before_redirect_ctaNext = 2132021295;
    public static int pfm_before_redirect_header = 2132021296;
    public static int pfm_before_redirect_step1 = 2132021297;
    public static int pfm_before_redirect_step2 = 2132021298;
    public static int pfm_continue = 2132021299;
    public static int pfm_data_protection_footer = 2132021300;
    public static int pfm_decoupled_case_bullet_one_text = 2132021301;
    public static int pfm_decoupled_case_bullet_two_text = 2132021302;
    public static int pfm_decoupled_case_confirm_login = 2132021303;
    public static int pfm_decoupled_case_title = 2132021304;
    public static int pfm_empty_text = 2132021305;
    public static int pfm_error_hint_title = 2132021306;
    public static int pfm_error_no_internet_subtitle = 2132021307;
    public static int pfm_error_no_internet_title = 2132021308;
    public static int pfm_error_unknown_subtitle = 2132021309;
    public static int pfm_multistep_bank_login_redirect_message_corrected = 2132021310;
    public static int pfm_multistep_bank_login_redirect_message_incorrect = 2132021311;
    public static int pfm_multistep_bank_login_subtitle_formatter = 2132021312;
    public static int pfm_multistep_close_dialog_confirm = 2132021313;
    public static int pfm_multistep_close_dialog_decline = 2132021314;
    public static int pfm_multistep_close_dialog_message = 2132021315;
    public static int pfm_multistep_close_dialog_message_update_all = 2132021316;
    public static int pfm_multistep_close_dialog_negative_button_cancel = 2132021317;
    public static int pfm_multistep_close_dialog_neutral_button_update_all = 2132021318;
    public static int pfm_multistep_close_dialog_positive_button_update_next = 2132021319;
    public static int pfm_multistep_close_dialog_title = 2132021320;
    public static int pfm_multistep_close_dialog_title_update_all = 2132021321;
    public static int pfm_multistep_loading_bank_account_number_blz = 2132021322;
    public static int pfm_multistep_loading_bank_iban = 2132021323;
    public static int pfm_multistep_loading_bank_login = 2132021324;
    public static int pfm_multistep_loading_info_text = 2132021325;
    public static int pfm_multistep_loading_tan = 2132021326;
    public static int pfm_multistep_loading_title = 2132021327;
    public static int pfm_open_app_text = 2132021328;
    public static int pfm_overlay_loading_title = 2132021329;
    public static int pfm_retry = 2132021330;
    public static int pfm_unhappy_case_info_text = 2132021331;
    public static int pfm_unhappy_case_screen_IBAN = 2132021332;
    public static int pfm_unhappy_case_screen_account_number = 2132021333;
    public static int pfm_unhappy_case_screen_account_number_and_blz = 2132021334;
    public static int pfm_unhappy_case_screen_blz = 2132021335;
    public static int pfm_unhappy_case_screen_no_giroaccout_available = 2132021336;
    public static int securities_account_detail_amount_text = 2132022442;
    public static int securities_account_detail_empty = 2132022443;
    public static int securities_account_detail_return_text = 2132022444;
    public static int security_details_info_dialog_message_one = 2132022483;
    public static int security_details_info_dialog_message_two = 2132022484;
    public static int security_details_info_dialog_title = 2132022485;
    public static int single_security_amount = 2132022775;
    public static int single_security_current_rate = 2132022776;
    public static int single_security_current_rate_temporary = 2132022777;
    public static int single_security_isin = 2132022778;
    public static int single_security_rate = 2132022779;
    public static int single_security_title = 2132022780;
    public static int single_security_wkn = 2132022781;
    public static int tan_approval_subtitle = 2132023253;
    public static int tan_approval_title = 2132023254;
    public static int tan_approval_title_confirm = 2132023255;
    public static int tan_hint = 2132023256;
    public static int transactions_title = 2132023420;

    private string() {}
  }

  public static final class style {
    public static int PFM = 2132083244;
    public static int PFM_ProgressView = 2132083245;
    public static int PFM_ProgressView_ProgressBar = 2132083246;
    public static int PFM_ProgressView_Text = 2132083247;

    private style() {}
  }

  public static final class styleable {
    public static int[] ContentSwitcher = {
      2130969943, 2130969944, 2130969945, 2130969946,
      2130969947, 2130969948, 2130969949
    };
    public static int ContentSwitcher_pfmErrorCentered = 0;
    public static int ContentSwitcher_pfmErrorViewLayout = 1;
    public static int ContentSwitcher_pfmOverlayBackground = 2;
    public static int ContentSwitcher_pfmOverlayViewLayout = 3;
    public static int ContentSwitcher_pfmPartialContent = 4;
    public static int ContentSwitcher_pfmProgressbarBackground = 5;
    public static int ContentSwitcher_pfmProgressbarLayout = 6;
    public static int[] SingleTransactionItemView = {
      2130970487, 2130970488
    };
    public static int SingleTransactionItemView_transactionContent = 0;
    public static int SingleTransactionItemView_transactionLabel = 1;

    private styleable() {}
  }
}
