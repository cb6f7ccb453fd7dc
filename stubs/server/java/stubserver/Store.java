// Stand-in backend server (test only): the in-memory state of the stand-in (users, balances, cash
// accounts, orders, bets, draws, rooms, tasks, skits, YYKJ rounds). Money is kept in display units; the app's
// "coin" fields (UserBean.coin, left_coin) are that amount x10, as the callers divide by 10.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {

    static final class User {
        String id;
        String token;
        String device;
        String nick;
        String phone = "";
        String email = "";
        BigDecimal balance = BigDecimal.ZERO;      // main wallet, display units
        BigDecimal reward = BigDecimal.ZERO;       // promotion reward not yet moved in
        BigDecimal charged = BigDecimal.ZERO;      // total recharged (BackendStub.credit), for the VIP level
        BigDecimal withdrawing = BigDecimal.ZERO;
        BigDecimal withdrawn = BigDecimal.ZERO;
        BigDecimal chargedInto = BigDecimal.ZERO;  // promotion reward moved into the balance (chargeInto)
        int skitTickets;
        int luckyTimes = 3;
        int bonusDays;                             // daily sign-ins so far
        String bonusDate = "";                      // day of the last sign-in
        String inviteCode;
        String distribut = "";
        final Map<String, BigDecimal> platCoin = new ConcurrentHashMap<>();
        final Map<String, Boolean> follows = new ConcurrentHashMap<>();
        final Map<String, Boolean> favourites = new ConcurrentHashMap<>();
        final Map<String, String> watching = new ConcurrentHashMap<>();
        final Map<String, Boolean> paidEpisodes = new ConcurrentHashMap<>();
        final Map<String, BigDecimal> giftSpent = new ConcurrentHashMap<>(); // per anchor uid
        final Map<String, Boolean> rewardedTasks = new ConcurrentHashMap<>();
        final Map<String, String> contacts = new ConcurrentHashMap<>();
        final List<Map<String, Object>> luckRecords = new ArrayList<>();
    }

    static final class CashAccount {
        String id;
        String uid;
        int type;
        String account;
        String name;
        String bankName;
        String regionId;
        String province;
        String branch;
    }

    static final class Order {
        String id;
        String uid;
        BigDecimal money;
        int channelId;
        String payer;
        String remark;
        String status = "unpaid";
        long time;
    }

    static final class Bet {
        String id;
        String uid;
        String type;
        String issue;
        String way;
        String wayName;
        BigDecimal money;
        String liveUid;
        long time;
        int status;          // 0 waiting, 1 won, 2 lost
        BigDecimal win = BigDecimal.ZERO;
        BigDecimal odds;     // as the bet view offered the way
    }

    static final class Draw {
        String type;
        long issueNo;
        long startSec;
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    static final class Room {
        String uid;
        String nick;
        String stream;
        String title;
        int type;            // 0 free, 3 time-charge (per minute)
        BigDecimal price = BigDecimal.ZERO;
        int votes;
        String contactInfo;
        BigDecimal contactCost = BigDecimal.ZERO;
        String region = "CN";
        boolean game;
        int tools = 3;       // fold-out tools in the icon bar: the first n of lucky draw, tasks, events
        String shutReason;   // set when the platform shuts the live: Live.getLiveStatus answers it
    }

    /** one gift sent: giver, anchor (and the anchor's name then), coins, time */
    static final class Gift {
        final String uid, liveUid, anchorNick;
        final BigDecimal total;
        final long time = System.currentTimeMillis();

        Gift(String uid, String liveUid, String anchorNick, BigDecimal total) {
            this.uid = uid;
            this.liveUid = liveUid;
            this.anchorNick = anchorNick;
            this.total = total;
        }
    }

    static final class Skit {
        String id;
        String title;
        int episodes;
        int freeEpisodes;
        int ticketPerEpisode;
    }

    /** A YYKJ round: shares sold at one price; when all are taken one buyer is drawn and wins them all. */
    static final class YykjRound {
        long no = 1;
        int shares = 10;
        BigDecimal price = BigDecimal.ONE;         // one share, display units
        int taken;
        final List<Map<String, Object>> buys = new ArrayList<>(); // round, uid, user_nicename, count, money, win 0
        Map<String, Object> winner;                // round, uid, user_nicename, avatar, money (prize), win 1
    }

    volatile boolean guestLoginOpen = true;
    volatile boolean fuckactivity;                  // config is_fuckactivity: the home YYKJ button
    volatile int chatLevel;                 // config chat_level: users below it chat only their free times
    volatile boolean oldView;               // config default_old_view: rooms open the generic game panel
    volatile boolean bonusOpen;                     // the daily sign-in switch
    volatile String maintainTips;                   // non-null: the server is under maintenance
    volatile String[] release = {"0", "", ""};      // newest app version, its notes, its download URL
    final AtomicInteger seq = new AtomicInteger(1000);
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, String> tokenToUid = new ConcurrentHashMap<>();
    final Map<String, String> deviceToUid = new ConcurrentHashMap<>();
    final Map<String, String> phoneToUid = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();   // phone/email -> last code
    final Map<String, String> barrages = new ConcurrentHashMap<>(); // barragetoken -> paid barrage text
    final Map<String, CashAccount> accounts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, BigDecimal> vouchers = new ConcurrentHashMap<>(); // password-pay code -> value
    final List<Bet> bets = new ArrayList<>();
    final Map<String, Draw> draws = new ConcurrentHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final List<Gift> gifts = new java.util.concurrent.CopyOnWriteArrayList<>();
    final Map<String, Skit> skits = new LinkedHashMap<>();
    final List<YykjRound> yykjRounds = new ArrayList<>(); // oldest first; the last one is open

    Store() {
        addRoom("20001", "Anchor A", 0, BigDecimal.ZERO, false);
        addRoom("20002", "Anchor B", 3, new BigDecimal("2"), false);
        addRoom("20003", "Anchor C", 0, BigDecimal.ZERO, true);
        Room a = rooms.get("20001");
        a.contactInfo = "wx_anchor_a";
        rooms.get("20002").region = "PH";
        a.contactCost = new BigDecimal("50");
        addSkit("301", "Skit One", 6, 2, 1);
        addSkit("302", "Skit Two", 4, 1, 2);
        yykjRounds.add(new YykjRound());
    }

    void addRoom(String uid, String nick, int type, BigDecimal price, boolean game) {
        Room r = new Room();
        r.uid = uid;
        r.nick = nick;
        r.stream = uid + "_" + (1700000000 + Integer.parseInt(uid));
        r.title = nick + " live";
        r.type = type;
        r.price = price;
        r.game = game;
        rooms.put(uid, r);
    }

    private void addSkit(String id, String title, int episodes, int free, int ticket) {
        Skit s = new Skit();
        s.id = id;
        s.title = title;
        s.episodes = episodes;
        s.freeEpisodes = free;
        s.ticketPerEpisode = ticket;
        skits.put(id, s);
    }

    String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    synchronized User newUser(String device) {
        User u = new User();
        u.id = String.valueOf(10000 + seq.incrementAndGet());
        u.token = java.util.UUID.randomUUID().toString().replace("-", "");
        u.device = device;
        u.nick = "user" + u.id;
        u.inviteCode = "I" + u.id;
        users.put(u.id, u);
        tokenToUid.put(u.token, u.id);
        if (device != null && !device.isEmpty()) {
            deviceToUid.put(device, u.id);
        }
        return u;
    }

    synchronized void renewToken(User u) {
        tokenToUid.remove(u.token);
        u.token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokenToUid.put(u.token, u.id);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String coin(BigDecimal v) {
        return v.multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
