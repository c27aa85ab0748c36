/*
 * Part of the stand-in for the app's backend server (see BackendServer): invite codes and points, rewards,
 * leaderboard, lottery, gift codes, the free package, customer identity, packages and orders (paid only through
 * the bank stand-in, BackendServer.pay) and the market receipt check (BackendServer.approveMarketPurchase).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.*;

final class ClubRoutes {
    private final BackendServer s;

    ClubRoutes(BackendServer s) {
        this.s = s;
        s.on("GET", "api/v1.0/InviteCode/GetInviteCodeByCustomerId", AUTH,
                r -> ok(o("Status", 1, "Code", r.who.inviteCode, "StatusMessage", "OK")));
        s.on("GET", "api/v1.0/InviteCode/GetJoiningPointSummary", AUTH, r -> ok(o("TotalPoint", earned(r.who), "SpentPoint", spent(r.who),
                "CanUseInviteCode", !r.who.guest && r.who.usedInvite == null)));
        s.on("POST", "api/v1.0/InviteCode/UseInviteCode", AUTH, r -> {
            String error = useInvite(r.who, r.s("Code"));
            if (error != null) return fail(-1, error);
            int points = s.cat.getAsJsonObject("invitePoints").get("invitee").getAsInt();
            return ok(o("Id", s.next(), "Title", "Invite code accepted", "Body", "You got " + points + " points.",
                    "CreateDate", now(), "IsRead", false, "IsSeen", false));
        });
        s.on("GET", "api/v1.0/InviteCode/GetOperatorTypes", AUTH, r -> list(all("operators"), 0, 100));
        s.on("GET", "api/v1.0/InviteCode/GetRewardTypes", AUTH, r -> list(all("rewardTypes"), 0, 100));
        s.on("GET", "api/v1.0/InviteCode/GetRewardList", AUTH, r -> {
            int operator = r.i(0, "operatorId"), type = r.i(0, "rewardType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : all("rewards"))
                if ((operator <= 0 || num(w, "Operator", 0) == operator || num(w, "Operator", 0) == 0) && (type <= 0 || num(w, "Type", 0) == type))
                    out.add(reward(w, r.who));
            return ok(o("Status", 1, "RewardList", out, "RemainingPoints", earned(r.who) - spent(r.who), "TotalPoints", earned(r.who), "StatusMessage", "OK"));
        });
        s.on("POST", "api/v1.0/InviteCode/SendReward", AUTH, this::sendReward);
        s.on("GET", "api/v1.0/InviteCode/GetUserRewardList", AUTH, r -> list(r.who.rewards, 0, Math.max(1, r.who.rewards.size())));
        s.on("GET", "api/v1.0/InviteCode/GetWalletDetail", AUTH, r -> {
            int size = r.i(10, "PageSize");
            return ok(o("TotalPage", pages(r.who.points.size(), size), "WalletModel", o("Id", r.who.id,
                    "Balance", earned(r.who) - spent(r.who), "Reward", spent(r.who), "UpdateDateUnix", now(),
                    "TransactionList", page(r.who.points, r.i(0, "PageIndex"), size))));
        });
        s.on("POST", "api/v1.0/InviteCode/GetCustomerIdentify", AUTH, r -> {
            JsonObject id = r.who.identity.deepCopy();
            id.addProperty("CustomerId", r.who.id);
            id.addProperty("IsApprove", false);
            return ok(id);
        });
        s.on("POST", "api/v1.0/InviteCode/UpdateCustomerIdentify", AUTH, r -> {
            for (String k : new String[]{"BankName", "BankAccountNumber", "BankIBAN", "BankCardNumber", "CustomerFullName", "NationalCode", "NationalCardUrl"})
                if (r.s(k) != null) r.who.identity.addProperty(k, r.s(k));
            return ok(null);
        });
        s.on("POST", "api/v1.0/InviteCode/UpdateNationalCard", AUTH, r -> {
            String name = "upload/card-" + r.who.id + "-" + s.next() + ".jpg";
            s.uploads.put(name, r.filePart());
            r.who.identity.addProperty("NationalCardUrl", s.base + "files/" + name);
            return ok(o("NatioalCardUrl", s.base + "files/" + name));
        });
        s.on("GET", "api/v3/Customer/LeaderBoardPonits", AUTH, r -> {
            List<Customer> board = new ArrayList<>();
            for (Customer c : s.customers) if (!c.guest) board.add(c);
            board.sort(Comparator.comparingInt((Customer c) -> -earned(c)).thenComparingInt(c -> c.id));
            List<JsonObject> rows = new ArrayList<>();
            for (Customer c : board)
                rows.add(o("rank", rows.size() + 1, "name", c.firstName.isEmpty() ? "Member " + c.id : c.firstName, "avatar", c.avatar,
                        "identity", c.mobile.substring(0, 3) + "****" + c.mobile.substring(7), "point", earned(c),
                        "description", c.invited + " friends invited"));
            return ok(o("data", page(rows, r.i(0, "PageIndex"), r.i(50, "PageSize")), "offsets", List.of()));
        });
        s.on("GET", "api/v1/GetCustomerBuyPackagePoints", AUTH, r -> {
            List<JsonObject> points = new ArrayList<>();
            int buy = 0, stay = 0;
            for (long[] sub : r.who.subs) {
                JsonObject p = s.packages.get((int) sub[0]);
                int b = num(p, "points", 0), st = (int) ((Math.min(now(), sub[2]) - sub[1]) / (30 * 86400L));
                if (b == 0) continue;
                buy += b;
                stay += st;
                points.add(o("PackageName", p.get("name"), "BuyPackage", b, "StaySubscriber", st, "CreatedAtUnixTimeStamp", sub[1],
                        "ValidFromUnixTimeStamp", sub[1], "ValidToUnixTimeStamp", sub[2]));
            }
            return ok(o("PointList", points, "Total", buy + stay, "TotalTitle", "All points", "TotalBuyPackage", buy,
                    "TotalBuyPackageTitle", "Points for packages bought", "TotalStaySubscriber", stay, "TotalStaySubscriberTitle", "Points for staying"));
        });
        s.on("GET", "api/v1/GetLotteryCodes", AUTH, r -> {
            if (r.who.lotteryCodes.isEmpty()) return fail(-1, "buy a package to get draw codes");
            int[] last = r.who.lotteryCodes.get(r.who.lotteryCodes.size() - 1);
            return ok(o("From", last[0], "To", last[1]));
        });
        s.on("POST", "api/v1.0/UseGiftCode", AUTH, r -> {
            Object error = useGift(r.who, r.s("GiftCode"));
            return error != null ? error : ok(o("packageId", s.cat.getAsJsonObject("giftCodes").get(r.s("GiftCode").trim().toUpperCase()).getAsInt()));
        });
        s.on("GET", "api/v3/Account/SubscribeFreePackage", AUTH, r -> {
            Object error = freePackage(r.who);
            return error != null ? error : ok("the free package is active");
        });

        // packages, orders, bank and market
        s.on("GET", "api/v1/Package/GetList", OPEN, r -> {
            String code = r.s("DiscountCode");
            int percent = 0;
            if (code != null && !code.isBlank()) {
                JsonElement d = s.cat.getAsJsonObject("discounts").get(code.trim().toUpperCase());
                if (d == null) return fail(-1, "the discount code is not valid");
                percent = d.getAsInt();
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.packages.values()) {
                if (p.has("free")) continue;
                int id = p.get("id").getAsInt(), price = p.get("price").getAsInt();
                boolean used = r.who != null && r.who.subs.stream().anyMatch(x -> x[0] == id);
                out.add(o("Id", id, "PackageId", id, "PackageName", p.get("name"), "Price", price, "FinalPrice", price * (100 - percent) / 100,
                        "DiscountPercent", percent, "DiscountAmount", price * percent / 100, "Duration", p.get("days"), "Sku", p.get("sku"),
                        "PackageDescription", p.get("description"), "Free", 0, "UsedBefore", used, "Available", true, "Active", true, "Title", p.get("name"),
                        "ThumbImageUrl", s.img("package-" + id)));
            }
            return list(out, 0, out.size());
        });
        s.on("POST", "api/v1.0/ShoppingAddToOrder", AUTH, this::addToOrder);
        s.on("POST", "api/v2/ShoppingAddToOrder", AUTH, this::addToOrder);
        s.on("POST", "api/v2/ShoppingBankPaymentRequest", AUTH, r -> {
            Order o = s.orders.get(r.i(-1, "OrderID"));
            if (o == null || o.customer != r.who) return fail(-1, "no such order");
            if (o.paid) return fail(-2, "the order is paid already");
            int payment = s.next();
            s.payments.put(payment, o.id);
            return ok(o("PaymentUrl", s.base + "bank/gateway?PaymentId=" + payment, "PaymentId", payment));
        });
        s.on("POST", "api/v1.0/ShoppingCafeBazaarPayOrder", AUTH, this::marketPay);
        s.on("POST", "api/v1.0/ShoppingMyketPayOrder", AUTH, this::marketPay);
    }

    // ---- used from the other parts

    /** The customer's packages still running, as PackagesItem (Duration in seconds). */
    List<JsonObject> packagesOf(Customer c) {
        List<JsonObject> out = new ArrayList<>();
        for (long[] sub : c.subs)
            if (sub[2] > now()) {
                JsonObject p = s.packages.get((int) sub[0]);
                out.add(o("Id", sub[0], "Title", p.get("name"), "Type", 1, "Price", p.get("price"), "PreviuselyPurchased", true, "Duration", sub[2] - sub[1]));
            }
        return out;
    }

    /** Starts [p] for [c] after the packages already running; bought packages give draw codes. */
    void activate(Customer c, JsonObject p) {
        long start = now();
        for (long[] sub : c.subs) start = Math.max(start, sub[2]);
        c.subs.add(new long[]{p.get("id").getAsInt(), start, start + p.get("days").getAsLong() * 86400});
        if (p.has("free")) c.usedFree = true;
        int codes = num(p, "points", 0);
        if (codes > 0) {
            c.lotteryCodes.add(new int[]{s.nextLotteryCode, s.nextLotteryCode + codes - 1});
            s.nextLotteryCode += codes;
        }
    }

    Object useGift(Customer c, String code) {
        if (c.guest) return fail(-1, "sign in to use a gift code");
        String key = code == null ? "" : code.trim().toUpperCase();
        JsonElement pkg = s.cat.getAsJsonObject("giftCodes").get(key);
        if (pkg == null) return fail(-1, "the gift code is not valid");
        if (!s.usedGiftCodes.add(key)) return fail(-2, "the gift code was used before");
        activate(c, s.packages.get(pkg.getAsInt()));
        c.usedGift = true;
        return null;
    }

    /** Null when done, else why not. */
    String useInvite(Customer c, String code) {
        if (c.guest) return "sign in to use an invite code";
        if (c.usedInvite != null) return "you have used an invite code before";
        Customer inviter = null;
        for (Customer x : s.customers) if (x.inviteCode.equalsIgnoreCase(String.valueOf(code).trim())) inviter = x;
        if (inviter == null) return "the invite code is not valid";
        if (inviter == c) return "this is your own invite code";
        JsonObject points = s.cat.getAsJsonObject("invitePoints");
        c.usedInvite = inviter.inviteCode;
        inviter.invited++;
        transaction(inviter, points.get("inviter").getAsInt(), 1, "Invited friend", "A friend joined with your code");
        transaction(c, points.get("invitee").getAsInt(), 1, "Joined by invite", "You joined with " + inviter.inviteCode);
        s.inbox(inviter, "A friend joined", "A friend used your invite code; you got " + points.get("inviter").getAsInt() + " points.");
        return null;
    }

    Object freePackage(Customer c) {
        if (c.guest) return fail(-1, "sign in to get the free package");
        if (c.usedFree) return fail(-2, "the free package was used before");
        for (JsonObject p : s.packages.values()) if (p.has("free")) { activate(c, p); return null; }
        return fail(-3, "there is no free package");
    }

    // ---- handlers

    private Object sendReward(Req r) {
        Customer c = r.who;
        JsonObject w = null;
        for (JsonObject x : all("rewards")) if (String.valueOf(x.get("Id").getAsInt()).equals(r.s("RewardId"))) w = x;
        if (w == null) return fail(-1, "no such reward");
        int price = w.get("Price").getAsInt();
        if (earned(c) - spent(c) < price) return fail(-2, "not enough points");
        String phone = mobile(r.s("PhoneNumber"));
        if (phone == null) phone = c.mobile;
        transaction(c, price, 3, "Reward", str(w, "Name") + " for " + phone);
        if (w.has("Package")) activate(c, s.packages.get(w.get("Package").getAsInt()));
        int tracking = s.next();
        JsonObject item = reward(w, c);
        c.rewards.add(0, o("Id", tracking, "CustomerId", c.id, "PhoneNumber", phone, "Point", price, "RefId", "R" + tracking,
                "RewardId", w.get("Id"), "RewardObject", item, "Status", 2, "StatusMessage", "sent", "Step", 2, "StepMessage", "done",
                "CreateDate", Instant.ofEpochSecond(now()).toString()));
        JsonObject sent = item.deepCopy();
        sent.addProperty("Type", num(w, "Type", 0)); // InviteCodeReward reads the type's number under "Type"
        return ok(o("Status", 1, "InviteCodeReward", sent, "TrackingNumber", tracking, "RefId", "R" + tracking, "StatusMessage", "the reward is sent"));
    }

    private Object addToOrder(Req r) {
        if (r.who.guest) return fail(-1, "sign in to buy a package");
        List<JsonObject> items = new ArrayList<>();
        List<String> ids = r.list("PackagesId"), skus = r.list("PackagesSKU");
        for (JsonObject p : s.packages.values())
            if (!p.has("free") && (ids.contains(p.get("id").getAsString()) || skus.contains(str(p, "sku")) || skus.contains(str(p, "name"))))
                items.add(o("Id", p.get("id"), "Title", p.get("name"), "Type", 1, "Price", p.get("price")));
        if (items.isEmpty()) return fail(-1, "no package was chosen");
        int percent = 0;
        String code = r.s("DiscountCode");
        if (code != null && !code.isBlank()) {
            JsonElement d = s.cat.getAsJsonObject("discounts").get(code.trim().toUpperCase());
            if (d == null) return fail(-2, "the discount code is not valid");
            percent = d.getAsInt();
        }
        int total = 0;
        for (JsonObject i : items) total += i.get("Price").getAsInt() * (100 - percent) / 100;
        Order o = new Order(s.next(), r.who, items, total);
        s.orders.put(o.id, o);
        return ok(o("OrderId", o.id, "TotalPrice", total, "Packages", items, "Contents", List.of(), "StatusCode", 0,
                "Status", o("Id", 0, "Title", "Unpaid"), "CreateDate", o.created, "ItemRefrence", List.of(), "StatusMessage", "waiting for payment"));
    }

    private Object marketPay(Req r) {
        String token = r.s("SKUToken"), sku = r.s("SKU");
        JsonObject p = null;
        for (JsonObject x : s.packages.values()) if (!x.has("free") && (str(x, "sku").equals(sku) || str(x, "name").equals(sku) || x.get("id").getAsString().equals(sku))) p = x;
        if (p == null) return fail(-1, "no such package");
        if (token == null || !s.approvedMarketTokens.contains(token) || !s.usedMarketTokens.add(token))
            return fail(-2, "the market did not confirm this purchase");
        activate(r.who, p);
        return ok("the package is active");
    }

    private JsonObject reward(JsonObject w, Customer c) {
        int operator = num(w, "Operator", 0), type = num(w, "Type", 0);
        return o("Id", w.get("Id"), "Name", w.get("Name"), "Price", w.get("Price"), "PriceWithTax", w.get("Price"), "Operator", operator,
                "OperatorTitle", title("operators", operator), "TypeId", type, "TypeTitle", title("rewardTypes", type), "Volume", w.get("Volume"),
                "ImagePath", s.img(str(w, "ImagePath")), "CanSelect", earned(c) - spent(c) >= w.get("Price").getAsInt(), "Description", w.get("Name"),
                // the same under the names the app's RewardListItem reads (Type: the type's title, which the app compares)
                "Type", title("rewardTypes", type), "InternetVolume", w.get("Volume"), "InternetValidity", w.get("Validity"), "InternetOperator", title("operators", operator),
                "Title", w.get("Name"), "Titles", List.of(String.valueOf(title("rewardTypes", type)), str(w, "Name")), "RequiredScore", w.get("Price"), "ImageUrl", s.img(str(w, "ImagePath")), "CanClaim", earned(c) - spent(c) >= w.get("Price").getAsInt());
    }

    private void transaction(Customer c, int amount, int type, String title, String description) {
        c.points.add(0, o("Id", s.next(), "Amount", amount, "Type", type, "TypeTitle", title, "Description", description, "CreateDateUnix", now()));
    }

    /** Amounts are unsigned, as TransactionItem reads them: type 1 is a gain, any other type a spending. */
    private static int earned(Customer c) { return c.points.stream().filter(p -> p.get("Type").getAsInt() == 1).mapToInt(p -> p.get("Amount").getAsInt()).sum(); }

    private static int spent(Customer c) { return c.points.stream().filter(p -> p.get("Type").getAsInt() != 1).mapToInt(p -> p.get("Amount").getAsInt()).sum(); }

    private List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        s.cat.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private String title(String key, int id) {
        for (JsonObject x : all(key)) if (x.get("Id").getAsInt() == id) return str(x, "Title");
        return null;
    }
}
