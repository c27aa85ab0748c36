/*
 * Part of the stand-in for the app's backend server (see BackendServer): accounts by mobile number with a
 * confirm code, guest login, customer status and profile, age range and parental settings, avatar, push
 * registration, the update check, app messages (inbox) and contact-us messages.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.*;

final class AccountRoutes {
    private final BackendServer s;

    AccountRoutes(BackendServer s) {
        this.s = s;
        s.on("POST", "api/v3.1/Account/Login", OPEN, this::sendCode);
        s.on("POST", "api/v3.1/Account/ResendCode", OPEN, this::sendCode);
        s.on("POST", "api/v3.1/Account/Confirm", OPEN, this::confirm);
        s.on("POST", "api/v3.1/Account/LoginGuest", OPEN, r -> {
            Customer c = s.newCustomer(null, true);
            s.newToken(c);
            return ok(user(c));
        });
        s.on("GET", "api/v3/CheckCustomerStatus", AUTH, r -> ok(status(r.who)));
        s.on("GET", "api/v4/Customer/CheckCustomerStatus", AUTH, r -> ok(status(r.who)));
        s.on("GET", "api/v1.0/Client/CheckForUpdate", OPEN, r -> ok(clientInfo()));
        s.on("GET", "api/v1.0/Customer/GetUserInfo", AUTH, r -> ok(r.who.firstName));
        s.on("POST", "api/v1.0/GetCustomerWithProfile", AUTH, r -> ok(profile(r.who)));
        s.on("POST", "api/v1.0/UpdateCustomerProfile", AUTH, this::updateProfile);
        s.on("POST", "api/v2.0/UpdateCustomerProfile", AUTH, this::parentUpdate);
        s.on("POST", "api/v1.0/getpermissioncode", AUTH, r -> {
            if (r.who.mobile == null) return fail(-1, "sign in with a mobile number first");
            r.who.permissionCode = s.sms(r.who.mobile, 6);
            return ok(o("Status", 1, "Message", "a code was sent to " + r.who.mobile));
        });
        s.on("POST", "api/v1.0/confirmpermissioncode", AUTH, r -> {
            Customer c = r.who;
            if (c.permissionCode == null || !c.permissionCode.equals(r.s("code"))) return fail(-1, "the code is wrong");
            c.permissionCode = null;
            c.parentToken = java.util.UUID.randomUUID().toString().replace("-", "");
            c.parentTokenExpiry = now() + 600;
            return ok(o("Token", c.parentToken, "TokenExpire", c.parentTokenExpiry));
        });
        s.on("GET", "api/v3.1/GetAgeRange", OPEN, r -> {
            List<JsonObject> ages = new ArrayList<>();
            for (JsonElement e : s.cat.getAsJsonArray("ageRanges")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("Icon", s.img(str(a, "Icon")));
                ages.add(a);
            }
            return ok(ages);
        });
        s.on("POST", "api/v1.0/ConfirmAgeRangeChange", AUTH, r -> {
            Customer c = r.who; // the app sends the code as a number ("0427" as 427)
            if (c.pendingAge == null || c.ageCode == null || !Integer.valueOf(c.ageCode).equals(r.i("Code"))) return fail(-1, "the code is wrong");
            if (c.ageCodeExpiry < now()) return fail(-2, "the code has expired");
            c.ageRange = c.pendingAge;
            c.pendingAge = null;
            c.ageCode = null;
            return o("Status", 1, "Message", "the age range is changed", "Result", List.of());
        });
        s.on("POST", "api/v1.0/ResendConfirmCodeAgeRangeChange", AUTH, r -> {
            if (r.who.pendingAge == null) return fail(-1, "no age range change is waiting");
            sendAgeCode(r.who);
            return o("Status", 1, "Message", "a code was sent to " + r.who.mobile, "Result", List.of());
        });
        s.on("POST", "api/v1.0/UpdateCustomerAvatar", AUTH, r -> {
            String name = "upload/avatar-" + r.who.id + "-" + s.next() + ".jpg";
            s.uploads.put(name, r.filePart());
            r.who.avatar = s.base + "files/" + name;
            return ok(user(r.who));
        });
        s.on("POST", "api/v1.0/RemoveCustomerAvatar", AUTH, r -> {
            r.who.avatar = null;
            return ok(user(r.who));
        });
        s.on("POST", "api/v1.0/RegisterGCM", AUTH, r -> {
            r.who.device = r.s("DeviceID");
            return ok(null);
        });

        // app messages (inbox)
        s.on("GET", "api/v1/AppMessage/List", AUTH, r -> {
            String read = r.s("IsRead"), seen = r.s("IsSeen");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.who.inbox)
                if ((read == null || read.equalsIgnoreCase(str(m, "IsRead"))) && (seen == null || seen.equalsIgnoreCase(str(m, "IsSeen"))))
                    out.add(m);
            if ("asc".equalsIgnoreCase(r.s("Order"))) java.util.Collections.reverse(out);
            return list(out, r.i(0, "PageIndex"), r.i(10, "PageSize"));
        });
        s.on("GET", "api/v1/AppMessage/Get", AUTH, r -> {
            JsonObject m = message(r.who, r.i("Id"));
            if (m == null) return fail(-1, "no such message");
            m.addProperty("IsSeen", true);
            m.addProperty("SeenDate", now());
            return ok(m);
        });
        s.on("GET", "api/v1/AppMessage/Click", AUTH, r -> {
            JsonObject m = message(r.who, r.i("Id"));
            if (m == null) return fail(-1, "no such message");
            m.addProperty("IsRead", true);
            m.addProperty("ReadDate", now());
            return ok(m.has("Button") ? str(m.getAsJsonObject("Button"), "Info") : "OK");
        });

        // contact us
        s.on("GET", "api/v2/GetMessagesAndRepliers", AUTH, r -> {
            int size = r.i(10, "PageSize");
            return ok(o("messages", page(r.who.contact, r.i(0, "PageIndex"), size), "totalPage", pages(r.who.contact.size(), size)));
        });
        s.on("POST", "api/v1.0/AddMessage", AUTH, r -> {
            String body = r.s("Comment");
            if (body == null || body.isBlank()) return fail(-1, "the message is empty");
            Customer c = r.who;
            c.contact.add(0, o("Id", s.next(), "Name", r.s("Name"), "Title", r.s("Title"), "Email", r.s("Email"),
                    "Mobile", r.s("Mobile") != null ? r.s("Mobile") : c.mobile, "Body", body, "UserID", c.id,
                    "AvatarUrl", c.avatar, "IsRead", false, "CreateDate", now(), "Messages", List.of(o("Id", s.next(),
                    "Replier", "Support", "Body", "We received your message and will answer soon.", "CreateDate", now()))));
            return ok(null);
        });
    }

    private Object sendCode(Req r) {
        String mobile = mobile(r.s("Username", "PhoneNo", "Mobile"));
        if (mobile == null) return fail(-1, "the mobile number is not valid");
        s.loginCodes.put(mobile, new String[]{s.sms(mobile), String.valueOf(now() + 120)});
        Customer c = s.byMobile.get(mobile);
        return ok(o("OperatorType", operator(mobile), "ChargingEngineSettingsId", 0, "OriginalChargingEngineSettingsId", 0,
                "UsedFreePackageBefore", c != null && c.usedFree, "UsedGiftCodeBefore", c != null && c.usedGift));
    }

    private Object confirm(Req r) {
        String mobile = mobile(r.s("Username"));
        String[] sent = mobile == null ? null : s.loginCodes.get(mobile);
        if (sent == null || !sent[0].equals(r.s("Code"))) return fail(-3, "the code is wrong");
        if (Long.parseLong(sent[1]) < now()) return fail(-4, "the code has expired");
        s.loginCodes.remove(mobile);
        Customer c = s.byMobile.get(mobile);
        if (c == null) c = s.newCustomer(mobile, false);
        if (c.verified == 0) c.verified = now();
        s.newToken(c);
        String gift = r.s("GiftCode"), invite = r.s("FriendInviteCode");
        if (gift != null && !gift.isBlank()) s.club.useGift(c, gift);
        if (invite != null && !invite.isBlank()) s.club.useInvite(c, invite);
        if (r.b("FreePackage")) s.club.freePackage(c);
        return ok(user(c));
    }

    private JsonObject user(Customer c) {
        return o("Id", c.id, "FirstName", c.firstName, "LastName", c.lastName, "Email", c.email, "UserName", c.mobile,
                "PhoneNo", c.mobile, "AvatarUrl", c.avatar, "Token", c.token, "RefreshToken", c.token, "InviteCode", c.inviteCode,
                "Packages", s.club.packagesOf(c), "ClientId", 1, "ExpireToken", now() + 30 * 86400, "HasGiftCode", c.usedGift,
                "VerifiedDate", c.verified, "AgeRangeId", c.ageRange);
    }

    private JsonObject status(Customer c) {
        int operator = operator(c.mobile);
        return o("CustomerStatus", c.guest ? -2 : 1, "Operator", operator, "InviteCode", c.inviteCode,
                "Customer", o("ChargingEngineSettingsId", 0, "OriginalChargingEngineSettingsId", 0, "IsVerified", c.verified > 0,
                        "UsedFreePackageBefore", c.usedFree, "UsedGiftCodeBefore", c.usedGift, "VerifiedDate", c.verified,
                        "Packages", s.club.packagesOf(c)),
                "TrafficInfo", o("OperatorType", operator, "TrafficPrice", 0));
    }

    private JsonObject clientInfo() {
        JsonObject info = s.cat.getAsJsonObject("client").deepCopy();
        info.addProperty("DownloadUrl", s.base + str(info, "DownloadUrl"));
        List<JsonObject> settings = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : s.cat.getAsJsonObject("settings").entrySet())
            settings.add(o("Key", e.getKey(), "Value", e.getValue().getAsString().replace("{base}", s.base)));
        info.add("Settings", el(settings));
        info.add("AppPermissions", s.cat.get("permissions"));
        return info;
    }

    private JsonObject profile(Customer c) {
        JsonObject p = c.identity.deepCopy();
        String ageTitle = null;
        for (JsonElement a : s.cat.getAsJsonArray("ageRanges"))
            if (c.ageRange != null && a.getAsJsonObject().get("Id").getAsInt() == c.ageRange) ageTitle = str(a.getAsJsonObject(), "Name");
        JsonObject fields = o("AgeRangeId", c.ageRange, "AgeRangeTitle", ageTitle, "AvatarUrl", c.avatar, "ClientId", 1,
                "Email", c.email, "FirstName", c.firstName, "LastName", c.lastName, "NickName", c.firstName, "PhoneNo", c.mobile,
                "UserName", c.mobile, "InviteCode", c.inviteCode, "InvitedCustomerCount", c.invited,
                "ExpireChangeAgeRangeCodeDate", c.pendingAge == null ? null : c.ageCodeExpiry,
                "KidsSleepTime", c.sleep, "KidsWakeupTime", c.wake, "AppUsageLimitationPerDay", c.appDay,
                "AppUsageLimitationPerWeek", c.appWeek, "ContentViewLimitationPerDay", c.viewDay,
                "ContentViewLimitationPerWeek", c.viewWeek, "AdditionalDataJson", c.additional,
                "TotalVideoSeen", c.watched.size(), "TotalDaysJoinedSystem", (now() - c.created) / 86400);
        fields.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        return p;
    }

    /** Name and age range; an age range that replaces another one waits for the code sent to the parent. */
    private Object updateProfile(Req r) {
        Customer c = r.who;
        String name = r.s("FirstName");
        if (name != null) c.firstName = name.trim();
        Integer age = r.i("AgeRangeId");
        JsonObject result = user(c);
        if (age == null || age.equals(c.ageRange)) return ok(result);
        if (c.ageRange == null) {
            c.ageRange = age;
            result.addProperty("AgeRangeId", age);
            result.addProperty("AgeRangeIdChanged", true);
            return ok(result);
        }
        if (c.mobile == null) return fail(-1, "sign in with a mobile number to change the age range");
        c.pendingAge = age;
        sendAgeCode(c);
        result.addProperty("AgeRangeIdChanged", false);
        result.addProperty("ExpireChangeAgeRangeCodeDate", c.ageCodeExpiry);
        return o("Status", -12, "Message", "a code was sent to " + c.mobile + " to confirm the change", "Result", result);
    }

    private void sendAgeCode(Customer c) {
        c.ageCode = s.sms(c.mobile);
        c.ageCodeExpiry = now() + 120;
    }

    /** Parental settings: the header ApiToken must carry the token given for the parent's confirm code. */
    private Object parentUpdate(Req r) {
        Customer c = r.who;
        String parent = r.headers.getFirst("ApiToken");
        if (c.parentToken == null || !c.parentToken.equals(parent) || c.parentTokenExpiry < now())
            return fail(-403, "the parent's permission is needed");
        if (r.s("FirstName") != null) c.firstName = r.s("FirstName").trim();
        if (r.i("AgeRangeId") != null) c.ageRange = r.i("AgeRangeId");
        if (r.s("KidsSleepTime") != null) c.sleep = (long) Double.parseDouble(r.s("KidsSleepTime"));
        if (r.s("KidsWakeupTime") != null) c.wake = (long) Double.parseDouble(r.s("KidsWakeupTime"));
        if (r.i("AppUsageLimitationPerDay") != null) c.appDay = r.i("AppUsageLimitationPerDay");
        if (r.i("AppUsageLimitationPerWeek") != null) c.appWeek = r.i("AppUsageLimitationPerWeek");
        if (r.i("ContentViewLimitationPerDay") != null) c.viewDay = r.i("ContentViewLimitationPerDay");
        if (r.i("ContentViewLimitationPerWeek") != null) c.viewWeek = r.i("ContentViewLimitationPerWeek");
        if (r.s("AdditionalDataJson") != null) c.additional = r.s("AdditionalDataJson");
        return ok(profile(c));
    }

    private static JsonObject message(Customer c, Integer id) {
        for (JsonObject m : c.inbox) if (id != null && m.get("Id").getAsInt() == id) return m;
        return null;
    }
}
