// Part of the backend stand-in: renders stored records in the JSON shapes the app's entities read.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import stubs.backend.Store.BetRec;
import stubs.backend.Store.CampaignRec;
import stubs.backend.Store.CommentRec;
import stubs.backend.Store.ConversationRec;
import stubs.backend.Store.FifaRow;
import stubs.backend.Store.Friendship;
import stubs.backend.Store.IncidentRec;
import stubs.backend.Store.InvitationRec;
import stubs.backend.Store.LeagueRec;
import stubs.backend.Store.LineupRec;
import stubs.backend.Store.MatchRec;
import stubs.backend.Store.MessageRec;
import stubs.backend.Store.OptionRec;
import stubs.backend.Store.PlayerRec;
import stubs.backend.Store.PointRec;
import stubs.backend.Store.RatingRec;
import stubs.backend.Store.TeamRec;
import stubs.backend.Store.UserRec;

/**
 * Field names follow the app's @SerializedName annotations (and plain field names where there is
 * none). Instants are ISO-8601 text, as the app's RetrofitModule Gson reads them.
 */
final class Views {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final String baseUrl;

    Views(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    JsonElement time(Instant instant) {
        return instant == null ? JsonNull.INSTANCE
                : new JsonPrimitive(instant.truncatedTo(ChronoUnit.MILLIS).toString());
    }

    /** Seed image paths without a scheme are served by the stand-in itself. */
    String url(String path) {
        if (path == null || path.contains("://")) {
            return path;
        }
        return baseUrl + path;
    }

    // ---- users ----

    /** Another user as the viewer sees them, with the friendship state between the two. */
    JsonObject user(UserRec u, UserRec viewer) {
        JsonObject o = userBase(u);
        if (viewer != null && viewer.id != u.id) {
            Friendship f = store.friendship(viewer.id, u.id);
            o.addProperty("friend", f == null ? null : f.state);
        }
        return o;
    }

    /** The signed-in user: with e-mail and auth token, which the app keeps. */
    JsonObject me(UserRec u) {
        JsonObject o = userBase(u);
        o.addProperty("email", u.email);
        o.addProperty("auth_token", u.authToken);
        return o;
    }

    /** The smallest user the app shows (author of a message, member of a conversation). */
    JsonObject userBase(UserRec u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("avatar_url", url(u.avatarUrl));
        o.addProperty("team_id", u.teamId);
        int points = store.points(u);
        int rank = store.rankIndex(points);
        o.addProperty("points", points);
        o.addProperty("rank", store.rankNames.get(rank));
        o.addProperty("rating", (float) Math.min(5, rank + 1));
        o.addProperty("points_to_next_rank",
                rank + 1 < store.rankPoints.size() ? store.rankPoints.get(rank + 1) - points : 0);
        o.addProperty("online", store.online(u));
        return o;
    }

    // ---- leagues and teams ----

    JsonObject league(LeagueRec l, UserRec viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("name", l.name);
        o.addProperty("selected", String.valueOf(viewer.leagueIds.contains(l.id)));
        o.addProperty("flag_url", url(l.flagUrl));
        return o;
    }

    JsonObject team(TeamRec t, boolean withPlayers) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("enetpulse_id", t.enetpulseId);
        o.addProperty("venue_id", t.venueId);
        o.addProperty("name", t.name);
        o.addProperty("short_name", t.shortName);
        o.addProperty("code", t.code);
        o.addProperty("photo", url(t.photo));
        int fans = 0;
        for (UserRec u : store.users.values()) {
            if (!u.deleted && u.teamId != null && u.teamId == t.id) {
                fans++;
            }
        }
        o.addProperty("users_count", fans);
        o.add("created_at", time(t.createdAt));
        o.add("updated_at", time(t.createdAt));
        if (withPlayers) {
            JsonArray players = new JsonArray();
            for (PlayerRec p : store.players.values()) {
                if (p.teamId == t.id) {
                    players.add(player(p, null, null, null));
                }
            }
            o.add("players", players);
        }
        return o;
    }

    /** A player; within a match also the line-up place, the average points and the viewer's points. */
    JsonObject player(PlayerRec p, LineupRec lineup, MatchRec m, UserRec viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("team_id", p.teamId);
        o.addProperty("name", p.name);
        o.addProperty("short_name", p.shortName);
        o.addProperty("position", p.position);
        o.addProperty("photo_url", url(p.photoUrl));
        o.addProperty("shirt_number", p.shirtNumber);
        if (lineup != null) {
            o.addProperty("lineup_position", lineup.lineupPosition);
            o.addProperty("lineup_desc", lineup.lineupDesc);
        }
        if (m != null) {
            int sum = 0;
            int count = 0;
            Integer mine = null;
            for (PointRec pr : store.points) {
                if (pr.matchId == m.id && pr.playerId == p.id) {
                    sum += pr.value;
                    count++;
                    if (viewer != null && pr.userId == viewer.id) {
                        mine = pr.value;
                    }
                }
            }
            o.addProperty("points_avg", count == 0 ? 0f : Math.round(10f * sum / count) / 10f);
            o.addProperty("my_points", mine);
        }
        return o;
    }

    JsonObject teamStats(Store.TableRow row, int rank) {
        TeamRec t = store.teams.get(row.teamId);
        JsonObject o = new JsonObject();
        o.addProperty("team_id", row.teamId);
        o.addProperty("team_name", t == null ? null : t.name);
        o.addProperty("team_photo", t == null ? null : url(t.photo));
        o.addProperty("rank", rank);
        o.addProperty("wins", row.wins);
        o.addProperty("draws", row.draws);
        o.addProperty("defeits", row.defeits);
        o.addProperty("goalsfor", row.goalsFor);
        o.addProperty("goalsagainst", row.goalsAgainst);
        o.addProperty("points", row.points());
        return o;
    }

    JsonObject scorer(long playerId, long goals, int rank) {
        PlayerRec p = store.players.get(playerId);
        TeamRec t = p == null ? null : store.teams.get(p.teamId);
        JsonObject o = new JsonObject();
        o.addProperty("player_id", playerId);
        o.addProperty("player_name", p == null ? null : p.name);
        o.addProperty("team_id", t == null ? null : t.id);
        o.addProperty("team_name", t == null ? null : t.name);
        o.addProperty("team_photo", t == null ? null : url(t.photo));
        o.addProperty("rank", rank);
        o.addProperty("goals", goals);
        o.addProperty("country", t == null ? null : t.country);
        return o;
    }

    JsonObject fifa(FifaRow r, int rank) {
        JsonObject o = new JsonObject();
        o.addProperty("team_id", r.teamId);
        o.addProperty("team_name", r.teamName);
        o.addProperty("team_photo", url(r.photo));
        o.addProperty("rank", rank);
        o.addProperty("points", r.points);
        o.addProperty("country", r.country);
        return o;
    }

    // ---- matches ----

    /** A match as listed; full adds incidents and line-ups. */
    JsonObject match(MatchRec m, UserRec viewer, boolean full) {
        JsonObject o = new JsonObject();
        int[] goals = store.goals(m, null);
        o.addProperty("id", m.id);
        o.addProperty("venue", m.venue);
        o.add("home_team", team(store.teams.get(m.homeTeamId), false));
        o.add("away_team", team(store.teams.get(m.awayTeamId), false));
        o.addProperty("home_goals", goals[0]);
        o.addProperty("away_goals", goals[1]);
        o.add("starts_at", time(m.startsAt));
        o.addProperty("promoted", m.promoted);
        o.addProperty("visible", m.visible);
        o.addProperty("season", m.season);
        LeagueRec league = store.leagues.get(m.leagueId);
        o.addProperty("tournament_name", league == null ? null : league.name);
        o.addProperty("round", m.round);
        o.addProperty("current_time", store.currentTime(m));
        o.addProperty("home_formation", m.homeFormation);
        o.addProperty("away_formation", m.awayFormation);
        o.addProperty("referee", m.referee);
        JsonArray incidents = new JsonArray();
        JsonArray home = new JsonArray();
        JsonArray away = new JsonArray();
        if (full) {
            for (IncidentRec i : store.incidentsSoFar(m)) {
                incidents.add(incident(m, i));
            }
            for (LineupRec l : m.homeLineup) {
                home.add(player(store.players.get(l.playerId), l, m, viewer));
            }
            for (LineupRec l : m.awayLineup) {
                away.add(player(store.players.get(l.playerId), l, m, viewer));
            }
        }
        o.add("incidents", incidents);
        o.add("home_players", home);
        o.add("away_players", away);
        return o;
    }

    JsonObject incident(MatchRec m, IncidentRec i) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("team_id", i.teamId);
        o.addProperty("player_id", i.playerId);
        PlayerRec p = i.playerId == null ? null : store.players.get(i.playerId);
        o.addProperty("player_name", p == null ? null : p.name);
        o.addProperty("player_off_id", i.playerOffId);
        PlayerRec off = i.playerOffId == null ? null : store.players.get(i.playerOffId);
        o.addProperty("player_off_name", off == null ? null : off.name);
        o.addProperty("match_time", String.valueOf(i.minute));
        o.addProperty("code", i.code);
        o.addProperty("desc", i.desc != null ? i.desc : store.incidentDescriptions.get(i.code));
        int[] goals = store.goals(m, i);
        o.addProperty("result", goals[0] + ":" + goals[1]);
        int realMinutes = i.minute <= 45 ? i.minute : i.minute + 15;
        o.add("ut", time(m.startsAt.plusSeconds(60L * realMinutes)));
        o.addProperty("stableId", i.id);
        return o;
    }

    JsonObject matchStatus(MatchRec m) {
        int[] goals = store.goals(m, null);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("home_goals", goals[0]);
        o.addProperty("away_goals", goals[1]);
        o.addProperty("current_time", store.currentTime(m));
        return o;
    }

    JsonObject comment(CommentRec c) {
        UserRec u = store.users.get(c.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("user_id", c.userId);
        o.addProperty("user_nickname", u == null ? null : u.firstName + " " + u.lastName);
        o.addProperty("user_avatar_url", u == null ? null : url(u.avatarUrl));
        o.addProperty("content", c.content);
        o.add("created_at", time(c.createdAt));
        o.add("updated_at", time(c.createdAt));
        return o;
    }

    /** One user's rating of a player, with the match it was given in. */
    JsonObject rate(RatingRec r) {
        MatchRec m = store.matches.get(r.matchId);
        PlayerRec p = store.players.get(r.playerId);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("user_id", r.userId);
        o.add("player", player(p, lineupOf(m, p.id), m, store.users.get(r.userId)));
        o.addProperty("match_id", r.matchId);
        o.addProperty("kind", store.ratingKinds.get(r.kind));
        o.add("home_team", team(store.teams.get(m.homeTeamId), false));
        o.add("away_team", team(store.teams.get(m.awayTeamId), false));
        o.add("match_date", time(m.startsAt));
        LeagueRec league = store.leagues.get(m.leagueId);
        o.addProperty("competition", league == null ? null : league.name);
        o.addProperty("player_id", r.playerId);
        return o;
    }

    /** A row of a match's rating summary: a player, a kind and how many votes (or points) it has. */
    JsonObject summaryRate(MatchRec m, long playerId, String kind, long votes) {
        JsonObject o = new JsonObject();
        o.addProperty("match_id", m.id);
        o.addProperty("player_id", playerId);
        o.addProperty("kind", kind);
        o.addProperty("votes", votes);
        return o;
    }

    private LineupRec lineupOf(MatchRec m, long playerId) {
        for (LineupRec l : m.homeLineup) {
            if (l.playerId == playerId) {
                return l;
            }
        }
        for (LineupRec l : m.awayLineup) {
            if (l.playerId == playerId) {
                return l;
            }
        }
        return null;
    }

    // ---- bets ----

    JsonObject bet(BetRec b, UserRec viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("content", b.content);
        o.addProperty("visibility", b.visibility);
        o.addProperty("users_count", b.answers.size());
        JsonArray votes = new JsonArray();
        for (OptionRec opt : b.options) {
            int count = 0;
            for (Long answer : b.answers.values()) {
                if (answer == opt.id) {
                    count++;
                }
            }
            JsonObject v = new JsonObject();
            v.addProperty("option_id", opt.id);
            v.addProperty("content", opt.content);
            v.addProperty("users_count", count);
            votes.add(v);
        }
        o.add("votes", votes);
        Long mine = b.answers.get(viewer.id);
        o.addProperty("my_option_id", mine);
        o.addProperty("winning", b.winningOptionId == null ? null : Boolean.valueOf(b.winningOptionId.equals(mine)));
        InvitationRec inv = store.invitation(b, viewer.id);
        UserRec inviter = inv == null ? null : store.users.get(inv.invitedBy);
        o.addProperty("invited_by_name", inviter == null ? null : inviter.firstName + " " + inviter.lastName);
        o.add("created_at", time(b.createdAt));
        o.add("updated_at", time(b.updatedAt));
        // The app's Bet reads this field under its Java name (it has no @SerializedName).
        o.add("updatedDate", time(b.updatedAt));
        o.addProperty("category", b.category);
        o.addProperty("match_id", b.matchId);
        o.addProperty("active", store.betActive(b));
        return o;
    }

    // ---- chat ----

    JsonObject conversation(ConversationRec c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("kind", c.userIds.size() > 2 ? "group" : "individual");
        JsonArray ids = new JsonArray();
        JsonArray users = new JsonArray();
        for (Long id : c.userIds) {
            ids.add(id);
            UserRec u = store.users.get(id);
            if (u != null) {
                users.add(userBase(u));
            }
        }
        o.add("user_ids", ids);
        o.add("users", users);
        o.add("created_at", time(c.createdAt));
        o.add("updated_at", time(c.updatedAt));
        if (!c.messages.isEmpty()) {
            o.add("last_message", message(c.messages.get(c.messages.size() - 1)));
        }
        o.addProperty("messages_count", c.messages.size());
        return o;
    }

    JsonObject message(MessageRec m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("user_id", m.userId);
        UserRec u = store.users.get(m.userId);
        if (u != null) {
            o.add("user", userBase(u));
        }
        o.addProperty("content", m.content);
        o.add("created_at", time(m.createdAt));
        o.add("updated_at", time(m.createdAt));
        o.addProperty("conversation_id", m.conversationId);
        return o;
    }

    // ---- campaigns ----

    JsonObject campaign(CampaignRec c, UserRec viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("title", c.title);
        o.addProperty("description", c.description);
        o.addProperty("progress", c.amountNeeded == 0 ? 100 : (int) Math.min(100, c.amount * 100 / c.amountNeeded));
        o.addProperty("amount", c.amount);
        o.addProperty("amount_needed", c.amountNeeded);
        o.addProperty("payments_count", c.paymentsCount);
        Long mine = c.myAmounts.get(viewer.id);
        o.addProperty("my_amount", mine == null ? 0 : mine);
        o.add("starts_at", time(c.startsAt));
        o.add("ends_at", time(c.endsAt));
        return o;
    }

    // ---- lists ----

    static JsonObject collection(List<? extends JsonElement> items) {
        JsonObject o = new JsonObject();
        JsonArray array = new JsonArray();
        for (JsonElement e : items) {
            array.add(e);
        }
        o.add("collection", array);
        return o;
    }
}
