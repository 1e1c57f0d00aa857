// Part of the backend stand-in: the in-memory state, loaded from the seed file.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows. Seed times are offsets from the moment of loading. Callers hold
 * the store's monitor while they read or change it.
 */
final class Store {

    static final String SEED_PROPERTY = "talnetra.backend.seed";
    static final String DEFAULT_SEED = "stubs/backend/seed.json";

    static final class UserRec {
        long id;
        String firstName, lastName, email, avatarUrl, facebookToken, authToken;
        Long teamId;
        int basePoints;
        boolean online, deleted;
        List<Long> leagueIds = new ArrayList<>();
    }

    /** An invitation from one user to another, and then the friendship itself. */
    static final class Friendship {
        long from, to;
        String state;
    }

    static final class LeagueRec {
        long id;
        String name, flagUrl;
        boolean registerable, ekstraklasa;
        List<TableRow> table = new ArrayList<>();
        List<long[]> scorers = new ArrayList<>(); // {player id, goals}
    }

    static final class TableRow {
        long teamId;
        int wins, draws, defeits, goalsFor, goalsAgainst;

        int points() {
            return 3 * wins + draws;
        }
    }

    static final class TeamRec {
        long id;
        Long enetpulseId, venueId;
        String name, shortName, code, photo, country, venue;
        boolean registerable, national;
        List<Long> leagueIds = new ArrayList<>();
        Instant createdAt;
    }

    static final class PlayerRec {
        long id, teamId;
        String name, shortName, position, photoUrl;
        Integer shirtNumber;
    }

    static final class LineupRec {
        long playerId;
        Integer lineupPosition;
        String lineupDesc;
    }

    static final class IncidentRec {
        long id;
        Long teamId, playerId, playerOffId;
        int minute;
        String code, desc;
    }

    static final class MatchRec {
        long id, leagueId, homeTeamId, awayTeamId;
        Instant startsAt;
        String venue, season, round, referee, homeFormation, awayFormation;
        boolean promoted, visible;
        List<LineupRec> homeLineup = new ArrayList<>();
        List<LineupRec> awayLineup = new ArrayList<>();
        List<IncidentRec> incidents = new ArrayList<>();
    }

    static final class OptionRec {
        long id;
        String content;
    }

    static final class InvitationRec {
        long userId, invitedBy;
        String state;
    }

    static final class BetRec {
        long id;
        String category, content, visibility;
        Long matchId, teamId, createdBy, winningOptionId;
        boolean promoted;
        Instant createdAt, updatedAt;
        List<OptionRec> options = new ArrayList<>();
        Map<Long, Long> answers = new LinkedHashMap<>(); // user id -> option id
        List<InvitationRec> invitations = new ArrayList<>();
    }

    static final class CommentRec {
        long id, matchId, userId;
        String content;
        Instant createdAt;
    }

    static final class RatingRec {
        long id, matchId, userId, playerId;
        int kind;
        Instant createdAt;
    }

    static final class PointRec {
        long matchId, userId, playerId;
        int value;
    }

    static final class ConversationRec {
        long id;
        String name;
        List<Long> userIds = new ArrayList<>();
        Instant createdAt, updatedAt;
        List<MessageRec> messages = new ArrayList<>(); // oldest first
    }

    static final class MessageRec {
        long id, conversationId, userId;
        String content;
        Instant createdAt;
    }

    static final class CampaignRec {
        long id;
        String title, description;
        long amount, amountNeeded, paymentsCount;
        Instant startsAt, endsAt;
        Map<Long, Long> myAmounts = new HashMap<>();
    }

    static final class FifaRow {
        Long teamId;
        String teamName, country, photo;
        int points;
    }

    static final class DeviceTokenRec {
        long userId;
        String value, system;
        Instant createdAt;
    }

    static final class SharePhotoRec {
        long id, userId;
        String teamId, lng, lat, fileName;
        int size;
        Instant createdAt;
    }

    final Instant seedTime;
    final List<String> ratingKinds = new ArrayList<>();
    final Map<String, String> incidentDescriptions = new HashMap<>();
    final List<String> rankNames = new ArrayList<>();
    final List<Integer> rankPoints = new ArrayList<>();
    final Map<String, Integer> activityPoints = new HashMap<>();
    int perPage = 20;

    final Map<Long, UserRec> users = new LinkedHashMap<>();
    final List<Friendship> friendships = new ArrayList<>();
    final Map<Long, LeagueRec> leagues = new LinkedHashMap<>();
    final Map<Long, TeamRec> teams = new LinkedHashMap<>();
    final Map<Long, PlayerRec> players = new LinkedHashMap<>();
    final Map<Long, MatchRec> matches = new LinkedHashMap<>();
    final Map<Long, BetRec> bets = new LinkedHashMap<>();
    final List<CommentRec> comments = new ArrayList<>();
    final List<RatingRec> ratings = new ArrayList<>();
    final List<PointRec> points = new ArrayList<>();
    final Map<Long, ConversationRec> conversations = new LinkedHashMap<>();
    final Map<Long, CampaignRec> campaigns = new LinkedHashMap<>();
    final List<FifaRow> fifaRanking = new ArrayList<>();
    final List<DeviceTokenRec> deviceTokens = new ArrayList<>();
    final List<SharePhotoRec> sharePhotos = new ArrayList<>();

    /** Open chat sockets per user id; a user with one counts as online. */
    final Map<Long, Integer> openSockets = new HashMap<>();

    private long nextId = 100000;

    private Store(Instant seedTime) {
        this.seedTime = seedTime;
    }

    /** Reads the file named by the system property, else stubs/backend/seed.json under the working directory. */
    static Store load() throws IOException {
        Path path = Paths.get(System.getProperty(SEED_PROPERTY, DEFAULT_SEED));
        try (Reader reader = new InputStreamReader(Files.newInputStream(path), StandardCharsets.UTF_8)) {
            Store store = new Store(Instant.now().truncatedTo(ChronoUnit.SECONDS));
            store.read(JsonParser.parseReader(reader).getAsJsonObject());
            return store;
        }
    }

    long newId() {
        return ++nextId;
    }

    // ---- seed reading ----

    private void read(JsonObject seed) {
        if (seed.has("incident_descriptions")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("incident_descriptions").entrySet()) {
                incidentDescriptions.put(e.getKey(), e.getValue().getAsString());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("rating_kinds")) {
            ratingKinds.add(e.getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("ranks")) {
            rankNames.add(str(e.getAsJsonObject(), "name"));
            rankPoints.add(e.getAsJsonObject().get("points").getAsInt());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("activity_points").entrySet()) {
            activityPoints.put(e.getKey(), e.getValue().getAsInt());
        }
        if (seed.has("per_page")) {
            perPage = seed.get("per_page").getAsInt();
        }
        for (JsonObject o : objects(seed, "leagues")) {
            LeagueRec l = new LeagueRec();
            l.id = o.get("id").getAsLong();
            l.name = str(o, "name");
            l.flagUrl = str(o, "flag_url");
            l.registerable = bool(o, "registerable");
            l.ekstraklasa = bool(o, "ekstraklasa");
            leagues.put(l.id, l);
        }
        for (JsonObject o : objects(seed, "teams")) {
            TeamRec t = new TeamRec();
            t.id = o.get("id").getAsLong();
            t.enetpulseId = lng(o, "enetpulse_id");
            t.venueId = lng(o, "venue_id");
            t.name = str(o, "name");
            t.shortName = str(o, "short_name");
            t.code = str(o, "code");
            t.photo = str(o, "photo");
            t.country = str(o, "country");
            t.venue = str(o, "venue");
            t.registerable = bool(o, "registerable");
            t.national = bool(o, "national");
            t.leagueIds = longs(o, "league_ids");
            t.createdAt = seedTime.minus(intOr(o, "created_days_ago", 0), ChronoUnit.DAYS);
            teams.put(t.id, t);
        }
        for (JsonObject o : objects(seed, "players")) {
            PlayerRec p = new PlayerRec();
            p.id = o.get("id").getAsLong();
            p.teamId = o.get("team_id").getAsLong();
            p.name = str(o, "name");
            p.shortName = str(o, "short_name");
            p.position = str(o, "position");
            p.photoUrl = str(o, "photo_url");
            p.shirtNumber = o.has("shirt_number") && !o.get("shirt_number").isJsonNull() ? o.get("shirt_number").getAsInt() : null;
            players.put(p.id, p);
        }
        for (JsonObject o : objects(seed, "users")) {
            UserRec u = new UserRec();
            u.id = o.get("id").getAsLong();
            u.firstName = str(o, "first_name");
            u.lastName = str(o, "last_name");
            u.email = str(o, "email");
            u.avatarUrl = str(o, "avatar_url");
            u.facebookToken = str(o, "facebook_token");
            u.authToken = str(o, "auth_token");
            u.teamId = lng(o, "team_id");
            u.basePoints = intOr(o, "points", 0);
            u.online = bool(o, "online");
            u.leagueIds = longs(o, "league_ids");
            users.put(u.id, u);
        }
        for (JsonObject o : objects(seed, "friendships")) {
            Friendship f = new Friendship();
            f.from = o.get("from").getAsLong();
            f.to = o.get("to").getAsLong();
            f.state = str(o, "state");
            friendships.add(f);
        }
        for (JsonObject o : objects(seed, "matches")) {
            MatchRec m = new MatchRec();
            m.id = o.get("id").getAsLong();
            m.leagueId = o.get("league_id").getAsLong();
            m.homeTeamId = o.get("home_team_id").getAsLong();
            m.awayTeamId = o.get("away_team_id").getAsLong();
            m.startsAt = seedTime.plus(o.get("starts_in_minutes").getAsLong(), ChronoUnit.MINUTES);
            m.venue = o.has("venue") ? str(o, "venue") : teams.get(m.homeTeamId).venue;
            m.season = str(o, "season");
            m.round = str(o, "round");
            m.referee = str(o, "referee");
            m.homeFormation = str(o, "home_formation");
            m.awayFormation = str(o, "away_formation");
            m.promoted = bool(o, "promoted");
            m.visible = bool(o, "visible");
            m.homeLineup = lineup(o, "home_lineup");
            m.awayLineup = lineup(o, "away_lineup");
            long incidentId = m.id * 100;
            for (JsonObject i : objects(o, "incidents")) {
                IncidentRec r = new IncidentRec();
                r.id = i.has("id") ? i.get("id").getAsLong() : ++incidentId;
                r.teamId = lng(i, "team_id");
                r.playerId = lng(i, "player_id");
                r.playerOffId = lng(i, "player_off_id");
                r.minute = i.get("minute").getAsInt();
                r.code = str(i, "code");
                r.desc = str(i, "desc");
                m.incidents.add(r);
            }
            matches.put(m.id, m);
        }
        for (JsonObject o : objects(seed, "bets")) {
            BetRec b = new BetRec();
            b.id = o.get("id").getAsLong();
            b.category = str(o, "category");
            b.content = str(o, "content");
            b.visibility = str(o, "visibility");
            b.matchId = lng(o, "match_id");
            b.teamId = lng(o, "team_id");
            b.createdBy = lng(o, "created_by");
            b.winningOptionId = lng(o, "winning_option_id");
            b.promoted = bool(o, "promoted");
            b.createdAt = seedTime.minus(intOr(o, "created_minutes_ago", 0), ChronoUnit.MINUTES);
            b.updatedAt = b.createdAt;
            for (JsonObject p : objects(o, "options")) {
                OptionRec opt = new OptionRec();
                opt.id = p.get("id").getAsLong();
                opt.content = str(p, "content");
                b.options.add(opt);
            }
            for (JsonObject a : objects(o, "answers")) {
                b.answers.put(a.get("user_id").getAsLong(), a.get("option_id").getAsLong());
            }
            for (JsonObject i : objects(o, "invitations")) {
                InvitationRec inv = new InvitationRec();
                inv.userId = i.get("user_id").getAsLong();
                inv.invitedBy = i.get("invited_by").getAsLong();
                inv.state = str(i, "state");
                b.invitations.add(inv);
            }
            bets.put(b.id, b);
        }
        for (JsonObject o : objects(seed, "comments")) {
            CommentRec c = new CommentRec();
            c.id = o.get("id").getAsLong();
            c.matchId = o.get("match_id").getAsLong();
            c.userId = o.get("user_id").getAsLong();
            c.content = str(o, "content");
            c.createdAt = minutesAgo(o);
            comments.add(c);
        }
        for (JsonObject o : objects(seed, "ratings")) {
            RatingRec r = new RatingRec();
            r.id = o.has("id") ? o.get("id").getAsLong() : newId();
            r.matchId = o.get("match_id").getAsLong();
            r.userId = o.get("user_id").getAsLong();
            r.playerId = o.get("player_id").getAsLong();
            r.kind = o.get("kind").getAsInt();
            r.createdAt = minutesAgo(o);
            ratings.add(r);
        }
        for (JsonObject o : objects(seed, "points")) {
            PointRec p = new PointRec();
            p.matchId = o.get("match_id").getAsLong();
            p.userId = o.get("user_id").getAsLong();
            p.playerId = o.get("player_id").getAsLong();
            p.value = o.get("value").getAsInt();
            points.add(p);
        }
        for (JsonObject o : objects(seed, "conversations")) {
            ConversationRec c = new ConversationRec();
            c.id = o.get("id").getAsLong();
            c.name = str(o, "name");
            c.userIds = longs(o, "user_ids");
            c.createdAt = minutesAgo(o);
            c.updatedAt = c.createdAt;
            for (JsonObject m : objects(o, "messages")) {
                MessageRec msg = new MessageRec();
                msg.id = m.get("id").getAsLong();
                msg.conversationId = c.id;
                msg.userId = m.get("user_id").getAsLong();
                msg.content = str(m, "content");
                msg.createdAt = minutesAgo(m);
                c.messages.add(msg);
                c.updatedAt = msg.createdAt.isAfter(c.updatedAt) ? msg.createdAt : c.updatedAt;
            }
            conversations.put(c.id, c);
        }
        for (JsonObject o : objects(seed, "campaigns")) {
            CampaignRec c = new CampaignRec();
            c.id = o.get("id").getAsLong();
            c.title = str(o, "title");
            c.description = str(o, "description");
            c.amount = o.get("amount").getAsLong();
            c.amountNeeded = o.get("amount_needed").getAsLong();
            c.paymentsCount = o.get("payments_count").getAsLong();
            c.startsAt = seedTime.plus(o.get("starts_in_days").getAsLong(), ChronoUnit.DAYS);
            c.endsAt = seedTime.plus(o.get("ends_in_days").getAsLong(), ChronoUnit.DAYS);
            if (o.has("my_amounts")) {
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("my_amounts").entrySet()) {
                    c.myAmounts.put(Long.valueOf(e.getKey()), e.getValue().getAsLong());
                }
            }
            campaigns.put(c.id, c);
        }
        for (JsonObject o : objects(seed, "league_tables")) {
            LeagueRec l = leagues.get(o.get("league_id").getAsLong());
            for (JsonObject r : objects(o, "rows")) {
                TableRow row = new TableRow();
                row.teamId = r.get("team_id").getAsLong();
                row.wins = r.get("wins").getAsInt();
                row.draws = r.get("draws").getAsInt();
                row.defeits = r.get("defeits").getAsInt();
                row.goalsFor = r.get("goalsfor").getAsInt();
                row.goalsAgainst = r.get("goalsagainst").getAsInt();
                l.table.add(row);
            }
        }
        for (JsonObject o : objects(seed, "top_scorers")) {
            LeagueRec l = leagues.get(o.get("league_id").getAsLong());
            for (JsonObject r : objects(o, "rows")) {
                l.scorers.add(new long[] {r.get("player_id").getAsLong(), r.get("goals").getAsLong()});
            }
        }
        for (JsonObject o : objects(seed, "fifa_ranking")) {
            FifaRow r = new FifaRow();
            r.teamId = lng(o, "team_id");
            r.teamName = str(o, "team_name");
            r.country = str(o, "country");
            r.photo = str(o, "team_photo");
            r.points = o.get("points").getAsInt();
            fifaRanking.add(r);
        }
    }

    private Instant minutesAgo(JsonObject o) {
        return seedTime.minus(intOr(o, "minutes_ago", 0), ChronoUnit.MINUTES);
    }

    private static List<LineupRec> lineup(JsonObject o, String key) {
        List<LineupRec> list = new ArrayList<>();
        for (JsonObject e : objects(o, key)) {
            LineupRec l = new LineupRec();
            l.playerId = e.get("player_id").getAsLong();
            l.lineupPosition = e.has("lineup_position") ? e.get("lineup_position").getAsInt() : null;
            l.lineupDesc = str(e, "lineup_desc");
            list.add(l);
        }
        return list;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<Long> longs(JsonObject o, String key) {
        List<Long> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            JsonArray array = o.getAsJsonArray(key);
            for (JsonElement e : array) {
                list.add(e.getAsLong());
            }
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static int intOr(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    // ---- lookups and derived values ----

    UserRec userByAuthToken(String token) {
        return userByToken(token, u -> u.authToken);
    }

    UserRec userByFacebookToken(String token) {
        return userByToken(token, u -> u.facebookToken);
    }

    private UserRec userByToken(String token, java.util.function.Function<UserRec, String> tokenOf) {
        if (token == null) {
            return null;
        }
        for (UserRec u : users.values()) {
            if (!u.deleted && token.equals(tokenOf.apply(u))) {
                return u;
            }
        }
        return null;
    }

    UserRec liveUser(long id) {
        UserRec u = users.get(id);
        return u == null || u.deleted ? null : u;
    }

    /** The invitation or friendship between two users, in either direction, or null. */
    Friendship friendship(long a, long b) {
        for (Friendship f : friendships) {
            if ((f.from == a && f.to == b) || (f.from == b && f.to == a)) {
                return f;
            }
        }
        return null;
    }

    boolean online(UserRec u) {
        return u.online || openSockets.containsKey(u.id);
    }

    boolean areFriends(long a, long b) {
        Friendship f = friendship(a, b);
        return f != null && "confirmed".equals(f.state);
    }

    /** Seed points plus points earned by what the user did here and in the seed. */
    int points(UserRec u) {
        int total = u.basePoints;
        for (BetRec b : bets.values()) {
            Long answer = b.answers.get(u.id);
            if (answer != null) {
                total += activity("bet_joined");
                if (answer.equals(b.winningOptionId)) {
                    total += activity("bet_won");
                }
            }
        }
        for (RatingRec r : ratings) {
            if (r.userId == u.id) {
                total += activity("rating");
            }
        }
        for (PointRec p : points) {
            if (p.userId == u.id) {
                total += activity("points");
            }
        }
        for (CommentRec c : comments) {
            if (c.userId == u.id) {
                total += activity("comment");
            }
        }
        return total;
    }

    private int activity(String key) {
        Integer value = activityPoints.get(key);
        return value == null ? 0 : value;
    }

    /** Index of the highest rank the points reach. */
    int rankIndex(int points) {
        int index = 0;
        for (int i = 0; i < rankPoints.size(); i++) {
            if (points >= rankPoints.get(i)) {
                index = i;
            }
        }
        return index;
    }

    Instant now() {
        return Instant.now();
    }

    /** Minutes of real time since kick-off; negative before it. */
    long elapsedMinutes(MatchRec m) {
        return ChronoUnit.MINUTES.between(m.startsAt, now());
    }

    /** Kick-off to final whistle takes 105 minutes of real time: 45, a 15 minute break, 45. */
    boolean isFinished(MatchRec m) {
        return elapsedMinutes(m) >= 105;
    }

    boolean isLive(MatchRec m) {
        return !now().isBefore(m.startsAt) && !isFinished(m);
    }

    /** The minute of play reached, 90 once finished, -1 before kick-off. */
    int matchMinute(MatchRec m) {
        long e = elapsedMinutes(m);
        if (now().isBefore(m.startsAt)) {
            return -1;
        }
        if (e <= 45) {
            return (int) e;
        }
        if (e <= 60) {
            return 45;
        }
        // Unlike a real match, there is no added time. The minute stays at 45 through a break that
        // is always 15 minutes long, and it never goes past 90.
        return (int) Math.min(90, e - 15);
    }

    /** The app's current_time: null before kick-off, "FT" when finished, else the minute or "HT". */
    String currentTime(MatchRec m) {
        if (now().isBefore(m.startsAt)) {
            return null;
        }
        if (isFinished(m)) {
            return "FT";
        }
        long e = elapsedMinutes(m);
        if (e > 45 && e <= 60) {
            return "HT";
        }
        return matchMinute(m) + "'";
    }

    /** Incidents that have happened by now. */
    List<IncidentRec> incidentsSoFar(MatchRec m) {
        List<IncidentRec> list = new ArrayList<>();
        boolean finished = isFinished(m);
        int minute = matchMinute(m);
        boolean secondHalf = elapsedMinutes(m) > 45;
        for (IncidentRec i : m.incidents) {
            if ("game_ended".equals(i.code) && !finished) {
                continue;
            }
            if ("first_half_ended".equals(i.code) && !secondHalf) {
                continue;
            }
            if (finished || i.minute <= minute) {
                list.add(i);
            }
        }
        return list;
    }

    /** Goals scored so far, {home, away}, counted from the goal incidents. */
    int[] goals(MatchRec m, IncidentRec upTo) {
        int[] goals = new int[2];
        for (IncidentRec i : incidentsSoFar(m)) {
            if ("goal".equals(i.code) && i.teamId != null) {
                goals[i.teamId == m.homeTeamId ? 0 : 1]++;
            }
            if (i == upTo) {
                break;
            }
        }
        return goals;
    }

    boolean inLineup(MatchRec m, long playerId) {
        for (LineupRec l : m.homeLineup) {
            if (l.playerId == playerId) {
                return true;
            }
        }
        for (LineupRec l : m.awayLineup) {
            if (l.playerId == playerId) {
                return true;
            }
        }
        return false;
    }

    /** The round of Ekstraklasa being played: that of the earliest match not finished, else the last. */
    int currentRound() {
        MatchRec next = null;
        int last = 1;
        for (MatchRec m : matches.values()) {
            LeagueRec l = leagues.get(m.leagueId);
            if (l == null || !l.ekstraklasa) {
                continue;
            }
            int round = roundNumber(m);
            last = Math.max(last, round);
            if (!isFinished(m) && (next == null || m.startsAt.isBefore(next.startsAt))) {
                next = m;
            }
        }
        return next == null ? last : roundNumber(next);
    }

    static int roundNumber(MatchRec m) {
        try {
            return Integer.parseInt(m.round.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    boolean betVisibleTo(BetRec b, UserRec u) {
        if ("public".equals(b.visibility)) {
            return true;
        }
        if (b.createdBy != null && b.createdBy == u.id) {
            return true;
        }
        return b.answers.containsKey(u.id) || invitation(b, u.id) != null;
    }

    boolean betActive(BetRec b) {
        return b.winningOptionId == null;
    }

    InvitationRec invitation(BetRec b, long userId) {
        for (InvitationRec i : b.invitations) {
            if (i.userId == userId) {
                return i;
            }
        }
        return null;
    }

    // ---- changes that others are told about ----

    interface MessageListener {
        void messageStored(ConversationRec conversation, MessageRec message);
    }

    private final List<MessageListener> messageListeners = new ArrayList<>();

    void addMessageListener(MessageListener listener) {
        messageListeners.add(listener);
    }

    MessageRec addMessage(ConversationRec c, long userId, String content) {
        MessageRec m = new MessageRec();
        m.id = newId();
        m.conversationId = c.id;
        m.userId = userId;
        m.content = content;
        m.createdAt = now();
        c.messages.add(m);
        c.updatedAt = m.createdAt;
        for (MessageListener l : messageListeners) {
            l.messageStored(c, m);
        }
        return m;
    }

    ConversationRec addConversation(String name, List<Long> userIds) {
        ConversationRec c = new ConversationRec();
        c.id = newId();
        c.name = name;
        c.userIds = userIds;
        c.createdAt = now();
        c.updatedAt = c.createdAt;
        conversations.put(c.id, c);
        return c;
    }
}
