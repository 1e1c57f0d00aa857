// Part of the backend stand-in: the REST routes of the app's *Service interfaces.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubs.backend.Http.Failure;
import stubs.backend.Http.Reply;
import stubs.backend.Http.Request;
import stubs.backend.Store.BetRec;
import stubs.backend.Store.CampaignRec;
import stubs.backend.Store.CommentRec;
import stubs.backend.Store.ConversationRec;
import stubs.backend.Store.DeviceTokenRec;
import stubs.backend.Store.FifaRow;
import stubs.backend.Store.Friendship;
import stubs.backend.Store.InvitationRec;
import stubs.backend.Store.LeagueRec;
import stubs.backend.Store.LineupRec;
import stubs.backend.Store.MatchRec;
import stubs.backend.Store.MessageRec;
import stubs.backend.Store.OptionRec;
import stubs.backend.Store.PointRec;
import stubs.backend.Store.RatingRec;
import stubs.backend.Store.SharePhotoRec;
import stubs.backend.Store.TableRow;
import stubs.backend.Store.TeamRec;
import stubs.backend.Store.UserRec;

/**
 * Every request but sign-in and images must carry a signed-in user's token as the auth_token
 * query parameter (the app's AuthAddingInterceptor adds it), else it is refused with 401. Pages
 * count from 1; list replies carry the Page, Total, Total-Pages and Per-Page headers and, since
 * OkHttp 3 lower-cases header names before the app's PaginationAddingInterceptor looks for "Page",
 * the same numbers as "pagination" in the body.
 */
final class Api {

    /**
     * One route's action: it gets the request with pathParams, and user if the route needs
     * sign-in, already filled in, and returns the reply; it may instead throw Failure or
     * NumberFormatException, which handle turns into error replies.
     */
    interface Handler {
        Reply handle(Request request);
    }

    /**
     * A registered route: an HTTP method, a path regex that must match the whole path, whether a
     * signed-in user is needed, and the handler to run.
     */
    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String pattern, boolean signedIn, Handler handler) {
            this.method = method;
            // Compiled once at registration, so handle only builds a matcher per request.
            this.pattern = Pattern.compile(pattern);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    /**
     * Shared state of all routes; handle locks on it, so at most one handler at a time reads or
     * changes it through this class.
     */
    private final Store store;
    private final Views views;
    /**
     * Kept in registration order; handle tries routes in this order and the first that matches
     * both path and method wins.
     */
    private final List<Route> routes = new ArrayList<>();

    Api(Store store, Views views) {
        this.store = store;
        this.views = views;

        // The only path group is the provider name; signIn accepts just "facebook" and answers 404
        // for any other.
        add("POST", "v3/sessions/([^/]+)", false, this::signIn);

        // The current user is rendered with views.me, unlike the other user views, which are
        // rendered for a viewer.
        add("GET", "v3/users/me", true, r -> Reply.ok(views.me(r.user)));
        add("GET", "v3/users", true, this::users);
        add("GET", "v3/users/(\\d+)", true, this::user);
        add("PUT", "v3/users", true, this::updateUser);
        add("GET", "v3/users/(\\d+)/ratings", true, this::userRatings);
        add("DELETE", "v3/users", true, this::deleteAccount);

        add("GET", "v3/friends", true, this::friends);
        // Both invitation lists share one handler; the flag picks whether the user is the sender
        // (true) or the receiver (false).
        add("GET", "v3/friends/received_invitations", true, r -> invitations(r, false));
        add("GET", "v3/friends/sent_invitations", true, r -> invitations(r, true));
        add("GET", "v3/friends/online", true, this::onlineFriends);
        add("POST", "v3/friends", true, this::inviteFriend);
        // Accept and reject share answerFriend and differ only in the state written to the pending
        // friendship.
        add("POST", "v3/friends/accept", true, r -> answerFriend(r, "confirmed"));
        add("POST", "v3/friends/reject", true, r -> answerFriend(r, "rejected"));
        add("DELETE", "v3/friends", true, this::deleteFriend);

        add("GET", "v3/teams", true, this::teams);
        // Path group 0 is the team id; an unknown id gives 404 from team().
        add("GET", "v3/teams/(\\d+)", true, r -> Reply.ok(views.team(team(r.pathId(0)), true)));

        add("GET", "v3/tournaments", true, this::leagues);
        add("PUT", "v3/tournaments", true, this::storeLeagues);
        add("GET", "v3/tournaments/fifa", true, this::fifaRanking);
        add("GET", "v3/tournaments/(\\d+)/leaguetable", true, this::leagueTable);
        add("GET", "v3/tournaments/(\\d+)/topscorer", true, this::topScorers);
        add("GET", "v3/tournaments/(\\d+)/teams", true, this::leagueTeams);

        add("GET", "v3/matches", true, this::matches);
        add("GET", "v3/matches/my_team", true, this::clubMatches);
        add("GET", "v3/matches/live", true, this::liveMatches);
        // The literal "ekstraklasa" cannot match the (\d+) route below, so this route and the
        // match-by-id route never compete for a path.
        add("GET", "v3/matches/ekstraklasa", true, this::roundMatches);
        add("GET", "v3/matches/ekstraklasa/current_round", true, r -> Reply.ok(new JsonPrimitive(store.currentRound())));
        add("GET", "v3/matches/(\\d+)", true, r -> Reply.ok(views.match(match(r.pathId(0)), r.user, true)));
        add("GET", "v3/matches/(\\d+)/status", true, r -> Reply.ok(views.matchStatus(match(r.pathId(0)))));
        add("GET", "v3/matches/(\\d+)/bets", true, this::matchBets);
        add("GET", "v3/matches/(\\d+)/ratings/my", true, this::myRatings);
        add("GET", "v3/matches/(\\d+)/ratings/summary", true, this::ratingSummary);
        add("POST", "v3/matches/(\\d+)/ratings", true, this::rate);
        add("POST", "v3/matches/(\\d+)/points", true, this::assignPoints);
        add("GET", "v3/matches/(\\d+)/comments", true, this::comments);
        add("POST", "v3/matches/(\\d+)/comments", true, this::addComment);

        add("GET", "v3/bets", true, this::bets);
        add("GET", "v3/bets/for_user", true, this::userBets);
        add("GET", "v3/bets/invited", true, this::invitedBets);
        add("GET", "v3/bets/joined", true, this::joinedBets);
        // bet(r) also hides bets the user may not see, so such a bet is indistinguishable from a
        // missing one (404).
        add("GET", "v3/bets/(\\d+)", true, r -> Reply.ok(views.bet(bet(r), r.user)));
        add("POST", "v3/bets/(\\d+)/join", true, this::joinBet);
        add("POST", "v3/bets/(\\d+)/reject", true, this::rejectBet);
        add("POST", "v3/bets/(\\d+)/invite", true, this::inviteToBet);
        add("DELETE", "v3/bets/(\\d+)/remove_invitation", true, this::cancelBetInvitation);
        add("GET", "v3/bets/(\\d+)/friends", true, this::betFriends);

        // The int picks the kind of conversation list: 0 all, 1 groups, 2 two-person ones.
        add("GET", "v3/conversations", true, r -> conversations(r, 0));
        add("GET", "v3/conversations/groups", true, r -> conversations(r, 1));
        add("GET", "v3/conversations/individual", true, r -> conversations(r, 2));
        add("GET", "v3/conversations/for_users", true, this::conversationByUsers);
        // conversation(r) answers 404 both when the id is unknown and when the user is not a
        // member.
        add("GET", "v3/conversations/(\\d+)", true, r -> Reply.ok(views.conversation(conversation(r))));
        add("GET", "v3/conversations/(\\d+)/messages", true, this::messages);
        add("POST", "v3/conversations", true, this::createConversation);
        add("POST", "v3/conversations/message", true, this::sendMessage);

        add("GET", "v3/campaigns", true, this::campaigns);
        add("GET", "v3/campaigns/(\\d+)", true, r -> Reply.ok(views.campaign(campaign(r.pathId(0)), r.user)));

        add("POST", "v3/device_tokens", true, this::registerDeviceToken);
        add("POST", "v3/share_photos", true, this::uploadPhoto);
        // Not called by the app: lets a test see what it stored.
        add("GET", "v3/device_tokens", true, this::deviceTokens);
        add("GET", "v3/share_photos", true, this::sharePhotos);

        // No sign-in: image links work without a token. The character class keeps slashes out of
        // names, so a name is one path segment.
        add("GET", "static/([A-Za-z0-9._-]+)", false, this::image);
    }

    /**
     * Registration only; the pattern is compiled here and matched whole, with Matcher.matches, in
     * handle.
     */
    private void add(String method, String pattern, boolean signedIn, Handler handler) {
        routes.add(new Route(method, pattern, signedIn, handler));
    }

    /**
     * Dispatches one request. A path that matches some route but with another method gives 405, a
     * path that matches none gives 404. E.g. PATCH v3/users matches the pattern of GET v3/users,
     * so the answer is 405, not 404.
     */
    Reply handle(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) {
                continue;
            }
            // Set before the method check, so a matched path counts as known even when no route
            // has its method.
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            // Group i+1 of the regex becomes pathParams[i]; group 0, the whole match, is left out.
            String[] params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) {
                params[i] = m.group(i + 1);
            }
            request.pathParams = params;
            try {
                // Token lookup and handler run under the store lock, so a handler sees no
                // half-done change from another request.
                synchronized (store) {
                    if (route.signedIn) {
                        // A missing or unknown auth_token gives null here and a 401, before the
                        // handler runs.
                        request.user = store.userByAuthToken(request.param("auth_token"));
                        if (request.user == null) {
                            return Reply.error(401, "Unauthorized");
                        }
                    }
                    return route.handler.handle(request);
                }
            } catch (Failure f) {
                return Reply.error(f.status, f.getMessage());
            } catch (NumberFormatException e) {
                return Reply.error(400, "Bad number: " + e.getMessage());
            }
        }
        return Reply.error(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    // ---- helpers ----

    private static Failure notFound(String what) {
        // Failure is thrown without a throws clause in the helpers below, so it is an unchecked
        // exception that unwinds straight to handle.
        return new Failure(404, what + " not found");
    }

    private static Failure invalid(String message) {
        // 422 is used for input that parses but breaks a rule: missing field, unknown id, wrong
        // state.
        return new Failure(422, message);
    }

    /**
     * A value of only blanks counts as missing; the untrimmed value is returned, so callers that
     * parse numbers trim again.
     */
    private static String required(Request r, String name) {
        String value = r.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw invalid(name + " is required");
        }
        return value;
    }

    /**
     * Trims before parsing, so " 12 " gives 12; text that is not a number throws
     * NumberFormatException, which handle answers with 400.
     */
    private static long requiredLong(Request r, String name) {
        return Long.parseLong(required(r, name).trim());
    }

    /**
     * Only the exact strings "true" and "1" switch a flag on; a missing parameter, "TRUE" or "yes"
     * all count as false.
     */
    private static boolean flag(Request r, String name) {
        String value = r.param(name);
        return value != null && (value.equals("true") || value.equals("1"));
    }

    /** One page of items, with the pagination headers and body object. */
    private Reply page(Request r, List<? extends JsonElement> items) {
        String perPageParam = r.param("per_page");
        // per_page falls back to the store's default and is raised to at least 1, which keeps the
        // division below from being by zero.
        int perPage = perPageParam == null ? store.perPage : Math.max(1, Integer.parseInt(perPageParam));
        String pageParam = r.param("page");
        // Pages count from 1; a page of 0 or below is treated as page 1.
        int page = pageParam == null ? 1 : Math.max(1, Integer.parseInt(pageParam));
        int total = items.size();
        // Ceiling division, at least 1 even for no items. E.g. 25 items, 10 per page: (25 + 9) /
        // 10 = 3 pages; 0 items gives 1 page.
        int totalPages = Math.max(1, (total + perPage - 1) / perPage);
        // Both bounds are clamped to the list size, so a page past the end is an empty slice, not
        // an error. E.g. 25 items, 10 per page, page 3: from 20, to 25; page 5: from 25, to 25,
        // empty.
        int from = Math.min(total, (page - 1) * perPage);
        int to = Math.min(total, from + perPage);
        // Only the slice goes into the body; total counts all items that passed the handler's
        // filter.
        JsonObject body = Views.collection(items.subList(from, to));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("total", total);
        pagination.addProperty("totalPages", totalPages);
        pagination.addProperty("perPage", perPage);
        body.add("pagination", pagination);
        // The same four numbers go out as headers too, for clients that read the headers.
        return Reply.ok(body)
                .header("Page", String.valueOf(page))
                .header("Total", String.valueOf(total))
                .header("Total-Pages", String.valueOf(totalPages))
                .header("Per-Page", String.valueOf(perPage));
    }

    /** A list whose DTO has no pagination. */
    private static Reply list(List<? extends JsonElement> items) {
        // Unpaged: all items in one body without the pagination object or headers, so per_page and
        // page are ignored here.
        return Reply.ok(Views.collection(items));
    }

    private static boolean matchesQuery(UserRec u, String query) {
        // A missing or blank query matches everyone.
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        // Case-insensitive substring test on "first last", so a query can span both names, e.g. "n
        // sm" matches "Jan Smith".
        String name = (u.firstName + " " + u.lastName).toLowerCase();
        return name.contains(query.trim().toLowerCase());
    }

    /**
     * Any user id from a request goes through here; a null from store.liveUser, e.g. for an
     * unknown id, becomes 404.
     */
    private UserRec otherUser(long id) {
        UserRec u = store.liveUser(id);
        if (u == null) {
            throw notFound("User");
        }
        return u;
    }

    private TeamRec team(long id) {
        // Teams, leagues, matches and campaigns are looked up by id in store maps; a miss becomes
        // a 404 naming the kind of record.
        TeamRec t = store.teams.get(id);
        if (t == null) {
            throw notFound("Team");
        }
        return t;
    }

    private LeagueRec league(long id) {
        LeagueRec l = store.leagues.get(id);
        if (l == null) {
            throw notFound("Tournament");
        }
        return l;
    }

    private MatchRec match(long id) {
        MatchRec m = store.matches.get(id);
        if (m == null) {
            throw notFound("Match");
        }
        return m;
    }

    /**
     * Reads the bet id from path group 0 and applies store.betVisibleTo for the request's user.
     */
    private BetRec bet(Request r) {
        BetRec b = store.bets.get(r.pathId(0));
        if (b == null || !store.betVisibleTo(b, r.user)) {
            throw notFound("Bet");
        }
        return b;
    }

    private ConversationRec conversation(Request r) {
        ConversationRec c = store.conversations.get(r.pathId(0));
        // Membership is checked on each access; a user removed from userIds, as deleteAccount
        // does, loses access at once.
        if (c == null || !c.userIds.contains(r.user.id)) {
            throw notFound("Conversation");
        }
        return c;
    }

    private CampaignRec campaign(long id) {
        CampaignRec c = store.campaigns.get(id);
        if (c == null) {
            throw notFound("Campaign");
        }
        return c;
    }

    /**
     * First names compare case-insensitively; last names decide only on a tie.
     */
    private static final Comparator<UserRec> BY_NAME = (a, b) -> {
        int c = a.firstName.compareToIgnoreCase(b.firstName);
        return c != 0 ? c : a.lastName.compareToIgnoreCase(b.lastName);
    };

    /**
     * Sorts the caller's list in place, then renders each user for the viewer.
     */
    private List<JsonObject> usersJson(List<UserRec> users, UserRec viewer) {
        Collections.sort(users, BY_NAME);
        List<JsonObject> list = new ArrayList<>();
        for (UserRec u : users) {
            list.add(views.user(u, viewer));
        }
        return list;
    }

    // ---- sessions and users ----

    private Reply signIn(Request r) {
        // pathParams[0] is the provider segment of v3/sessions/{provider}.
        if (!"facebook".equals(r.pathParams[0])) {
            throw notFound("Provider " + r.pathParams[0]);
        }
        // A facebook access_token unknown to the store, null from userByFacebookToken, gives 401
        // rather than 404.
        UserRec u = store.userByFacebookToken(r.param("access_token"));
        if (u == null) {
            return Reply.error(401, "Invalid access token");
        }
        return Reply.ok(views.me(u));
    }

    private Reply users(Request r) {
        // Lists every user not deleted, except the requester, matching the name query;
        // without_friends also drops users for whom store.areFriends with the requester is true.
        boolean withoutFriends = flag(r, "without_friends");
        String query = r.param("query");
        List<UserRec> found = new ArrayList<>();
        for (UserRec u : store.users.values()) {
            if (u.deleted || u.id == r.user.id || !matchesQuery(u, query)) {
                continue;
            }
            if (withoutFriends && store.areFriends(u.id, r.user.id)) {
                continue;
            }
            found.add(u);
        }
        return page(r, usersJson(found, r.user));
    }

    private Reply user(Request r) {
        UserRec u = otherUser(r.pathId(0));
        // Asking for one's own id gives the views.me form, as v3/users/me does.
        return Reply.ok(u.id == r.user.id ? views.me(u) : views.user(u, r.user));
    }

    private Reply updateUser(Request r) {
        // Only a form that sends user[team_id] changes the team; sending the key with a blank
        // value clears it to null.
        if (r.form.containsKey("user[team_id]")) {
            String value = r.param("user[team_id]");
            // Long.valueOf of a non-number throws NumberFormatException, which handle answers with
            // 400.
            Long teamId = value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
            // -1 is the app's own "other team" entry: stored as the user's team id.
            if (teamId != null && teamId != -1 && !store.teams.containsKey(teamId)) {
                throw invalid("Unknown team " + teamId);
            }
            r.user.teamId = teamId;
        }
        return Reply.ok(views.me(r.user));
    }

    /**
     * Any live user's ratings can be read, not only one's own; newest first, paged.
     */
    private Reply userRatings(Request r) {
        UserRec u = otherUser(r.pathId(0));
        List<RatingRec> found = new ArrayList<>();
        for (RatingRec rating : store.ratings) {
            if (rating.userId == u.id) {
                found.add(rating);
            }
        }
        return page(r, ratesJson(found));
    }

    private List<JsonObject> ratesJson(List<RatingRec> ratings) {
        // Sorts the caller's list in place, newest createdAt first.
        Collections.sort(ratings, (a, b) -> b.createdAt.compareTo(a.createdAt));
        List<JsonObject> list = new ArrayList<>();
        for (RatingRec rating : ratings) {
            list.add(views.rate(rating));
        }
        return list;
    }

    private Reply deleteAccount(Request r) {
        UserRec u = r.user;
        // The user record stays in the store, only flagged; lookups that skip deleted users stop
        // finding it, while its ratings, points, comments and bet answers stay.
        u.deleted = true;
        // Friendships are removed in both directions and in every state, so pending invitations to
        // or from the user go too.
        for (Iterator<Friendship> it = store.friendships.iterator(); it.hasNext(); ) {
            Friendship f = it.next();
            if (f.from == u.id || f.to == u.id) {
                it.remove();
            }
        }
        for (BetRec b : store.bets.values()) {
            // Drops bet invitations the user received and the ones the user sent to others.
            for (Iterator<InvitationRec> it = b.invitations.iterator(); it.hasNext(); ) {
                InvitationRec i = it.next();
                if (i.userId == u.id || i.invitedBy == u.id) {
                    it.remove();
                }
            }
        }
        for (ConversationRec c : store.conversations.values()) {
            // Long.valueOf makes this remove(Object), which removes the member id; remove(long)
            // would not compile and remove(int) would take an index.
            c.userIds.remove(Long.valueOf(u.id));
        }
        // Device tokens are removed so the account's devices are no longer listed for it.
        for (Iterator<DeviceTokenRec> it = store.deviceTokens.iterator(); it.hasNext(); ) {
            if (it.next().userId == u.id) {
                it.remove();
            }
        }
        return Reply.noContent();
    }

    // ---- friends ----

    private List<UserRec> confirmedFriends(UserRec me, String query) {
        List<UserRec> found = new ArrayList<>();
        for (Friendship f : store.friendships) {
            // Only confirmed friendships where the user is either party; the friend is whichever
            // id is not the user.
            if (!"confirmed".equals(f.state) || (f.from != me.id && f.to != me.id)) {
                continue;
            }
            // Friends that store.liveUser does not return, such as deleted ones, are skipped.
            UserRec other = store.liveUser(f.from == me.id ? f.to : f.from);
            if (other != null && matchesQuery(other, query)) {
                found.add(other);
            }
        }
        return found;
    }

    private Reply friends(Request r) {
        return page(r, usersJson(confirmedFriends(r.user, r.param("query")), r.user));
    }

    private Reply onlineFriends(Request r) {
        List<UserRec> online = new ArrayList<>();
        for (UserRec u : confirmedFriends(r.user, r.param("query"))) {
            // store.online decides who counts as online; the filter runs on the full friend list
            // before paging.
            if (store.online(u)) {
                online.add(u);
            }
        }
        return page(r, usersJson(online, r.user));
    }

    /** Pending invitations the user sent (sent = true) or received. */
    private Reply invitations(Request r, boolean sent) {
        List<UserRec> found = new ArrayList<>();
        for (Friendship f : store.friendships) {
            if (!"pending".equals(f.state)) {
                continue;
            }
            // The other party is taken only when the user is on the asked-for side; -1 marks
            // friendships where the user is on the wrong side or not at all.
            long other = sent ? (f.from == r.user.id ? f.to : -1) : (f.to == r.user.id ? f.from : -1);
            UserRec u = other < 0 ? null : store.liveUser(other);
            if (u != null) {
                found.add(u);
            }
        }
        return page(r, usersJson(found, r.user));
    }

    private Reply inviteFriend(Request r) {
        // The target must be a live user; inviting oneself is 422.
        UserRec other = otherUser(requiredLong(r, "user_id"));
        if (other.id == r.user.id) {
            throw invalid("Cannot invite yourself");
        }
        // store.friendship is called here with the two ids in either role, and the branches below
        // read f.from and f.to to see who invited whom.
        Friendship f = store.friendship(r.user.id, other.id);
        if (f == null) {
            f = new Friendship();
            f.from = r.user.id;
            f.to = other.id;
            f.state = "pending";
            // No earlier record: a new pending invitation from the user to the other.
            store.friendships.add(f);
        } else if ("confirmed".equals(f.state)) {
            throw invalid("Already friends");
        } else if ("pending".equals(f.state) && f.to == r.user.id) {
            // They had invited us: inviting back accepts.
            f.state = "confirmed";
        } else if ("rejected".equals(f.state)) {
            // After a rejection either side may invite again; the record is turned around so the
            // new inviter is from.
            f.from = r.user.id;
            f.to = other.id;
            f.state = "pending";
        }
        // A pending invitation the user already sent falls through all branches unchanged, so
        // inviting twice still answers 204.
        return Reply.noContent();
    }

    private Reply answerFriend(Request r, String state) {
        long from = requiredLong(r, "user_id");
        Friendship f = store.friendship(r.user.id, from);
        // f.from must be the named user, so a user cannot accept or reject an invitation they sent
        // themselves; both cases give 404.
        if (f == null || f.from != from || !"pending".equals(f.state)) {
            throw notFound("Invitation");
        }
        // Writes "confirmed" or "rejected"; a rejected record stays and can be renewed by
        // inviteFriend.
        f.state = state;
        return Reply.noContent();
    }

    private Reply deleteFriend(Request r) {
        // Removes the friendship in whatever state it is, so this also withdraws or drops a
        // pending invitation.
        Friendship f = store.friendship(r.user.id, requiredLong(r, "user_id"));
        if (f == null) {
            throw notFound("Friend");
        }
        store.friendships.remove(f);
        return Reply.noContent();
    }

    // ---- teams and tournaments ----

    private Reply teams(Request r) {
        // With registerable set, only teams marked registerable are listed; the list is unpaged.
        boolean registerable = flag(r, "registerable");
        List<JsonObject> list = new ArrayList<>();
        for (TeamRec t : store.teams.values()) {
            if (!registerable || t.registerable) {
                list.add(views.team(t, false));
            }
        }
        return list(list);
    }

    private Reply leagues(Request r) {
        boolean registerable = flag(r, "registerable");
        List<JsonObject> list = new ArrayList<>();
        for (LeagueRec l : store.leagues.values()) {
            if (!registerable || l.registerable) {
                // Leagues are rendered for the user, unlike teams.
                list.add(views.league(l, r.user));
            }
        }
        return list(list);
    }

    private Reply storeLeagues(Request r) {
        // ids keeps the request's order and drops repeats, e.g. 3, 1, 3 gives [3, 1].
        List<Long> ids = new ArrayList<>();
        for (String value : r.params("tournament_ids[]")) {
            long id = Long.parseLong(value.trim());
            if (!store.leagues.containsKey(id)) {
                // The user's list is assigned only after every id passed, so one unknown id leaves
                // the old list unchanged.
                throw invalid("Unknown tournament " + id);
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        // Replaces the whole list; it is not merged with the old one.
        r.user.leagueIds = ids;
        return Reply.noContent();
    }

    private Reply fifaRanking(Request r) {
        List<FifaRow> rows = new ArrayList<>(store.fifaRanking);
        // Collections.sort is stable, so teams with equal points keep store order; rank is the
        // position, so ties still get different ranks.
        Collections.sort(rows, (a, b) -> Integer.compare(b.points, a.points));
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            list.add(views.fifa(rows.get(i), i + 1));
        }
        return page(r, list);
    }

    private Reply leagueTable(Request r) {
        List<TableRow> rows = new ArrayList<>(league(r.pathId(0)).table);
        // Order: points, then goal difference, then goals scored, all descending. E.g. two teams
        // on 10 points, one 8:4 and one 9:5, both +4: 9 goals beats 8.
        Collections.sort(rows, (a, b) -> {
            int c = Integer.compare(b.points(), a.points());
            if (c == 0) {
                c = Integer.compare(b.goalsFor - b.goalsAgainst, a.goalsFor - a.goalsAgainst);
            }
            return c != 0 ? c : Integer.compare(b.goalsFor, a.goalsFor);
        });
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            list.add(views.teamStats(rows.get(i), i + 1));
        }
        return list(list);
    }

    private Reply topScorers(Request r) {
        List<long[]> rows = new ArrayList<>(league(r.pathId(0)).scorers);
        // Each row is a pair of longs sorted by its second element, descending; the first is
        // passed to views.scorer with it.
        Collections.sort(rows, (a, b) -> Long.compare(b[1], a[1]));
        List<JsonObject> list = new ArrayList<>();
        int rank = 0;
        for (int i = 0; i < rows.size(); i++) {
            // Equal counts share a rank and the next count gets its position, e.g. counts 5, 3, 3,
            // 1 give ranks 1, 2, 2, 4.
            if (i == 0 || rows.get(i)[1] != rows.get(i - 1)[1]) {
                rank = i + 1;
            }
            list.add(views.scorer(rows.get(i)[0], rows.get(i)[1], rank));
        }
        return list(list);
    }

    private Reply leagueTeams(Request r) {
        // league() is called only to turn an unknown id into 404; teams are picked by their own
        // league id list.
        long id = league(r.pathId(0)).id;
        List<JsonObject> list = new ArrayList<>();
        for (TeamRec t : store.teams.values()) {
            if (t.leagueIds.contains(id)) {
                list.add(views.team(t, false));
            }
        }
        return list(list);
    }

    // ---- matches ----

    private interface MatchFilter {
        /**
         * The one test a list route applies to each stored match.
         */
        boolean accept(MatchRec m);
    }

    private Reply matchPage(Request r, MatchFilter filter) {
        return page(r, matchesJson(r, filter));
    }

    /**
     * Every list of matches comes out earliest start first, whatever store.matches order is.
     */
    private List<JsonObject> matchesJson(Request r, MatchFilter filter) {
        List<MatchRec> found = new ArrayList<>();
        for (MatchRec m : store.matches.values()) {
            if (filter.accept(m)) {
                found.add(m);
            }
        }
        Collections.sort(found, (a, b) -> a.startsAt.compareTo(b.startsAt));
        List<JsonObject> list = new ArrayList<>();
        for (MatchRec m : found) {
            list.add(views.match(m, r.user, false));
        }
        return list;
    }

    /** All matches; promoted=true gives the promoted ones still to be finished, visible=true the visible ones not of the user's team. */
    private Reply matches(Request r) {
        // Both flags may be set, and then a match must pass both tests.
        final boolean promoted = flag(r, "promoted");
        final boolean visible = flag(r, "visible");
        final Long teamId = r.user.teamId;
        return matchPage(r, m -> {
            // promoted drops matches not marked promoted and those store.isFinished calls
            // finished.
            if (promoted && (!m.promoted || store.isFinished(m))) {
                return false;
            }
            // visible keeps matches marked visible and drops those of the user's team; a user with
            // no team keeps them all.
            return !visible || (m.visible && !playsIn(teamId, m));
        });
    }

    private static boolean playsIn(Long teamId, MatchRec m) {
        // A null team id matches no match, so clubMatches is empty for a user without a team.
        return teamId != null && (m.homeTeamId == teamId || m.awayTeamId == teamId);
    }

    private Reply clubMatches(Request r) {
        final Long teamId = r.user.teamId;
        return matchPage(r, m -> playsIn(teamId, m));
    }

    private Reply liveMatches(Request r) {
        // Asked for without a page: all live matches, unpaged.
        return list(matchesJson(r, m -> store.isLive(m)));
    }

    /**
     * round_number is required: blank gives 422, non-numeric 400.
     */
    private Reply roundMatches(Request r) {
        final int round = Integer.parseInt(required(r, "round_number").trim());
        // Asked for without a page: the whole round, unpaged.
        return list(matchesJson(r, m -> {
            LeagueRec l = store.leagues.get(m.leagueId);
            // Only matches of leagues with the ekstraklasa flag and of that round per
            // Store.roundNumber; matches whose league is missing from the store are skipped.
            return l != null && l.ekstraklasa && Store.roundNumber(m) == round;
        }));
    }

    private Reply matchBets(Request r) {
        long id = match(r.pathId(0)).id;
        List<BetRec> found = new ArrayList<>();
        for (BetRec b : store.bets.values()) {
            // b.matchId is a nullable Long; the null check comes first because unboxing null in
            // the comparison would throw.
            if (b.matchId != null && b.matchId == id && store.betVisibleTo(b, r.user)) {
                found.add(b);
            }
        }
        return page(r, betsJson(found, r.user));
    }

    private Reply myRatings(Request r) {
        long id = match(r.pathId(0)).id;
        List<RatingRec> found = new ArrayList<>();
        for (RatingRec rating : store.ratings) {
            // Only the requester's own ratings for this match, newest first.
            if (rating.matchId == id && rating.userId == r.user.id) {
                found.add(rating);
            }
        }
        return page(r, ratesJson(found));
    }

    /**
     * Per rated player, the kind most voted for and its votes; per team also "Piłkarz meczu", the
     * player given the most points (votes = the points), and "Najsłabsze ogniwo", the player most
     * often rated with the first two kinds, "Do zmiany" or "Drewno" (votes = those ratings).
     */
    private Reply ratingSummary(Request r) {
        MatchRec m = match(r.pathId(0));
        JsonArray rows = new JsonArray();
        // Home side first; each side yields at most its best player row, its per-player rows, then
        // its weakest player row, in that order.
        for (List<LineupRec> side : Arrays.asList(m.homeLineup, m.awayLineup)) {
            long best = -1;
            long bestPoints = 0;
            long weakest = -1;
            long weakestVotes = 0;
            List<JsonObject> kindRows = new ArrayList<>();
            for (LineupRec l : side) {
                // votes[k] counts this match's ratings of kind k for the player; rate only stores
                // kinds within the list, so the index stays in range.
                int[] votes = new int[store.ratingKinds.size()];
                for (RatingRec rating : store.ratings) {
                    if (rating.matchId == m.id && rating.playerId == l.playerId) {
                        votes[rating.kind]++;
                    }
                }
                int top = 0;
                // Strict > keeps the lowest kind index on a tie, e.g. votes [2, 3, 3] gives kind
                // 1.
                for (int k = 1; k < votes.length; k++) {
                    if (votes[k] > votes[top]) {
                        top = k;
                    }
                }
                // A player nobody rated gives no row of his own.
                if (votes[top] > 0) {
                    kindRows.add(views.summaryRate(m, l.playerId, store.ratingKinds.get(top), votes[top]));
                }
                // Kinds 0 and 1 together count as bad ratings; with one kind only, no one is the
                // weakest.
                long bad = votes.length > 1 ? votes[0] + votes[1] : 0;
                // Strict > against a start of 0: a side with no bad ratings has no weakest player,
                // and a tie keeps the earlier lineup entry.
                if (bad > weakestVotes) {
                    weakest = l.playerId;
                    weakestVotes = bad;
                }
                long sum = 0;
                for (PointRec p : store.points) {
                    if (p.matchId == m.id && p.playerId == l.playerId) {
                        sum += p.value;
                    }
                }
                // Same rule for points: a side nobody gave points to has no best player, and ties
                // go to the earlier player in the lineup.
                if (sum > bestPoints) {
                    best = l.playerId;
                    bestPoints = sum;
                }
            }
            if (best >= 0) {
                rows.add(views.summaryRate(m, best, "Piłkarz meczu", bestPoints));
            }
            for (JsonObject row : kindRows) {
                rows.add(row);
            }
            if (weakest >= 0) {
                rows.add(views.summaryRate(m, weakest, "Najsłabsze ogniwo", weakestVotes));
            }
        }
        return Reply.ok(rows);
    }

    private Reply rate(Request r) {
        MatchRec m = match(r.pathId(0));
        long playerId = requiredLong(r, "rating[player_id]");
        int kind = Integer.parseInt(required(r, "rating[kind]").trim());
        // Lineup is checked before kind, so an unknown player with a bad kind gets the player
        // message.
        if (!store.inLineup(m, playerId)) {
            throw invalid("Player did not play in this match");
        }
        if (kind < 0 || kind >= store.ratingKinds.size()) {
            throw invalid("Unknown rating kind " + kind);
        }
        RatingRec rating = null;
        // One rating per user, match and player; rating again updates the kind and time of the
        // same record and keeps its id.
        for (RatingRec existing : store.ratings) {
            if (existing.matchId == m.id && existing.userId == r.user.id && existing.playerId == playerId) {
                rating = existing;
            }
        }
        if (rating == null) {
            rating = new RatingRec();
            rating.id = store.newId();
            rating.matchId = m.id;
            rating.userId = r.user.id;
            rating.playerId = playerId;
            store.ratings.add(rating);
        }
        rating.kind = kind;
        rating.createdAt = store.now();
        // 201 both for a new rating and for a changed one.
        return Reply.json(201, views.rate(rating));
    }

    private Reply assignPoints(Request r) {
        MatchRec m = match(r.pathId(0));
        long playerId = requiredLong(r, "point[player_id]");
        int value = Integer.parseInt(required(r, "point[value]").trim());
        if (!store.inLineup(m, playerId)) {
            throw invalid("Player did not play in this match");
        }
        // 0 to 10 inclusive; one value per user, player and match, and a new value replaces the
        // old rather than adding to it.
        if (value < 0 || value > 10) {
            throw invalid("Points must be between 0 and 10");
        }
        PointRec point = null;
        for (PointRec existing : store.points) {
            if (existing.matchId == m.id && existing.userId == r.user.id && existing.playerId == playerId) {
                point = existing;
            }
        }
        if (point == null) {
            point = new PointRec();
            point.matchId = m.id;
            point.userId = r.user.id;
            point.playerId = playerId;
            store.points.add(point);
        }
        point.value = value;
        // No body: the sums are only seen through the rating summary.
        return Reply.noContent();
    }

    private Reply comments(Request r) {
        long id = match(r.pathId(0)).id;
        List<CommentRec> found = new ArrayList<>();
        for (CommentRec c : store.comments) {
            if (c.matchId == id) {
                found.add(c);
            }
        }
        // Newest first and not paged: all comments of the match in one array.
        Collections.sort(found, (a, b) -> b.createdAt.compareTo(a.createdAt));
        JsonArray array = new JsonArray();
        for (CommentRec c : found) {
            array.add(views.comment(c));
        }
        return Reply.ok(array);
    }

    private Reply addComment(Request r) {
        CommentRec c = new CommentRec();
        c.id = store.newId();
        // The match is looked up before the content is checked, so an unknown match gives 404 even
        // with empty content.
        c.matchId = match(r.pathId(0)).id;
        c.userId = r.user.id;
        c.content = required(r, "comment[content]");
        c.createdAt = store.now();
        store.comments.add(c);
        return Reply.json(201, views.comment(c));
    }

    // ---- bets ----

    private interface BetFilter {
        boolean accept(BetRec b);
    }

    /**
     * Visibility comes first, so each list route only ever shows bets store.betVisibleTo allows
     * the viewer.
     */
    private List<BetRec> visibleBets(UserRec user, BetFilter filter) {
        List<BetRec> found = new ArrayList<>();
        for (BetRec b : store.bets.values()) {
            if (store.betVisibleTo(b, user) && filter.accept(b)) {
                found.add(b);
            }
        }
        return found;
    }

    private List<JsonObject> betsJson(List<BetRec> bets, UserRec viewer) {
        // Sorts in place, newest created first.
        Collections.sort(bets, (a, b) -> b.createdAt.compareTo(a.createdAt));
        List<JsonObject> list = new ArrayList<>();
        for (BetRec b : bets) {
            list.add(views.bet(b, viewer));
        }
        return list;
    }

    /** active, category (match, opinion, club = bets about the user's team, representation) and promoted filter. */
    private Reply bets(Request r) {
        final boolean active = flag(r, "active");
        final boolean promoted = flag(r, "promoted");
        final String category = r.param("category");
        return page(r, betsJson(visibleBets(r.user, b -> {
            if (active && !store.betActive(b)) {
                return false;
            }
            if (promoted && !b.promoted) {
                return false;
            }
            // Without a category only active and promoted filter; with one, the bet's category
            // must equal it exactly.
            if (category == null || category.isEmpty()) {
                return true;
            }
            if (!category.equals(b.category)) {
                return false;
            }
            // For "club" the bet must also be about the user's team; a user without a team sees no
            // club bets.
            return !"club".equals(category) || (b.teamId != null && b.teamId.equals(r.user.teamId));
        }), r.user));
    }

    /** The bets a user answered, each as that user sees it (my_option_id, winning: the user's own). */
    private Reply userBets(Request r) {
        final UserRec owner = otherUser(requiredLong(r, "user_id"));
        // Visibility is checked for the requester, but each bet is rendered for the owner, so the
        // answer shown is the owner's.
        return page(r, betsJson(visibleBets(r.user, b -> b.answers.containsKey(owner.id)), owner));
    }

    /** Bets the user is invited to and has neither answered nor refused. */
    private Reply invitedBets(Request r) {
        final boolean active = flag(r, "active");
        return page(r, betsJson(visibleBets(r.user, b -> {
            InvitationRec i = store.invitation(b, r.user.id);
            // Only pending invitations the user has not answered; with active set, also only bets
            // store.betActive accepts.
            return i != null && "pending".equals(i.state) && !b.answers.containsKey(r.user.id)
                    && (!active || store.betActive(b));
        }), r.user));
    }

    private Reply joinedBets(Request r) {
        return page(r, betsJson(visibleBets(r.user, b -> b.answers.containsKey(r.user.id)), r.user));
    }

    private Reply joinBet(Request r) {
        BetRec b = bet(r);
        long optionId = requiredLong(r, "option_id");
        boolean known = false;
        for (OptionRec o : b.options) {
            // |= checks every option with no early exit; the result is whether any id matched.
            known |= o.id == optionId;
        }
        // Checks run in this order: known option, open bet, not yet joined; the first to fail
        // gives 422, and an answer can never be changed.
        if (!known) {
            throw invalid("Option " + optionId + " is not an answer of this bet");
        }
        if (!store.betActive(b)) {
            throw invalid("Bet is closed");
        }
        if (b.answers.containsKey(r.user.id)) {
            throw invalid("Already joined");
        }
        b.answers.put(r.user.id, optionId);
        InvitationRec i = store.invitation(b, r.user.id);
        // Joining also confirms an invitation if there is one; joining without one is allowed.
        if (i != null) {
            i.state = "confirmed";
        }
        b.updatedAt = store.now();
        return Reply.ok(views.bet(b, r.user));
    }

    private Reply rejectBet(Request r) {
        BetRec b = bet(r);
        InvitationRec i = store.invitation(b, r.user.id);
        // Only a pending invitation can be refused, so refusing twice or after joining gives 404.
        if (i == null || !"pending".equals(i.state)) {
            throw notFound("Invitation");
        }
        i.state = "rejected";
        b.updatedAt = store.now();
        return Reply.noContent();
    }

    private Reply inviteToBet(Request r) {
        BetRec b = bet(r);
        UserRec other = otherUser(requiredLong(r, "user_id"));
        if (other.id == r.user.id) {
            throw invalid("Cannot invite yourself");
        }
        // Inviting twice keeps the first record and changes nothing; a user who already answered
        // is recorded as confirmed at once.
        if (store.invitation(b, other.id) == null) {
            InvitationRec i = new InvitationRec();
            i.userId = other.id;
            i.invitedBy = r.user.id;
            i.state = b.answers.containsKey(other.id) ? "confirmed" : "pending";
            b.invitations.add(i);
            b.updatedAt = store.now();
        }
        // Replies with the bet in every case, also when nothing changed.
        return Reply.ok(views.bet(b, r.user));
    }

    private Reply cancelBetInvitation(Request r) {
        BetRec b = bet(r);
        InvitationRec i = store.invitation(b, requiredLong(r, "user_id"));
        // Only the inviter can withdraw an invitation; anyone else gets 404, as if none existed.
        if (i == null || i.invitedBy != r.user.id) {
            throw notFound("Invitation");
        }
        b.invitations.remove(i);
        return Reply.noContent();
    }

    /** The user's friends, each with attendance: the state of their invitation to this bet. */
    private Reply betFriends(Request r) {
        BetRec b = bet(r);
        List<UserRec> friends = confirmedFriends(r.user, r.param("query"));
        Collections.sort(friends, BY_NAME);
        List<JsonObject> list = new ArrayList<>();
        for (UserRec u : friends) {
            JsonObject o = views.user(u, r.user);
            InvitationRec i = store.invitation(b, u.id);
            // attendance is the invitation's state, or "confirmed" for a friend who joined
            // uninvited, or null for one neither invited nor joined.
            String attendance = i != null ? i.state : (b.answers.containsKey(u.id) ? "confirmed" : null);
            o.addProperty("attendance", attendance);
            list.add(o);
        }
        return page(r, list);
    }

    // ---- conversations ----

    /** kind 0 all, 1 groups, 2 individual; newest activity first. */
    private Reply conversations(Request r, int kind) {
        List<ConversationRec> found = new ArrayList<>();
        for (ConversationRec c : store.conversations.values()) {
            if (!c.userIds.contains(r.user.id)) {
                continue;
            }
            // More than two members makes a group, so a two-person conversation counts as
            // individual.
            boolean group = c.userIds.size() > 2;
            if (kind == 0 || (kind == 1 && group) || (kind == 2 && !group)) {
                found.add(c);
            }
        }
        // Newest updatedAt first, so the conversation with the latest activity leads.
        Collections.sort(found, (a, b) -> b.updatedAt.compareTo(a.updatedAt));
        List<JsonObject> list = new ArrayList<>();
        for (ConversationRec c : found) {
            list.add(views.conversation(c));
        }
        return page(r, list);
    }

    private ConversationRec findByMembers(Set<Long> members) {
        for (ConversationRec c : store.conversations.values()) {
            // Compares member sets, ignoring order and repeats; the first conversation in store
            // order with exactly these members wins.
            if (new HashSet<>(c.userIds).equals(members)) {
                return c;
            }
        }
        return null;
    }

    private Reply conversationByUsers(Request r) {
        Set<Long> members = new HashSet<>();
        for (String id : r.params("user_ids[]")) {
            members.add(Long.parseLong(id.trim()));
        }
        // The requester is always a member, so user_ids need only list the others; listing oneself
        // changes nothing.
        members.add(r.user.id);
        ConversationRec c = findByMembers(members);
        if (c == null) {
            throw notFound("Conversation");
        }
        return Reply.ok(views.conversation(c));
    }

    private Reply messages(Request r) {
        ConversationRec c = conversation(r);
        List<JsonObject> list = new ArrayList<>();
        // Walks the list from its end, so the last stored message comes first on page 1.
        for (int i = c.messages.size() - 1; i >= 0; i--) {
            list.add(views.message(c.messages.get(i)));
        }
        return page(r, list);
    }

    private Reply createConversation(Request r) {
        List<Long> members = new ArrayList<>();
        members.add(r.user.id);
        for (String id : r.params("conversation[user_ids][]")) {
            // Each listed user must be live, else 404 for the whole request before anything is
            // stored.
            long userId = otherUser(Long.parseLong(id.trim())).id;
            // Repeats and the requester's own id are skipped, so listing only oneself leaves one
            // member and gives 422.
            if (!members.contains(userId)) {
                members.add(userId);
            }
        }
        if (members.size() < 2) {
            throw invalid("A conversation needs another user");
        }
        ConversationRec c = store.addConversation(r.param("conversation[name]"), members);
        String content = r.param("conversation[content]");
        // The opening message is optional; a blank one is not stored.
        if (content != null && !content.trim().isEmpty()) {
            store.addMessage(c, r.user.id, content);
        }
        return Reply.json(201, views.conversation(c));
    }

    /** To a conversation by message[conversation_id], or to one user by message[user_id]. */
    private Reply sendMessage(Request r) {
        // Content is checked before the target, so a blank message gives 422 even for an unknown
        // conversation.
        String content = required(r, "message[content]");
        ConversationRec c;
        // The conversation id wins when present; message[user_id] is read only without it.
        if (r.param("message[conversation_id]") != null) {
            c = store.conversations.get(requiredLong(r, "message[conversation_id]"));
            if (c == null || !c.userIds.contains(r.user.id)) {
                throw notFound("Conversation");
            }
        } else {
            UserRec other = otherUser(requiredLong(r, "message[user_id]"));
            Set<Long> members = new HashSet<>();
            members.add(r.user.id);
            members.add(other.id);
            // Reuses the one conversation with exactly these two members; a group that also has
            // them does not count.
            c = findByMembers(members);
            if (c == null) {
                List<Long> ids = new ArrayList<>();
                ids.add(r.user.id);
                ids.add(other.id);
                // A new two-person conversation is named from the other user's id in brackets,
                // e.g. "[42]".
                c = store.addConversation("[" + other.id + "]", ids);
            }
        }
        MessageRec m = store.addMessage(c, r.user.id, content);
        return Reply.json(201, views.message(m));
    }

    // ---- campaigns, device tokens, photos ----

    private Reply campaigns(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (CampaignRec c : store.campaigns.values()) {
            list.add(views.campaign(c, r.user));
        }
        return page(r, list);
    }

    private Reply registerDeviceToken(Request r) {
        String value = required(r, "device_token[value]");
        // A token value belongs to one user at a time: registering it removes it from whoever held
        // it, then stores it for the requester.
        for (Iterator<DeviceTokenRec> it = store.deviceTokens.iterator(); it.hasNext(); ) {
            if (it.next().value.equals(value)) {
                it.remove();
            }
        }
        DeviceTokenRec t = new DeviceTokenRec();
        t.userId = r.user.id;
        t.value = value;
        // device_system is optional and stored as given, possibly null.
        t.system = r.param("device_token[device_system]");
        t.createdAt = store.now();
        store.deviceTokens.add(t);
        return Reply.noContent();
    }

    private Reply deviceTokens(Request r) {
        JsonArray array = new JsonArray();
        for (DeviceTokenRec t : store.deviceTokens) {
            if (t.userId == r.user.id) {
                JsonObject o = new JsonObject();
                o.addProperty("value", t.value);
                o.addProperty("device_system", t.system);
                o.add("created_at", views.time(t.createdAt));
                array.add(o);
            }
        }
        return Reply.ok(array);
    }

    private Reply uploadPhoto(Request r) {
        // The file comes from the multipart uploads, not the form; without it the reply is 422.
        Http.Upload file = r.uploads.get("share_photo[file]");
        if (file == null) {
            throw invalid("share_photo[file] is required");
        }
        SharePhotoRec p = new SharePhotoRec();
        p.id = store.newId();
        p.userId = r.user.id;
        // team, lng and lat are stored as given strings, unchecked and possibly null.
        p.teamId = r.param("share_photo[team_id]");
        p.lng = r.param("share_photo[lng]");
        p.lat = r.param("share_photo[lat]");
        p.fileName = file.fileName;
        // Only the name and byte count are kept; the image data is not stored.
        p.size = file.data.length;
        p.createdAt = store.now();
        store.sharePhotos.add(p);
        return Reply.json(201, photoJson(p));
    }

    private JsonObject photoJson(SharePhotoRec p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("team_id", p.teamId);
        o.addProperty("lng", p.lng);
        o.addProperty("lat", p.lat);
        o.addProperty("file_name", p.fileName);
        o.addProperty("size", p.size);
        o.add("created_at", views.time(p.createdAt));
        return o;
    }

    /**
     * Lists only the requester's own photos, unpaged, in upload order.
     */
    private Reply sharePhotos(Request r) {
        JsonArray array = new JsonArray();
        for (SharePhotoRec p : store.sharePhotos) {
            if (p.userId == r.user.id) {
                array.add(photoJson(p));
            }
        }
        return Reply.ok(array);
    }

    // ---- images named in the seed ----

    private final Map<String, byte[]> imageCache = new LinkedHashMap<>();

    /** A plain square in a colour taken from the name, as PNG, or as SVG for .svg names. */
    private Reply image(Request r) {
        String name = r.pathParams[0];
        // OR-ing in 0x40 after masking 0x40 out of the hash puts each channel between 0x40 and
        // 0xFF, so no square is near black; the same name always gives the same colour.
        Color color = new Color(0x404040 | (name.hashCode() & 0xbfbfbf));
        // SVG text is built on each request and not cached.
        if (name.endsWith(".svg")) {
            String svg = String.format("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"64\" height=\"64\">"
                    + "<rect width=\"64\" height=\"64\" fill=\"#%06x\"/></svg>", color.getRGB() & 0xffffff);
            return new Reply(200, svg.getBytes(StandardCharsets.UTF_8), "image/svg+xml");
        }
        // PNGs are cached per name for the life of this Api and never dropped, so each name is
        // drawn once.
        byte[] png = imageCache.get(name);
        if (png == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                // A failed PNG encode becomes a 500 reply through handle's Failure catch.
                throw new Failure(500, e.getMessage());
            }
            png = out.toByteArray();
            imageCache.put(name, png);
        }
        return new Reply(200, png, "image/png");
    }
}
