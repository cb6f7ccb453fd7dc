/*
 * Holds the shared string keys and integer codes the app uses to name stored values, extras,
 * socket events and option choices, all as public static final fields with no behavior. Keys are
 * compared by their text, so the value and not the field name is what matters, and several values
 * differ from their names, such as TOTAL_BALANCE holding "totalBALANCENumber". Keys ending in an
 * underscore are prefixes that take a suffix. The integer codes come in small groups whose members
 * are distinct from one another, for example the live types 0 to 3.
 */
package com.albetix.phone;

public class Constants {

    public static final String USER_BEAN = "userBean";
    public static final String LIVE_USER_PHOTO = "liveUserPhoto";
    public static final String LIVE_USER_NAME = "liveUserName";
    public static final String UID = "uid";
    public static final String NICK_NAME = "nickname";
    public static final String TIP = "tip";
    public static final String SEX = "sex";
    public static final String CHANGENAMETCOST = "changeNameCost";
    public static final String COIN_NAME = "coinName";
    /**
     * Ends with an underscore like the other prefix keys below, so a suffix makes a separate key:
     * GIF_GAME + "3" gives "gif_game_3".
     */
    public static final String GIF_GAME = "gif_game_";
    public static final String WEB_URL = "web_url";
    public static final String WEB_LanguageSupportDisable = "web_LanguageSupportDisable";
    public static final String WEB_TITLE_HIDE = "web_title_hide";
    public static final String TYPE = "type";
    public static final String TO_UID = "toUid";
    public static final String TO_NAME = "toName";
    public static final String LIVE_HOME = "liveHome";
    public static final String LIVE_NEAR = "liveNear";
    public static final String LIVE_FOLLOW = "liveFollow";
    public static final String LIVE_FOLLOW_SELF = "liveFollowSelf";
    public static final String LIVE_CITY = "liveCity";
    /**
     * Prefix for per-class keys; LIVE_CLASS_PREFIX + 12 builds "liveClass_12" through string
     * concatenation.
     */
    public static final String LIVE_CLASS_PREFIX = "liveClass_";
    public static final String LIVE_GAME = "liveGame";
    public static final String LIVE_STREAM = "liveStream";
    public static final String LIVE_UID = "liveUid";
    public static final String LIVE_ROOM_MSG = "liveRoomMsg";
    public static final String LIVE_DANMU_PRICE = "danmuPrice";
    public static final String LIVE_POSITION = "livePosition";
    public static final String CAN_WITHDRAW_TIP = "can_WITHDRAW_tip";
    public static final String TOTAL_CAPITAL = "totalCapital";
    public static final String CAN_WITHDRAW_CAPITAL = "canWithdrawCapital";
    /**
     * The key text is "totalBALANCENumber", not the field name, so anything saved under it has to
     * keep this exact spelling and case.
     */
    public static final String TOTAL_BALANCE = "totalBALANCENumber";
    public static final String VIDEO_HOME = "videoHome";
    public static final String GIF_AD_PREFIX = "gif_ad_";
    public static final String GIF_RECIOMMEND = "gif_recommend_";
    public static final String GIF_GIFT_PREFIX = "gif_gift_";
    public static final String GIF_CAR_PREFIX = "gif_car_";
    public static final String VIDEO_PAGE = "videoPage";
    public static final String CHECKED_COIN = "checkedCoin";
    public static final String CHECKED_ID = "checkedId";
    public static final String CARD_NO = "card_no";
    public static final String CARD_NAME = "card_name";
    public static final String GAME_WITHDRAW_LOG = "gameWithdrawLog_";
    public static final String BANK_NAME = "bank_name";
    public static final String BANK_ID = "bank_id";
    public static final String LEFT_COIN = "left_coin";
    public static final String LIVE_KEY = "liveKey";
    /**
     * Key for whether the system's own beauty filter and short video feature are used.
     */
    public static final String LIVE_IS_USER_CLIENT = "isUserClient";//是否用系统自带的美颜、短视频
    public static final String AVATAR = "avatar";
    public static final String LIVE_TYPE = "liveType";
    public static final String LIVE_TYPE_VAL = "liveTypeVal";
    public static final String LIVE_PRE_TIME = "livePreTime";
    /**
     * The four live types run 0 to 3 with no gaps, so a value read under LIVE_TYPE can be compared
     * against these directly: normal, password, paid, and charged by time.
     */
    public static final int LIVE_TYPE_NORMAL = 0;//普通直播
    public static final int LIVE_TYPE_PWD = 1;//密码直播
    public static final int LIVE_TYPE_PAY = 2;//扣费直播
    public static final int LIVE_TYPE_TIME = 3;//计时收费
    public static final String LIVE_BEAN = "liveBean";
    public static final String SHOW_INVITE = "showInvite";
    public static final String CASH_ACCOUNT = "cashAccount";
    public static final String WITHDRAW_RATE = "withdraw_rate";
    public static final String WITHDRAW_LIMIT = "withdraw_limit";
    public static final String CASH_ACCOUNT_ID = "cashAccountID";
    public static final String CASH_ACCOUNT_TYPE = "cashAccountType";
    /**
     * Account kinds are 1, 2 and 3; 0 is not among them, so a default int of 0 matches none of
     * them.
     */
    public static final int CASH_ACCOUNT_ALI = 1;
    public static final int CASH_ACCOUNT_WX = 2;
    public static final int CASH_ACCOUNT_BANK = 3;
    public static final String SHARE_FROM = "shareFrom";
    /**
     * Another prefix key: VIDEO_USER + "42" gives "videoUser_42".
     */
    public static final String VIDEO_USER = "videoUser_";
    public static final String VIDEO_ID = "videoId";
    public static final String CLASS_ID = "classID";
    public static final String CLASS_NAME = "className";

    public static final String SIGN = "sign";
    public static final String PAYLOAD = "payload";


    /**
     * Unlike the keys around it, this holds Chinese text rather than an ASCII key.
     */
    public static final String VOTES = "映票";
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    /**
     * Codes for where a follow action comes from: list, my follows, my fans, search, live room,
     * and home page follows and nearby, running 1001 to 1006.
     */
    public static final int FOLLOW_FROM_LIST = 1001;//列表
    public static final int FOLLOW_FROM_FOLLOW = 1002;//我的关注
    public static final int FOLLOW_FROM_FANS = 1003;//我的粉丝
    public static final int FOLLOW_FROM_SEARCH = 1004;//搜索
    public static final int FOLLOW_FROM_LIVE = 1005;//直播间
    public static final int FOLLOW_FROM_HOME = 1006;//首页 我的关注和附近
    public static final String HAS_GAME = "hasGame";

    /**
     * Socket user roles as codes spaced by ten: 30 normal, 40 admin, 50 anchor.
     */
    public static final int SOCKET_USER_TYPE_NORMAL = 30;
    public static final int SOCKET_USER_TYPE_ADMIN = 40;
    public static final int SOCKET_USER_TYPE_ANCHOR = 50;

    /**
     * Socket event names. Several values differ from their field names, such as SOCKET_LINK_MIC
     * being "ConnectVideo" and SOCKET_FAKE_FANS being "requestFans", and the text is
     * case-sensitive, so "stopplay" and "stopLive" must be matched exactly as written.
     */
    public static final String SOCKET_SEND_MSG = "SendMsg";
    public static final String SOCKET_CONTACT_INFO = "SendContactInfo";
    public static final String SOCKET_SEND_BARRAGE = "SendBarrage";
    public static final String SOCKET_SEND_GIFT = "SendGift";
    public static final String SOCKET_LINK_MIC = "ConnectVideo";//连麦
    public static final String SOCKET_LINK_MIC_ANCHOR = "LiveConnect";//连主播
    public static final String SOCKET_LINK_MIC_PK = "LivePK";
    public static final String SOCKET_SYSTEM = "SystemNot";//系统消息
    public static final String SOCKET_CHANGE_LIVE = "changeLive";
    public static final String SOCKET_STOP_LIVE = "stopLive";
    public static final String SOCKET_STOP_PLAY = "stopplay";
    public static final String SOCKET_MONEY_CHANGE = "moneyChange";
    public static final String SOCKET_GAME_KY = "kyGame";
    public static final String SOCKET_platGAME_KY = "platGame";
    public static final String SOCKET_BUY_GUARD = "BuyGuard";
    public static final String SOCKET_FAKE_FANS = "requestFans";
    public static final String SOCKET_UPDATE_VOTES = "updateVotes";
    public static final String SOCKET_SHOW_BARRAGE = "LotteryBarrage";//弹幕中奖
    public static final String SOCKET_SHOW_AWARD = "LotteryAward";//游戏中奖
    public static final String SOCKET_LOTTERY_INFO = "lotteryInfo";
    public static final String SOCKET_SET_ADMIN = "setAdmin";
    public static final String SOCKET_KICK = "KickUser";//踢人
    public static final String SOCKET_SHUT_UP = "ShutUpUser";//禁言
    public static final String SOCKET_LIVE_END = "StartEndLive";
    public static final String SOCKET_LIGHT = "light";
    public static final String SOCKET_RED_PACK = "SendRed";
    public static final String SOCKET_LOTTERY_SYNC = "LotterySync";
    public static final String SOCKET_LOTTERY_OPEN_AWARD = "LotteryOpenAward";
    public static final String SOCKET_LOTTERY_DIVIDEND = "LotteryDividend";
    public static final String SOCKET_LOTTERY_BET = "LotteryBet";
    public static final String SOCKET_LOTTERY_MSG = "MarqueueSync";
    public static final String SOCKET_LOTTERY_PROFIT = "LotteryProfit";
    public static final String SOCKET_TranslateContent="TranslateContent";



    /**
     * Socket transport event names for connect, broadcast, listening for broadcasts and leaving
     * the room.
     */
    public static final String SOCKET_CONN = "conn";
    public static final String SOCKET_SEND = "broadcast";
    public static final String SOCKET_BROADCAST = "broadcastingListen";
    public static final String SOCKET_LEAVE_ROOM = "disconnect";//离开房间
    public static final String BROADCAST_LiveScroll="broadcastingLiveScroll";



    /**
     * Integer codes 0, 1 and 2 for connect, broadcast and disconnect, distinct so a switch on them
     * can tell the three apart.
     */
    public static final int SOCKET_WHAT_CONN = 0;
    public static final int SOCKET_WHAT_BROADCAST = 1;
    public static final int SOCKET_WHAT_DISCONN = 2;

    public static final String DOWNLOAD_MUSIC = "downloadMusic";
    /**
     * Red packet type 0 is an even split and 1 is a luck split; send time 0 sends at once and 1
     * after a delay. Both pairs reuse 0 and 1, so a value only means something next to the key it
     * was read from.
     */
    public static final int RED_PACK_TYPE_AVERAGE = 0;//平均红包
    public static final int RED_PACK_TYPE_SHOU_QI = 1;//拼手气红包
    public static final int RED_PACK_SEND_TIME_NORMAL = 0;//红包立即发送
    public static final int RED_PACK_SEND_TIME_DELAY = 1;//红包延时发送
    /**
     * Payment codes sit at 8001 and 8002, apart from the 1001 to 1006 follow codes and the 2001 to
     * 2010 live function codes, so the three groups never overlap.
     */
    public static final int PAY_TYPE_ALI = 8001;//ali支付
    public static final int PAY_TYPE_WX = 8002;//微信支付


    /**
     * Live room tool codes 2001 to 2010 in order: beauty, camera flip, flash, background music,
     * share, game, red packet, link mic, timed charge and ticket.
     */
    public static final int LIVE_FUNC_BEAUTY = 2001;//美颜
    public static final int LIVE_FUNC_CAMERA = 2002;//翻转
    public static final int LIVE_FUNC_FLASH = 2003;//闪光灯
    public static final int LIVE_FUNC_MUSIC = 2004;//背景音乐
    public static final int LIVE_FUNC_SHARE = 2005;//分享
    public static final int LIVE_FUNC_GAME = 2006;//游戏
    public static final int LIVE_FUNC_RED_PACK = 2007;//红包
    public static final int LIVE_FUNC_LINK_MIC = 2008;//连麦
    public static final int LIVE_FUNC_COUNT_TIME = 2009;//计时收费
    public static final int LIVE_FUNC_TICKET = 2010;//印票

    /**
     * Upper limit of 30 for lottery counts.
     */
    public static final int LOTTERY_MAXCOUNT = 30;
    public static final String LOTTERY_TYPE = "lottery_type";

    /**
     * Guard type 0 is an ordinary user with no guard; 1 is monthly and 2 is yearly.
     */
    public static final int GUARD_TYPE_NONE = 0;//普通用户
    public static final int GUARD_TYPE_MONTH = 1;//月
    public static final int GUARD_TYPE_YEAR = 2;//年

    //管理界面
    public static final int SETTING_MODIFY_PWD = 15;
    public static final int SETTING_UPDATE_ID = 16;
    /**
     * Hex values: 0X841 is 2113 and 0X842 is 2114, far from the decimal setting codes 15, 16 and
     * 18, so all five stay distinct.
     */
    public static final int SETTING_LOCKSETTINGS = 0X841;
    public static final int SETTING_LOCKUPDATE = 0X842;
    //清除缓存
    public static final int SETTING_CLEAR_CACHE = 18;


    /**
     * Keys for the phone number and the verification code when binding a mobile number; their text
     * is longer than the field names.
     */
    public static final String BINDNumber_PhoneNumber = "BindMobile_Number_PhoneNumber";
    public static final String BINDNumber_CodeNumber = "BindMobile_Number_CodeNumber";

    public static final String URL = "url";
    public static final String SAVE = "save";
    public static final String DELETE = "delete";
    public static final String REPORT = "report";



    public static final String ANCHOR = "anchor";
    public static final String FOLLOW = "follow";
    public static final String STREAM = "stream";
    public static final String LIMIT = "limit";
    public static final String LINK = "link";
    public static final String ISSUE = "issue";

    /**
     * Roulette colours: the 18 red and the 18 black numbers of 1 to 36, "-"-separated (0 is green).
     * Users split on "-" and match the parts as text.
     */
    public static final String ROULETTE_RED = "32-19-21-25-34-27-36-30-23-5-16-1-14-9-18-7-12-3";
    /**
     * Split on "-", the black parts hold "33" at index 10 while the red parts have no "33", so 33
     * counts as black. Neither string is in ascending order, so a lookup has to scan all 18 parts
     * or build a set, and 0 appears in neither string.
     */
    public static final String ROULETTE_BLACK = "15-4-2-17-6-13-11-8-10-24-33-20-31-22-29-28-35-26";
}
