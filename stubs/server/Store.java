// Stands in for the app's backend, which can't be had: the replacement server's in-memory state.
package server;

import static server.Json.obj;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

/**
 * Everything the server knows. Handlers run one at a time (the server locks on the store), and
 * tests may read the maps from their own thread. Times are epoch seconds, as on the wire.
 */
public final class Store {
    public final Map<String, Device> devices = new ConcurrentHashMap<>();
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    /** access_token → session. */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** The species the server knows, from catalogue.json. */
    public final List<Species> catalogue;
    /** Image file name → PNG bytes: the catalogue's ("sp001.png") and the wallpapers ("wp001.png" is homepage 1). */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** Species uid → number of update_flower_visit calls. */
    public final Map<String, Integer> flowerVisits = new ConcurrentHashMap<>();
    /** S3-style uploads: "bucket/key" → object. */
    public final Map<String, Blob> objects = new ConcurrentHashMap<>();
    /** Lower-case email → the last verification code issued to it (the server mails nothing). */
    public final Map<String, VerifyCode> verifyCodes = new ConcurrentHashMap<>();
    /** commit_advice calls (feedback and VIP support), oldest first. */
    public final List<Advice> advice = Collections.synchronizedList(new ArrayList<>());
    /** download_user_data requests, oldest first. */
    public final List<DataRequest> dataRequests = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded photos by item_id. */
    public final Map<Long, Item> items = new ConcurrentHashMap<>();
    /** Collects (likes): "type/parameter_id" (a CollectType value and the liked id) → user ids. */
    public final Map<String, Set<Long>> collects = new ConcurrentHashMap<>();
    /** Verified store purchases by order id (transaction_id). */
    public final Map<String, Purchase> purchases = new ConcurrentHashMap<>();
    /** The server's base URL, which the items' share_url links to. */
    String baseUrl;

    private final AtomicLong nextUserId = new AtomicLong(10001);
    private final AtomicLong nextItemId = new AtomicLong(1);
    private final AtomicLong nextCommentId = new AtomicLong(1);
    /** Every user's notices and comment notifications, oldest first. */
    public final List<Notice> notices = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong nextNoticeId = new AtomicLong(1);
    public final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Google Play's key for signing purchases (stands in for the store's key pair and the app's license key). */
    private final KeyPair playKey = rsaKeys();

    /** Loads catalogue.json, images/&lt;uid&gt;.png and the wallpapers images/wp*.png from the given folder. */
    Store(Path dir) {
        try {
            JSONArray list = new JSONArray(new String(Files.readAllBytes(dir.resolve("catalogue.json")), StandardCharsets.UTF_8));
            List<Species> species = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                Species s = new Species(list.getJSONObject(i));
                species.add(s);
                images.put(s.uid + ".png", Files.readAllBytes(dir.resolve("images").resolve(s.uid + ".png")));
            }
            catalogue = Collections.unmodifiableList(species);
            try (Stream<Path> files = Files.list(dir.resolve("images"))) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    String name = p.getFileName().toString();
                    if (name.startsWith("wp")) images.put(name, Files.readAllBytes(p));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the catalogue in " + dir.toAbsolutePath(), e);
        } catch (Exception e) {
            throw new IllegalStateException("bad catalogue.json in " + dir.toAbsolutePath(), e);
        }
    }

    /** The privacy policy's version in the app config; a newer one asks the user to agree again. */
    public int privacyPolicyVersion = 20200924;
    /** The app_version_type the config sends when set (1 forced update, 0 optional); else from the client's version. */
    public Integer appVersionType;

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A random hex string of the given number of bytes. */
    public static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    /** Play's base64 SHA1withRSA signature of a purchase's JSON; tests sign the purchases they hand the billing stand-in with it. */
    public String signPurchase(String data) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initSign(playKey.getPrivate());
            s.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether signature is Play's signature of data, as the app's server checks with the license key. */
    public boolean purchaseSigned(String data, String signature) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(playKey.getPublic());
            s.update(data.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getDecoder().decode(signature));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public User newUser(boolean guest) {
        User u = new User(nextUserId.getAndIncrement(), guest);
        users.put(u.userId, u);
        return u;
    }

    public Comment newComment(Item item, User user, String content) {
        Comment c = new Comment(nextCommentId.getAndIncrement(), item.itemId, user.userId, content);
        item.comments.add(c);
        return c;
    }

    /** Who collected the thing of this CollectType value and id. */
    public Set<Long> collectors(int type, Object parameterId) {
        return collects.computeIfAbsent(type + "/" + parameterId, k -> ConcurrentHashMap.newKeySet());
    }

    public Session newSession(User user, String deviceId) {
        Session s = new Session(token(20), user.userId, deviceId);
        sessions.put(s.accessToken, s);
        return s;
    }

    /** A new item of the owner's, uploaded now with this photo; the caller names and places it. */
    public Item newItem(User owner, String picUrl) {
        Item i = new Item(nextItemId.getAndIncrement(), owner.userId, picUrl);
        items.put(i.itemId, i);
        return i;
    }

    /** The live user of the session named by these auth fields, or null. */
    public User sessionUser(String userId, String accessToken) {
        Session s = accessToken == null ? null : sessions.get(accessToken);
        if (s == null || userId == null || !userId.trim().equals(String.valueOf(s.userId))) return null;
        User u = users.get(s.userId);
        return u == null || u.deleted ? null : u;
    }

    /** The device named by __device_id, created on first sight and refreshed from the auth fields. */
    public Device touchDevice(Map<String, String> f) {
        String id = f.get("__device_id");
        if (id == null || id.isEmpty()) return null;
        Device d = devices.computeIfAbsent(id, Device::new);
        if (f.containsKey("__device_type")) d.deviceType = f.get("__device_type");
        if (f.containsKey("__device_region")) d.region = f.get("__device_region");
        if (f.containsKey("__country_code")) d.countryCode = f.get("__country_code");
        if (f.containsKey("__version")) d.version = f.get("__version");
        return d;
    }

    /**
     * Tells a user what another did to their item: dynamic ones are comment notifications (type 1
     * COMMENT), the others notices (type 2 IDENTIFIED for a suggested name). Nobody is told of
     * what they did themselves.
     */
    public void notify(long toUserId, User from, boolean dynamic, int type, Item item, String content) {
        if (from.userId != toUserId) notices.add(new Notice(nextNoticeId.getAndIncrement(), toUserId, from.userId, dynamic, type, item, content));
    }

    public int unreadCount(long userId) {
        synchronized (notices) {
            return (int) notices.stream().filter(n -> n.userId == userId && !n.read).count();
        }
    }

    /** The live email account of this address (any case), or null. */
    public User emailUser(String email) {
        for (User u : users.values()) if (!u.deleted && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    public Species species(String uid) {
        for (Species s : catalogue) if (s.uid.equals(uid)) return s;
        return null;
    }

    /** The user's temporary upload credential, renewed when it has expired. */
    public Credential credential(User u) {
        if (u.credential == null || u.credential.expires <= now()) {
            u.credential = new Credential("ASIA" + token(8).toUpperCase(), token(20), token(32), now() + 3600);
        }
        return u.credential;
    }

    public static final class Device {
        public final String deviceId;
        public String deviceType, region, countryCode, version, deviceToken;
        public String timezone, advertisingId, appsflyerId, channel;
        /** The guest user this device logs in as. */
        public Long guestUserId;
        /** The user who last called with this device. */
        public Long lastUserId;

        Device(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    public static final class User {
        public final long userId;
        public boolean guest, deleted, isNewUser = true, isRandomNickname, isHasTried;
        public String email, passwordHash, nickname, headImgUrl, signature, role, backgroundUrl, contactEmail;
        public String deviceToken, snsUid;
        /** Sex: 0 male, 1 female, 2 unknown. */
        public Integer sex = 2, status, snsType, limitIdentifyCount;
        public Long birthday, createdAt = now();
        /** Whether the user's photos may show on the map (update_map_auth); null until asked. */
        public Boolean mapAuth;
        public List<Integer> privileges = new ArrayList<>();
        public final Vip vip = new Vip();
        public Credential credential;

        User(long userId, boolean guest) {
            this.userId = userId;
            this.guest = guest;
            if (guest) {
                nickname = "Guest" + userId;
                isRandomNickname = true;
            }
        }

        public void setPassword(String password) {
            passwordHash = sha256(userId + ":" + password);
        }

        public boolean checkPassword(String password) {
            return passwordHash != null && passwordHash.equals(sha256(userId + ":" + password));
        }

        /** The User model. */
        public JSONObject toJson() {
            return obj("user_id", userId, "nickname", nickname, "is_random_nickname", isRandomNickname,
                    "head_img_url", headImgUrl, "sex", sex, "birthday", birthday, "signature", signature,
                    "role", role, "status", status, "background_url", backgroundUrl,
                    "privileges", privileges, "contact_email", contactEmail, "vip_info", vip.toJson(),
                    "limit_identify_count", limitIdentifyCount, "is_new_user", isNewUser,
                    "sns_type", snsType, "is_has_tried", isHasTried);
        }
    }

    /** The UserVipInfo model; productType is a PaymentProductType value, deviceType a DeviceType value. */
    public static final class Vip {
        public boolean isVip;
        public Integer productType, deviceType;
        public Long endAt;
        public Boolean autoRenewing;

        /** VIP until endAt. */
        public boolean active() {
            return isVip && (endAt == null || endAt > now());
        }

        public JSONObject toJson() {
            return obj("is_vip", active(), "product_type", productType, "end_at", endAt,
                    "auto_renewing", autoRenewing, "device_type", deviceType);
        }
    }

    public static final class Session {
        public final String accessToken;
        public final long userId;
        public final String deviceId;
        public final long created = now();

        Session(String accessToken, long userId, String deviceId) {
            this.accessToken = accessToken;
            this.userId = userId;
            this.deviceId = deviceId;
        }

        /** The UserSession model. */
        public JSONObject toJson() {
            return obj("user_id", userId, "access_token", accessToken);
        }
    }

    /** A verification code and when it stops being accepted. */
    public static final class VerifyCode {
        public final String code;
        public final long expires;

        VerifyCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** A message to the app's makers; type 0 feedback, 1 VIP support. */
    public static final class Advice {
        public final long userId;
        public final int type;
        public final String content, contact, name;
        public final List<String> imageUrls;

        Advice(long userId, int type, String content, String contact, String name, List<String> imageUrls) {
            this.userId = userId;
            this.type = type;
            this.content = content;
            this.contact = contact;
            this.name = name;
            this.imageUrls = imageUrls;
        }
    }

    /** A request for a copy of the user's data, to be sent to email. */
    public static final class DataRequest {
        public final long userId, created = now();
        public final String email;

        DataRequest(long userId, String email) {
            this.userId = userId;
            this.email = email;
        }
    }

    /** A verified store purchase and the user it belongs to. */
    public static final class Purchase {
        public final String transactionId, sku, revenue, currency, data, signature;
        public final long userId;
        public final int productType;
        public final long created = now();

        Purchase(String transactionId, long userId, String sku, int productType, String revenue, String currency,
                 String data, String signature) {
            this.transactionId = transactionId;
            this.userId = userId;
            this.sku = sku;
            this.productType = productType;
            this.revenue = revenue;
            this.currency = currency;
            this.data = data;
            this.signature = signature;
        }
    }

    /** The AwsCredential model. */
    public static final class Credential {
        public final String key, secret, token;
        public final long expires;

        Credential(String key, String secret, String token, long expires) {
            this.key = key;
            this.secret = secret;
            this.token = token;
            this.expires = expires;
        }

        public JSONObject toJson() {
            return obj("key", key, "secret", secret, "token", token, "expires", expires);
        }
    }

    /** An uploaded photo: status 1 once named, 0 while it waits for a name (as the app's STATUS_CONFIRM / STATUS_UNKNOWN). */
    public static final class Item {
        public final long itemId, ownerId;
        public long uploadDate = now();
        public String uid, name, picUrl, thumbnail, location, authKey = token(8);
        public Double longitude, latitude;
        public int status;
        /** Hidden from the owner's footprint (hide_footprint_item): no longer listed, mapped or counted. */
        public boolean hidden;
        public final List<Comment> comments = new ArrayList<>();
        /** Newest first. */
        public final List<Suggestion> suggestions = new ArrayList<>();
        /** Shown to the community for a name (identify_flower). */
        public boolean published;
        /** A PhotoFrom value (0 camera, 2 album, ...). */
        public Integer photoFrom;
        /** The recogniser's candidate species uids, best first. */
        public final List<String> candidates = new ArrayList<>();

        Item(long itemId, long ownerId, String picUrl) {
            this.itemId = itemId;
            this.ownerId = ownerId;
            this.picUrl = thumbnail = picUrl;
        }

        public Suggestion suggestion(String flowerName) {
            for (Suggestion g : suggestions) if (g.flowerName.trim().equalsIgnoreCase(flowerName.trim())) return g;
            return null;
        }

        /** The Item model, with the species' names when it has one and the owner. */
        public JSONObject toJson(Store store) {
            Species sp = uid == null ? null : store.species(uid);
            User owner = store.users.get(ownerId);
            return obj("item_id", itemId, "thumbnail", thumbnail, "pic_url", picUrl, "uid", uid, "name", name,
                    "latin", sp == null ? null : sp.latin, "family", sp == null ? null : sp.family,
                    "genus", sp == null ? null : sp.genus, "status", status, "upload_date", uploadDate,
                    "longitude", longitude, "latitude", latitude, "location", location, "auth_key", authKey,
                    "owner", owner == null ? null : owner.toJson(), "share_url", store.baseUrl + "share/" + itemId);
        }
    }

    /** A notice about an item for userId; dynamic: a comment notification. */
    public static final class Notice {
        public final long noticeId, userId, fromUserId, createTime = now();
        public final boolean dynamic;
        public final int type;
        public final Item item;
        public final String content;
        public boolean read;

        Notice(long noticeId, long userId, long fromUserId, boolean dynamic, int type, Item item, String content) {
            this.noticeId = noticeId;
            this.userId = userId;
            this.fromUserId = fromUserId;
            this.dynamic = dynamic;
            this.type = type;
            this.item = item;
            this.content = content;
        }
    }

    /** A report as sent; reason is a ReportReasonType value. */
    public record Report(long userId, int reason, Long itemId, String uid, String desc, String contact, List<String> imageUrls) {}

    /** A catalogue species. */
    public static final class Species {
        public final String uid, name, latin, family, genus, description;
        public final List<String> aliases = new ArrayList<>();

        Species(JSONObject o) throws Exception {
            uid = o.getString("uid");
            name = o.getString("name");
            latin = o.getString("latin");
            family = o.getString("family");
            genus = o.getString("genus");
            description = o.getString("description");
            JSONArray a = o.getJSONArray("aliases");
            for (int i = 0; i < a.length(); i++) aliases.add(a.getString(i));
        }

        /** Case-insensitive substring match against the name, aliases and latin name. */
        public boolean matches(String word) {
            String w = word.trim().toLowerCase();
            if (name.toLowerCase().contains(w) || latin.toLowerCase().contains(w)) return true;
            for (String a : aliases) if (a.toLowerCase().contains(w)) return true;
            return false;
        }

        /** The FlowerNameInfo model; its images are served by the given server. */
        public JSONObject toJson(ReplacementServer server) {
            String url = server.url("images/" + uid + ".png");
            JSONObject image = obj("thumbnail_url", url, "image_url", url);
            return obj("uid", uid, "name", name, "latin", latin, "family", family, "genus", genus,
                    "name_alias", String.join(", ", aliases), "desc", description,
                    "flower_images", Json.arr(image), "gallery", Json.arr(image));
        }
    }

    /** A comment on an item, or a reply to one (toCommentId, toUserId). */
    public static final class Comment {
        public final long commentId, itemId, userId, createTime = now();
        public final String content;
        public Long toUserId, toCommentId;
        public final List<String> imageUrls = new ArrayList<>();

        Comment(long commentId, long itemId, long userId, String content) {
            this.commentId = commentId;
            this.itemId = itemId;
            this.userId = userId;
            this.content = content;
        }
    }

    /** A name suggested for an unknown item and the users who vote for it (the suggester first). */
    public static final class Suggestion {
        public final String flowerName;
        public final long userId;
        public final Set<Long> voters = new LinkedHashSet<>();

        public Suggestion(String flowerName, long userId) {
            this.flowerName = flowerName;
            this.userId = userId;
            voters.add(userId);
        }
    }

    /** An uploaded object; etag is the hex MD5 of the bytes. */
    public static final class Blob {
        public final byte[] bytes;
        public final String contentType, etag;

        Blob(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.etag = hex(digest("MD5", bytes));
        }
    }

    private static KeyPair rsaKeys() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String s) {
        return hex(digest("SHA-256", s.getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
