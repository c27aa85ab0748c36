package com.quaretia.app.gapkids;

/** The ids of the binding variables and observable properties (the mapper's InnerBrLookup names them). */
public class BR {
    public static final int _all = 0;
    public static final int banner = 1;
    public static final int category = 2;
    public static final int confirmCode = 3;
    public static final int content = 4;
    public static final int content_cinama = 5;
    public static final int doesValuesChanged = 6;
    public static final int enable = 7;
    public static final int hasTrailer = 8;
    public static final int image = 9;
    public static final int imageUrl = 10;
    public static final int imgUrl = 11;
    public static final int index = 12;
    public static final int info = 13;
    public static final int isCodeValidate = 14;
    public static final int isGuest = 15;
    public static final int isGuestUser = 16;
    public static final int isLocalIp = 17;
    public static final int isPreviewMode = 18;
    public static final int item = 19;
    public static final int lotteryCode = 20;
    public static final int phone = 21;
    public static final int phoneValidation = 22;
    public static final int reflactionImageUrl = 23;
    public static final int thumb = 24;
    public static final int title = 25;
    public static final int user = 26;
    public static final int userReferralCode = 27;
    public static final int vm = 28;

    /** The row's data: the list bindings take it under 28, the id the code's comments give the item variable. */
    public static final int data = 28;
}
