// Stands in for the app's backend, which can't be had: the replacement server's account APIs.
package server;

import static server.Json.obj;

import java.security.SecureRandom;
import java.util.regex.Pattern;

/** Email accounts (sign up, log in, password reset by verification code) and third-party login. */
final class AccountApi {
    // Codes as in the app's ErrorCodes.
    static final int WRONG_PASSWORD = 10103, EMAIL_EXIST = 10104, EMAIL_NOT_EXIST = 10105;
    static final int VERIFY_FAIL = 10121, VERIFY_CODE_EXPIRED = 10122;
    /** A verification code is accepted for this many seconds. */
    static final long CODE_LIFETIME = 600;
    /** Dot-atom local part: no leading, trailing or doubled dots. */
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9_%+-]+(\\.[A-Za-z0-9_%+-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+");
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {}

    static void register(ReplacementServer s) {
        s.on("v2_2/user/check_email_exist", false, r -> obj("exist", r.store().emailUser(email(r)) != null));
        // is_register 1 makes a new email account (sns_type 0); 0 logs in to an existing one.
        s.on("v2_2/user/login_with_email", false, r -> {
            String email = email(r), password = r.str("password");
            boolean register = r.bool("is_register");
            r.integer("device_type");
            r.str("channel");
            Store store = r.store();
            Store.User u = store.emailUser(email);
            if (register) {
                if (u != null) throw new ApiError(EMAIL_EXIST, "email exists");
                u = store.newUser(false);
                u.email = u.contactEmail = email;
                u.nickname = email.substring(0, email.indexOf('@'));
                u.snsType = 0;
                u.setPassword(password);
            } else {
                if (u == null) throw new ApiError(EMAIL_NOT_EXIST, "email not exist");
                if (!u.checkPassword(password)) throw new ApiError(WRONG_PASSWORD, "wrong password");
                u.isNewUser = false;
            }
            return login(r, u);
        });
        s.on("v2_2/user/get_verify_code", false, r -> {
            String email = account(r).email;
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            r.store().verifyCodes.put(email.toLowerCase(), new Store.VerifyCode(code, Store.now() + CODE_LIFETIME));
            return null;
        });
        s.on("v2_2/user/check_verify_code_valid", false, r -> {
            verify(r);
            return null;
        });
        // The code is used up by the reset.
        s.on("v2_2/user/reset_user_password", false, r -> {
            Store.User u = verify(r);
            u.setPassword(r.str("password"));
            r.store().verifyCodes.remove(u.email.toLowerCase());
            return null;
        });
        // One user per (sns_type, sns_uid); the profile fields are taken on first login.
        s.on("v2_2/user/third_party_login", false, r -> {
            int type = r.integer("sns_type");
            String uid = r.str("sns_uid");
            r.integer("device_type");
            r.str("channel");
            if (type < 1 || type > 5) throw r.invalid("sns_type");
            Store store = r.store();
            Store.User u = null;
            for (Store.User x : store.users.values())
                if (!x.deleted && x.snsType != null && x.snsType == type && uid.equals(x.snsUid)) u = x;
            if (u == null) {
                u = store.newUser(false);
                u.snsType = type;
                u.snsUid = uid;
                u.nickname = r.opt("nickname");
                u.headImgUrl = r.opt("avatar_url");
                u.contactEmail = r.opt("email");
                if (r.has("sex")) u.sex = r.integer("sex");
            } else {
                u.isNewUser = false;
            }
            return login(r, u);
        });
    }

    /** The well-formed email field, else 10003. */
    private static String email(Request r) {
        String email = r.str("email").trim();
        if (!EMAIL.matcher(email).matches()) throw r.invalid("email");
        return email;
    }

    /** The account of the email field, else 10105. */
    private static Store.User account(Request r) {
        Store.User u = r.store().emailUser(email(r));
        if (u == null) throw new ApiError(EMAIL_NOT_EXIST, "email not exist");
        return u;
    }

    /** The account whose last issued code is verify_code, else 10121 (10122 once it has expired). */
    private static Store.User verify(Request r) {
        Store.User u = account(r);
        Store.VerifyCode code = r.store().verifyCodes.get(u.email.toLowerCase());
        if (code == null || !code.code.equals(r.str("verify_code").trim())) throw new ApiError(VERIFY_FAIL, "verify fail");
        if (code.expires <= Store.now()) throw new ApiError(VERIFY_CODE_EXPIRED, "verify code expired");
        return u;
    }

    /** A new session of the user on the calling device. */
    private static org.json.JSONObject login(Request r, Store.User u) {
        if (r.device != null) r.device.lastUserId = u.userId;
        if (r.opt("device_token") != null) u.deviceToken = r.opt("device_token");
        Store.Session session = r.store().newSession(u, r.opt("__device_id"));
        return obj("user_session", session.toJson(), "user", u.toJson());
    }
}
