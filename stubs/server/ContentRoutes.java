/*
 * Part of the stand-in for the app's backend server (see BackendServer): the catalogue (first page, sections,
 * categories, contents with seasons and episodes, persons, banners, pages), search and search history,
 * favourites, likes, comments, reports, watch history and the customer's acts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static server.BackendServer.*;

/**
 * Registers every route in the constructor against the shared BackendServer, and each handler
 * reads its parameters from the Req and answers with ok, fail or list. Catalogue data comes from
 * the server's catalogue JSON and its content, episode and person maps, and is never changed.
 * Per-customer state lives on the Customer: favourites, watched episodes, searches and acts.
 * Comments, reactions, reports and events are kept only in this object's in-memory lists and maps,
 * and reactions map a "type:id" key to each customer's sign. Most content lists pass through
 * filter or section, which apply the age check in fits, then through card, and are finally cut
 * with page and pages.
 */
final class ContentRoutes {
    private final BackendServer s;
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, Map<Integer, Integer>> reactions = new HashMap<>(); // "type:id" -> customer -> 1 like, -1 dislike
    private final List<JsonObject> reports = new ArrayList<>(), events = new ArrayList<>();

    private static final class Comment {
        int id, contentId, parentId, customerId;
        Integer templateId;
        String name, text, avatar;
        long time = now();
        final Set<Integer> spoiler = new HashSet<>();
    }

    ContentRoutes(BackendServer s) {
        this.s = s;
        s.on("GET", "api/v1.0/Content/GetFirstPage", AUTH, this::firstPage);
        s.on("POST", "api/v1.0/Content/GetFirstPageByPlatformPaging", AUTH, r -> {
            Integer entity = r.i("EntityId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.cat.getAsJsonArray("sections"))
                if (entity != null && e.getAsJsonObject().get("id").getAsInt() == entity) rows = section(e.getAsJsonObject(), r);
            if (rows.isEmpty() && entity != null) rows = filter(r, c -> ints(c, "categories").contains(entity));
            return list(cards(rows, r.who), r.i(0, "PageIndex"), r.i(10, "PageSize"));
        });
        s.on("GET", "api/v1.0/Content/GetBannerList", AUTH, r -> {
            List<JsonObject> out = banners(r.i(2, "Position", "Destination"));
            if ("random".equalsIgnoreCase(r.s("Order"))) Collections.shuffle(out, s.random);
            int size = r.i(10, "PageSize");
            return ok(o("BannerListV3", page(out, r.i(0, "PageIndex"), size), "TotalPages", pages(out.size(), size)));
        });
        s.on("GET", "api/v1.0/Content/GetBanner", AUTH, r -> {
            for (JsonElement b : s.cat.getAsJsonArray("banners"))
                if (r.i(-1, "BannerId", "Id") == b.getAsJsonObject().get("id").getAsInt()) return ok(o("banner", banner(b.getAsJsonObject())));
            return fail(-1, "no such banner");
        });
        s.on("POST", "api/v1.0/Content/PostEvent", AUTH, r -> {
            events.add(o("EntityId", r.i("EntityId"), "EventType", r.i("EventType"), "EntityType", r.i("EntityType"), "Customer", r.who.id));
            return ok(null);
        });
        s.on("POST", "api/v1.0/Content/GetCategoryList", AUTH, r -> categories(r.i(0, "requestId", "RequestID", "ParentId")));
        s.on("GET", "api/v1.0/Content/GetCategories", AUTH, r -> {
            JsonElement parent = s.cat.getAsJsonObject("categoryTypes").get(String.valueOf(r.s("Type")).toLowerCase(Locale.ROOT));
            return categories(parent == null ? 0 : parent.getAsInt());
        });
        s.on("GET", "api/v1.0/Content/GetContentById", AUTH, r -> detail(r, r.i("ContentId", "Id"), r.i("Season", "SeasonNo")));
        s.on("POST", "api/v1.0/Content/GetContent", AUTH, r -> detail(r, r.i("RequestID", "ContentId"), null));
        s.on("GET", "api/v1.0/Content/GetSimilarContent", AUTH, r -> {
            JsonObject c = s.contents.get(r.i(-1, "ContentId"));
            if (c == null) return fail(-1, "no such content");
            List<JsonObject> similar = related(c, r);
            return similar.isEmpty() ? fail(-2, "nothing similar was found") : ok(card(similar.get(0), r.who));
        });
        s.on("POST", "api/v1.0/Content/GetContentList", AUTH, r -> {
            JsonObject to = s.contents.get(r.i(-1, "RequestID", "requestId"));
            List<JsonObject> rows = to != null ? related(to, r) : filter(r, c -> true);
            if ("viewcount".equalsIgnoreCase(r.s("OrderBy"))) rows.sort(Comparator.comparingInt(this::views).reversed());
            else if (to == null) rows.sort(Comparator.comparingInt((JsonObject c) -> num(c, "created", 0)).reversed());
            int size = r.i(10, "PageSize");
            List<JsonObject> cards = cards(page(rows, r.i(0, "PageIndex"), size), r.who);
            return ok(o("GetContentList", cards, "RelatedContents", cards, "TotalPages", pages(rows.size(), size)));
        });
        s.on("POST", "api/v1.0/Content/GetContentByCategory", AUTH, r -> {
            Integer category = r.i("RequestID");
            String search = r.s("RequestSearch");
            List<JsonObject> rows = filter(r, c -> (category == null || ints(c, "categories").contains(category)) && matches(c, search));
            int size = r.i(10, "PageSize");
            return ok(o("GetContentByCategoryList", cards(page(rows, r.i(0, "PageIndex"), size), r.who), "TotalPages", pages(rows.size(), size)));
        });
        s.on("POST", "api/v1.0/Content/GetRelatedContents", AUTH, r -> {
            JsonObject c = s.contents.get(r.i(-1, "RequestID"));
            if (c == null) return fail(-1, "no such content");
            List<JsonObject> rows = related(c, r);
            int size = r.i(10, "PageSize");
            return ok(o("RelatedContents", cards(page(rows, r.i(0, "PageIndex"), size), r.who), "TotalPages", pages(rows.size(), size)));
        });
        s.on("POST", "api/v1.0/Content/GetContentCollection", AUTH, r -> {
            for (JsonElement e : s.cat.getAsJsonArray("collections")) {
                JsonObject col = e.getAsJsonObject();
                // the details page asks by its content: the collection that content belongs to
                JsonObject asked = s.contents.get(r.i(-1, "RequestID"));
                int wanted = asked != null && asked.has("collection") ? num(asked, "collection", -1) : r.i(-1, "RequestID");
                if (col.get("id").getAsInt() != wanted) continue;
                List<JsonObject> items = new ArrayList<>();
                for (int id : ints(col, "contents")) {
                    JsonObject c = s.contents.get(id);
                    items.add(o("ContentID", id, "Title", str(c, "title"), "EnglishBody", str(c, "summary")));
                }
                JsonObject main = s.contents.get(ints(col, "contents").get(0));
                int id = main.get("id").getAsInt(), size = r.i(10, "PageSize");
                return ok(o("MainContent", o("ContentID", id, "Title", str(col, "title"), "EnglishBody", str(main, "summary"),
                                "LikeCount", count(1, id, 1), "DisLikeCount", count(1, id, -1)),
                        "Collection", page(items, r.i(0, "PageIndex"), size), "TotalPages", pages(items.size(), size)));
            }
            return fail(-1, "no such collection");
        });
        s.on("GET", "api/v1.0/Content/Search", AUTH, this::search);
        s.on("GET", "api/v1.0/Content/GetSearchHistory", AUTH, r -> {
            int size = r.i(20, "PageSize");
            return ok(o("SerachHistoryList", page(r.who.searches, r.i(0, "PageIndex"), size), "TotalPage", pages(r.who.searches.size(), size)));
        });
        s.on("POST", "api/v1.0/Content/AddFavorite", AUTH, r -> favourite(r, true));
        s.on("POST", "api/v1.0/Content/RemoveFavorite", AUTH, r -> favourite(r, false));
        s.on("POST", "api/v1.0/Content/GetCustomerFavorites", AUTH, r -> {
            List<JsonObject> rows = filter(r, c -> r.who.favourites.contains(c.get("id").getAsInt()));
            int size = r.i(12, "PageSize");
            return ok(o("GetCustomerFavorites", cards(page(rows, r.i(0, "PageIndex"), size), r.who), "TotalPages", pages(rows.size(), size)));
        });
        s.on("POST", "api/v1.0/Content/Like", AUTH, r -> react(r, 1));
        s.on("POST", "api/v1.0/Content/DisLike", AUTH, r -> react(r, -1));
        s.on("POST", "api/v1.0/Content/SetWatchVideoHistory", AUTH, r -> {
            Integer attachment = r.i("AttachmentId");
            Integer episode = attachment == null ? null : s.episodes.containsKey(attachment) ? attachment : attachment / 10;
            if (episode == null || !s.episodes.containsKey(episode)) return fail(-1, "no such attachment");
            r.who.watched.remove(episode);
            r.who.watched.put(episode, new long[]{r.i(0, "EndSeconds"), r.b("IsFinished") ? 1 : 0, now()});
            return ok(null);
        });
        s.on("GET", "api/v1.0/Content/GetContentHistory", AUTH, r -> history(r, false, "History"));
        s.on("GET", "api/v1.0/Content/GetUnfinishedVideos", AUTH, r -> history(r, true, "Contents"));
        s.on("GET", "api/v1/Customer/History", AUTH, r -> {
            int size = r.i(10, "PageSize");
            return ok(o("History", page(r.who.acts, r.i(0, "PageIndex"), size), "TotalPage", pages(r.who.acts.size(), size)));
        });
        s.on("GET", "api/v1.0/Person/GetPersonContents", AUTH, r -> {
            JsonObject p = s.persons.get(r.i(-1, "PersonId"));
            if (p == null) return fail(-1, "no such person");
            int id = p.get("id").getAsInt(), size = r.i(10, "PageSize", "Count");
            Integer zone = r.i("ZoneId");
            String words = r.s("KeyWords");
            List<JsonObject> rows = filter(r, c -> (ints(c, "stars").contains(id) || ints(c, "directors").contains(id))
                    && (zone == null || num(c, "zone", 0) == zone) && matches(c, words));
            JsonObject out = person(p);
            out.add("Contents", el(cards(page(rows, r.i(0, "PageIndex", "Start"), size), r.who)));
            out.addProperty("TotalPages", pages(rows.size(), size));
            return ok(out);
        });
        s.on("GET", "api/v1.0/Comment/GetComments", AUTH, r -> {
            int content = r.i(-1, "ContentId"), parent = r.i(0, "ParentId");
            List<JsonObject> rows = new ArrayList<>();
            for (Comment c : comments) if (c.contentId == content && c.parentId == parent) rows.add(comment(c, r.who));
            if (!"asc".equalsIgnoreCase(r.s("SortBy"))) Collections.reverse(rows);
            return list(rows, r.i(0, "PageIndex"), r.i(10, "PageSize"));
        });
        s.on("POST", "api/v1.0/Comment/AddComment", AUTH, this::addComment);
        s.on("POST", "api/v1.0/Comment/ReportSpoiler", AUTH, r -> {
            Comment c = commentById(r.i(-1, "CommentId"));
            if (c == null) return fail(-1, "no such comment");
            c.spoiler.add(r.who.id);
            return ok(o("Id", c.id, "Description", "the comment is marked as a spoiler"));
        });
        s.on("GET", "api/v1.0/Comment/GetCommentsUserAct", AUTH, r -> {
            Integer id = r.i("CommentId");
            List<JsonObject> rows = new ArrayList<>();
            for (Comment c : comments)
                if (id != null ? c.id == id : c.customerId == r.who.id && c.parentId == 0) {
                    String answer = comments.stream().filter(x -> x.parentId == c.id).map(x -> x.text).findFirst().orElse(null);
                    rows.add(o("Id", c.id, "ContentId", c.contentId, "Title", str(s.contents.get(c.contentId), "title"),
                            "Comment", c.text, "Answer", answer, "ParentId", c.parentId, "CreateDate", c.time));
                }
            Collections.reverse(rows);
            int size = r.i(10, "PageSize");
            return ok(o("Comments", page(rows, r.i(0, "PageIndex"), size), "TotalPage", pages(rows.size(), size)));
        });
        s.on("POST", "api/v1.0/Page/GetPage", OPEN, r -> {
            JsonElement p = s.cat.getAsJsonObject("pages").get(String.valueOf(r.s("RequestSearch", "Name")).toLowerCase(Locale.ROOT));
            if (p == null) return fail(-1, "no such page");
            JsonObject page = p.getAsJsonObject().deepCopy();
            page.addProperty("AssetDomain", s.base);
            return ok(page);
        });
        s.on("GET", "api/v1.0/Report/GetReportItems", AUTH, r -> {
            List<JsonElement> types = new ArrayList<>();
            s.cat.getAsJsonArray("reportTypes").forEach(types::add);
            int size = r.i(100, "PageSize");
            return ok(o("types", page(types, r.i(0, "PageIndex"), size), "totalPage", pages(types.size(), size)));
        });
        s.on("POST", "api/v1.0/Report/SendReport", AUTH, r -> {
            if (!s.contents.containsKey(r.i(-1, "ContentId"))) return fail(-1, "no such content");
            reports.add(o("ContentId", r.i("ContentId"), "AttachmentId", r.i("AttachmentId"), "Message", r.s("Message"),
                    "TypeID", r.i("TypeID"), "Customer", r.who.id, "Time", now()));
            return ok(null);
        });
    }

    // ---- handlers

    private Object firstPage(Req r) {
        Integer category = r.i("CategoryId", "SubCategoryId");
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : s.cat.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            List<JsonObject> rows = section(sec, r);
            if (category != null) rows.removeIf(c -> !inCategory(c, category));
            if (rows.isEmpty()) continue;
            sections.add(o("SectionId", sec.get("id"), "Title", sec.get("title"), "Type", sec.get("type"), "SectionTemplateId", sec.get("template"),
                    "Image", s.img(sec.has("image") ? str(sec, "image") : "section-" + sec.get("id")), "SectionPriority", sections.size() + 1, "Total", rows.size(), "ContentSummaryRows", cards(rows, r.who), "IsVisibleOnEmptyRows", false));
        }
        int index = r.i(0, "PageIndex", "PageNo"), size = r.i(4, "PageSize");
        return ok(o("Sections", page(sections, index, size), "TotalPage", pages(sections.size(), size),
                "Banners", index == 0 ? banners(2) : List.of(), "PlatformSummaryInfos", s.cat.get("platforms")));
    }

    private Object detail(Req r, Integer id, Integer season) {
        JsonObject c = id == null ? null : s.contents.get(id);
        if (c == null) return fail(-1, "no such content");
        Customer who = r.who;
        JsonObject j = card(c, who);
        // the app names a season by its place from 0 (the picker's row, the page's and the player's seasonNo)
        JsonArray seasons = c.getAsJsonArray("seasons");
        JsonObject chosen = seasons.get(season == null || season < 0 || season >= seasons.size() ? 0 : season).getAsJsonObject();
        List<JsonObject> groups = new ArrayList<>(), attachments = new ArrayList<>(), watched = new ArrayList<>();
        for (JsonElement e : seasons) {
            JsonObject sn = e.getAsJsonObject();
            // a season's group is of type 1: the app leaves groups of type 8 (the downloadable group) out of the seasons
            if (sn.has("title")) groups.add(o("GroupId", sn.get("no"), "GroupTitle", sn.get("title"), "GroupType", 1, "Title", sn.get("title")));
        }
        for (JsonElement e : c.getAsJsonArray("seasons")) {
            JsonObject sn = e.getAsJsonObject();
            for (JsonElement ep : sn.getAsJsonArray("episodes")) {
                JsonObject a = attachment(s.episodes.get(ep.getAsJsonObject().get("id").getAsInt()), who);
                if (sn == chosen) attachments.add(a);
                if (who.watched.containsKey(ep.getAsJsonObject().get("id").getAsInt())) watched.add(a);
            }
        }
        List<JsonObject> tags = new ArrayList<>();
        for (JsonElement t : c.getAsJsonArray("tags")) tags.add(o("TagId", Math.abs(t.getAsString().hashCode() % 1000), "Name", t.getAsString()));
        j.add("Body", c.get("summary"));
        j.add("EnglishBody", c.get("summary"));
        j.add("StarsList", el(people(c, "stars")));
        j.add("DirectorList", el(people(c, "directors")));
        j.add("GroupList", el(groups));
        j.add("AttachmentList", el(attachments));
        j.add("WatchVideoHistoryAttachmentList", el(watched));
        j.add("TagList", el(tags));
        j.add("CommentTemplateList", s.cat.get("commentTemplates"));
        j.add("TrafficInfo", o("OperatorType", operator(who.mobile), "TrafficPrice", 0));
        j.addProperty("CommentPermission", who.guest ? 0 : 1);
        j.addProperty("ShortURL", s.base + "content/" + id);
        j.addProperty("AssetDomain", s.base);
        return ok(j);
    }

    private Object search(Req r) {
        String q = r.s("Title", "Search", "Query", "q");
        if (q == null || q.isBlank()) return fail(-1, "the search text is empty");
        int index = r.i(0, "PageIndex"), size = r.i(15, "PageSize");
        if (index == 0 && (r.who.searches.isEmpty() || !q.equals(str(r.who.searches.get(0), "KeyWord"))))
            r.who.searches.add(0, o("KeyWord", q, "CreateDate", now()));
        List<JsonObject> hits = filter(r, c -> matches(c, q));
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject h : hits) for (JsonObject x : related(h, r)) if (!hits.contains(x) && !similar.contains(x)) similar.add(x);
        return ok(o("Contents", cards(page(hits, index, size), r.who), "SimilarContents", cards(similar, r.who),
                "TotalPages", pages(hits.size(), size)));
    }

    private Object favourite(Req r, boolean add) {
        Integer id = r.i("RequestID");
        JsonObject c = id == null ? null : s.contents.get(id);
        if (c == null) return fail(-1, "no such content");
        if (add && r.who.favourites.add(id)) act(r.who, c, 3, null, null);
        if (!add) r.who.favourites.remove(id);
        return ok(null);
    }

    /** Like (sign 1) or dislike (sign -1) a content (EntityTypeId 1) or a comment (2); Like=false takes it back. */
    private Object react(Req r, int sign) {
        int type = r.i(1, "EntityTypeId"), id = r.i(-1, "EntityId");
        Comment comment = type == 2 ? commentById(id) : null;
        JsonObject c = type == 2 ? (comment == null ? null : s.contents.get(comment.contentId)) : s.contents.get(id);
        if (c == null) return fail(-1, "no such " + (type == 2 ? "comment" : "content"));
        Map<Integer, Integer> map = reactions.computeIfAbsent(type + ":" + id, k -> new HashMap<>());
        boolean set = r.find("Like") == null || r.b("Like");
        if (set) map.put(r.who.id, sign); else if (Objects.equals(map.get(r.who.id), sign)) map.remove(r.who.id);
        if (set && type == 1 && sign == 1) act(r.who, c, 2, null, null);
        return ok(o("TotalLike", count(type, id, 1), "TotalDisLike", count(type, id, -1)));
    }

    private Object history(Req r, boolean unfinishedOnly, String field) {
        List<JsonObject> rows = new ArrayList<>();
        List<Map.Entry<Integer, long[]>> entries = new ArrayList<>(r.who.watched.entrySet());
        Collections.reverse(entries);
        for (Map.Entry<Integer, long[]> e : entries) {
            if (unfinishedOnly && e.getValue()[1] == 1) continue;
            JsonObject[] ep = s.episodes.get(e.getKey());
            JsonObject row = card(ep[0], r.who);
            row.addProperty("AttachmentId", e.getKey());
            row.add("AttachmentTitle", ep[2].get("title"));
            row.add("ContentTitle", ep[0].get("title"));
            row.addProperty("EndSeconds", e.getValue()[0]);
            row.addProperty("LastVisit", e.getValue()[2]);
            row.addProperty("ViewDate", e.getValue()[2]);
            row.add("Duration", ep[2].get("duration"));
            row.add("GroupTitle", ep[1].get("title"));
            rows.add(row);
        }
        int size = r.i(20, "PageSize");
        return ok(o(field, page(rows, r.i(0, "PageIndex"), size), "TotalPage", pages(rows.size(), size)));
    }

    private Object addComment(Req r) {
        if (r.who.guest) return fail(-1, "sign in to write a comment");
        JsonObject content = s.contents.get(r.i(-1, "ContentID", "ContentId"));
        if (content == null) return fail(-1, "no such content");
        Integer template = r.i("TemplateId");
        String text = r.s("Comment");
        if ((text == null || text.isBlank()) && template != null)
            for (JsonElement t : s.cat.getAsJsonArray("commentTemplates"))
                if (t.getAsJsonObject().get("Id").getAsInt() == template) text = str(t.getAsJsonObject(), "Body");
        if (text == null || text.isBlank()) return fail(-2, "the comment is empty");
        Comment c = new Comment();
        c.id = s.next();
        c.contentId = content.get("id").getAsInt();
        c.parentId = r.i(0, "ParentID", "ParentId");
        c.customerId = r.who.id;
        c.templateId = template;
        c.name = r.s("Name") != null && !r.s("Name").isBlank() ? r.s("Name") : r.who.firstName;
        c.text = text;
        c.avatar = r.who.avatar;
        comments.add(c);
        act(r.who, content, 1, c.id, text);
        return fail(2, "your comment is published"); // the app closes its comment dialog on status 2
    }

    // ---- JSON of the catalogue

    private JsonObject card(JsonObject c, Customer who) {
        int id = c.get("id").getAsInt(), episodes = 0;
        for (JsonElement sn : c.getAsJsonArray("seasons")) episodes += sn.getAsJsonObject().getAsJsonArray("episodes").size();
        Integer mine = reactions.getOrDefault("1:" + id, Map.of()).get(who.id);
        List<JsonObject> categories = new ArrayList<>();
        for (int cat : ints(c, "categories")) categories.add(category(cat));
        return o("ContentID", id, "Title", c.get("title"), "Summary", c.get("summary"), "ThumbImage", s.img(str(c, "image")),
                "LandscapeImage9X4", s.img(str(c, "image") + "-wide"), "Type", c.get("type"), "ZoneID", c.get("zone"),
                "Price", who.subscribed() ? 0 : c.get("price"), "Available", num(c, "price", 1) == 0 || who.subscribed(),
                "AccessLevelTypeID", num(c, "price", 1) == 0 ? 1 : 2, "LikeCount", count(1, id, 1), "DisLikeCount", count(1, id, -1),
                "LikeStatus", Objects.equals(mine, 1), "DisLikeStatus", Objects.equals(mine, -1), "FavoriteStatus", who.favourites.contains(id),
                "ViewCount", views(c), "CommentCount", comments.stream().filter(x -> x.contentId == id).count(),
                "NumberOfSeason", c.getAsJsonArray("seasons").size(), "TotalChapters", episodes, "Categories", categories,
                "CreateDate", c.get("created"));
    }

    private List<JsonObject> cards(List<JsonObject> rows, Customer who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) out.add(card(c, who));
        return out;
    }

    private JsonObject attachment(JsonObject[] e, Customer who) {
        int id = e[2].get("id").getAsInt(), duration = num(e[2], "duration", 0), part = 1;
        for (JsonElement x : e[1].getAsJsonArray("episodes")) if (x.getAsJsonObject().get("id").getAsInt() != id) part++; else break;
        boolean free = s.free(e);
        List<JsonObject> files = new ArrayList<>();
        int[] qualities = {360, 720}, levels = {2, 4}; // the app's quality levels run from 1 to 5
        for (int i = 0; i < qualities.length; i++) {
            int q = qualities[i];
            String path = s.base + "files/video/" + id + "_" + q + ".mp4";
            for (int type : new int[]{7, 9}) // 7: the stream the player plays, 9: the file a download takes
                files.add(o("UniqueId", id * 10 + (type == 7 ? 1 : 3) + i, "Path", path, "Description", q + "p", "Type", type,
                        "Quality", levels[i], "Size", videoSize(q), "FileExtension", "mp4", "Duration", duration, "CdnType", 0));
        }
        // 3: the subtitle, named as the download dialog reads it
        files.add(o("UniqueId", id * 10 + 9, "Path", s.base + "files/sub/" + id + ".vtt", "Description", "\u0641\u0627\u0631\u0633\u06cc", "Type", 3, "FileExtension", "vtt"));
        long[] w = who.watched.get(id);
        return o("Id", id, "Title", e[2].get("title"), "Description", e[2].get("title"), "PartNo", part, "GroupId", e[1].get("no"),
                "GroupTitle", e[1].get("title"), "IsFree", free, "Available", free || who.subscribed(), "IsDemo", false, "IsDubbed", false,
                "Type", 7, "Duration", duration, "LastVisitEndSecond", w == null ? null : w[0],
                "ViewCount", s.customers.stream().filter(x -> x.watched.containsKey(id)).count(),
                "FileExtension", o("ID", 1, "Title", "mp4"), "Files", files);
    }

    private JsonObject category(int id) {
        for (JsonElement e : s.cat.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id)
                return o("CategoryID", id, "ParentID", c.get("parent"), "Title", c.get("title"), "Image", s.img("category-" + id),
                        "ZoneID", 0, "SectionPriority", 0, "IsSelected", false, "IsFollowed", false);
        }
        return o("CategoryID", id);
    }

    private Object categories(int parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.cat.getAsJsonArray("categories"))
            if (e.getAsJsonObject().get("parent").getAsInt() == parent) out.add(category(e.getAsJsonObject().get("id").getAsInt()));
        return ok(o("GetCategoryList", out));
    }

    private JsonObject person(JsonObject p) {
        int id = p.get("id").getAsInt();
        return o("Id", id, "ID", id, "PersianName", p.get("name"), "EnglishName", p.get("english"), "NickName", p.get("nick"),
                "Nationality", p.get("nationality"), "BirthDate", p.get("birth"), "AvatarUrl", s.img("person-" + id), "LikeCount", 0);
    }

    private List<JsonObject> people(JsonObject c, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ints(c, key)) {
            JsonObject p = person(s.persons.get(id));
            p.add("ContentID", c.get("id"));
            out.add(p);
        }
        return out;
    }

    private List<JsonObject> banners(int position) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.cat.getAsJsonArray("banners"))
            if (e.getAsJsonObject().get("position").getAsInt() == position) out.add(banner(e.getAsJsonObject()));
        return out;
    }

    private JsonObject banner(JsonObject b) {
        String content = str(b, "content"), video = str(b, "video");
        int action = num(b, "action", 2);
        return o("Id", b.get("id"), "Alt", b.get("title"), "ImageSrc", s.img(str(b, "image")), "Position", b.get("position"),
                "BannerAction", o("Id", action, "Title", action == 1 ? "Subscription" : "Content"), "ActionInformation", content,
                "Link", b.has("link") ? str(b, "link") : content, "Target", o("Id", 1, "Title", "_self"),
                "Visibility", 1, "RelIsNoFollow", false, "VideoSrc", video == null ? null : s.base + "files/video/" + video + "_360.mp4");
    }

    private JsonObject comment(Comment c, Customer who) {
        Integer mine = reactions.getOrDefault("2:" + c.id, Map.of()).get(who.id);
        List<JsonObject> replies = new ArrayList<>();
        for (Comment x : comments) if (x.parentId == c.id) replies.add(comment(x, who));
        return o("Id", c.id, "Name", c.name, "ParentId", c.parentId, "Comment", c.text, "AvatarUrl", c.avatar,
                "LikeStatus", Objects.equals(mine, 1), "LikeCount", count(2, c.id, 1), "DisLikeStatus", Objects.equals(mine, -1),
                "DisLikeCount", count(2, c.id, -1), "RepliesCount", replies.size(), "Replies", replies, "IsAdmin", false,
                "IsSpoiler", !c.spoiler.isEmpty(), "CreateDate", c.time, "IsTemplate", c.templateId != null);
    }

    // ---- queries

    private List<JsonObject> section(JsonObject sec, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (int id : ints(sec, "contents")) if (fits(s.contents.get(id), r)) rows.add(s.contents.get(id));
        return rows;
    }

    private List<JsonObject> filter(Req r, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.contents.values()) if (fits(c, r) && test.test(c)) out.add(c);
        return out;
    }

    /** The age range asked for (or the customer's own); 0 or none lets every content through. */
    private boolean fits(JsonObject c, Req r) {
        Integer age = r.i("AgeRangeId", "AgeId");
        if (age == null) age = r.who.ageRange;
        return age == null || age <= 0 || ints(c, "ages").contains(age);
    }

    /** A content is in each category it names and in those categories' parents. */
    private boolean inCategory(JsonObject c, int category) {
        for (int id : ints(c, "categories")) if (id == category || num(category(id), "ParentID", 0) == category) return true;
        return false;
    }

    private boolean matches(JsonObject c, String words) {
        if (words == null || words.isBlank()) return true;
        StringBuilder text = new StringBuilder(str(c, "title") + " " + str(c, "summary") + " " + c.get("tags"));
        for (String k : new String[]{"stars", "directors"}) for (int id : ints(c, k)) text.append(' ').append(str(s.persons.get(id), "name"));
        for (JsonElement sn : c.getAsJsonArray("seasons"))
            for (JsonElement ep : sn.getAsJsonObject().getAsJsonArray("episodes")) text.append(' ').append(str(ep.getAsJsonObject(), "title"));
        return text.toString().toLowerCase(Locale.ROOT).contains(words.trim().toLowerCase(Locale.ROOT));
    }

    /** Other contents sharing categories or people with [c], the closest first. */
    private List<JsonObject> related(JsonObject c, Req r) {
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject x : filter(r, x -> x != c)) {
            int n = 0;
            for (String k : new String[]{"categories", "stars", "directors"}) for (int id : ints(x, k)) if (ints(c, k).contains(id)) n++;
            if (n > 0) score.put(x, n);
        }
        List<JsonObject> out = new ArrayList<>(score.keySet());
        out.sort(Comparator.comparingInt((JsonObject x) -> -score.get(x)).thenComparingInt(x -> x.get("id").getAsInt()));
        return out;
    }

    private int views(JsonObject c) {
        int n = num(c, "views", 0);
        for (Customer x : s.customers)
            if (x.watched.keySet().stream().anyMatch(ep -> s.episodes.get(ep)[0] == c)) n++;
        return n;
    }

    private int count(int type, int id, int sign) {
        return (int) reactions.getOrDefault(type + ":" + id, Map.of()).values().stream().filter(v -> v == sign).count();
    }

    private Comment commentById(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    /** Records one of the customer's acts: 1 comment, 2 like, 3 favourite. */
    private void act(Customer who, JsonObject c, int type, Integer commentId, String text) {
        who.acts.add(0, o("ContentId", c.get("id"), "ZoneId", c.get("zone"), "Title", c.get("title"), "CommentId", commentId,
                "CommentBody", text, "CreateDate", now(), "TypeId", type));
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        if (o != null && o.has(key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsInt()));
        return out;
    }
}
